package com.solsavio.mobile.widget.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.base.GrSmallDialog;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;
import com.solsavio.statistics.util.GrRUtil;

/**
 * 客服网页: type 1 the online customer service, type 2 the QQ customer service with its QR code.
 */
public class GrOnlineServiceDialog extends GrSmallDialog {
	protected int type;
	private TextView titleTv;
	private View closeBtn;
	private WebView webView;

	public GrOnlineServiceDialog(Activity activity, int type) {
		super(activity);
		this.type = type;
	}

	@Override
	public void onStart() {
		onStart(0.9, 0.9);
	}

	@Override
	protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
		return inflater.inflate(GrR.layout.gr_web, null);
	}

	@Override
	protected void initView(View view) {
		titleTv = (TextView) view.findViewById(GrR.id.gr_dialog_title_bar_title);
		closeBtn = view.findViewById(GrR.id.gr_dialog_title_bar_button_right);
		webView = (WebView) view.findViewById(GrR.id.gr_web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		closeBtn.setOnClickListener(this);
	}

	@Override
	protected void updata(View view) {
		boolean qq = type == 2;
		titleTv.setText(GrRUtil.getString(getActivity(), qq ? "gr_kefu_qq" : "gr_kefu_online"));
		webView.loadUrl(ImageUtils.getStringKeyForValue(getActivity(), qq ? Constants.SOLSAVIO_KFQQADDRESS_URL : Constants.SOLSAVIO_KFADDRESS_URL));
	}

	@Override
	public void onClick(View v) {
		if (v == closeBtn) {
			dismiss();
		}
	}
}
