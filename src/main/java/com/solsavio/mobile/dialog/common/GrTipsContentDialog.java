/*
 * Shows a text message with one button: the message is fixed at construction, written into the
 * content view on every show by updata, and a click on the button dismisses the dialog. initView
 * keeps references to both widgets so that updata and onClick can reuse them.
 */
package com.solsavio.mobile.dialog.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.base.GrSmallDialog;

/**
 * 提示弹窗: a message and one button that closes it (type 0).
 */
public class GrTipsContentDialog extends GrSmallDialog {
	private final String msg;
	private TextView contentTv;
	/**
	 * Protected, so subclasses see the same button instance that onClick compares against.
	 */
	protected View okBtn;

	public GrTipsContentDialog(Activity activity, String msg, int type) {
		super(activity);
		this.msg = msg;
	}

	@Override
	protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
		return inflater.inflate(GrR.layout.gr_tips_content, null);
	}

	@Override
	protected void initView(View view) {
		contentTv = view.findViewById(GrR.id.gr_tips_content);
		okBtn = view.findViewById(GrR.id.gr_tips_ok);
		okBtn.setOnClickListener(this);
	}

	@Override
	protected void updata(View view) {
		// Set on each show rather than once in initView.
		contentTv.setText(msg);
	}

	@Override
	public void onClick(View v) {
		// Compared by identity with the view saved in initView; clicks on any other view do
		// nothing.
		if (v == okBtn) {
			dismiss();
		}
	}
}
