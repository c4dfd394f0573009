/*
 * Shows one of two agreement texts chosen by type. The title and body are set once in initView,
 * and updata is empty because the content never changes between showings. The caller's dismiss
 * listener is installed at construction, and the window takes 90% of the screen in each direction.
 */
package com.solsavio.mobile.widget.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.base.GrSmallDialog;
import com.solsavio.statistics.util.GrRUtil;

/**
 * 协议弹窗: type 1 the user agreement, type 2 the privacy policy.
 */
public class GrRegisterAgreementDialog extends GrSmallDialog {
	private final int type;
	private View closeBtn;

	public GrRegisterAgreementDialog(Activity activity, int type, OnDismissListener listener) {
		super(activity);
		this.type = type;
		// Fires on every dismissal, including the one made by the close button.
		setOnDismissListener(listener);
	}

	@Override
	public void onStart() {
		// Runs each time the dialog starts, after the window exists, so the size is applied again
		// on every showing.
		onStart(0.9, 0.9);
	}

	@Override
	protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
		return inflater.inflate(GrR.layout.gr_agreement, null);
	}

	@Override
	protected void initView(View view) {
		// Only exactly 1 selects the user agreement; every other value shows the privacy texts.
		boolean user = type == 1;
		((TextView) view.findViewById(GrR.id.gr_dialog_title_bar_title)).setText(
				GrRUtil.getString(getActivity(), user ? "gr_user_agreement_title" : "gr_privacy_title"));
		((TextView) view.findViewById(GrR.id.gr_agreement_content)).setText(
				GrRUtil.getString(getActivity(), user ? "gr_user_agreement_text" : "gr_privacy_text"));
		closeBtn = view.findViewById(GrR.id.gr_dialog_title_bar_button_right);
		closeBtn.setOnClickListener(this);
	}

	/**
	 * Left empty because both texts are fixed in initView.
	 */
	@Override
	protected void updata(View view) {
	}

	@Override
	public void onClick(View v) {
		if (v == closeBtn) {
			dismiss();
		}
	}
}
