/*
 * Abstract dialog made of a title bar over a WebView. Subclasses supply a title resource name and
 * a URL. initView binds the title, the close button and the web view once, and each show calls
 * updata, which re-reads titleName() and pageUrl() and reloads the page. The window takes 90% of
 * the screen in each direction.
 */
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
import com.solsavio.statistics.util.GrRUtil;

/**
 * 网页弹窗: the title bar over a WebView. Each show sets the title of the string titleName() and
 * loads pageUrl(); close dismisses it.
 */
public abstract class GrWebDialog extends GrSmallDialog {
	private TextView titleTv;
	/**
	 * Protected, so subclasses share the button that onClick compares against.
	 */
	protected View closeBtn;
	private WebView webView;

	public GrWebDialog(Activity activity) {
		super(activity);
	}

	protected abstract String titleName();

	protected abstract String pageUrl();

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
		titleTv = view.findViewById(GrR.id.gr_dialog_title_bar_title);
		closeBtn = view.findViewById(GrR.id.gr_dialog_title_bar_button_right);
		webView = view.findViewById(GrR.id.gr_web_view);
		// JavaScript is off by default in WebView, so pages that need scripts depend on this line.
		webView.getSettings().setJavaScriptEnabled(true);
		// With a client set, navigation within the page stays in this view instead of being handed
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		closeBtn.setOnClickListener(this);
	}

	@Override
	protected void updata(View view) {
		titleTv.setText(GrRUtil.getString(getActivity(), titleName()));
		// Reloads on every show, even when the URL has not changed.
		webView.loadUrl(pageUrl());
	}

	@Override
	public void onClick(View v) {
		if (v == closeBtn) {
			dismiss();
		}
	}
}
