/*
 * Shows the online customer-service page as a full activity. The gr_web layout gets a title from
 * the gr_kefu_online string and a right-hand title-bar button that finishes the activity. Its web
 * view loads the URL saved under SOLSAVIO_KFADDRESS_URL.
 */
package com.solsavio.mobile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;
import com.solsavio.statistics.util.GrRUtil;

/**
 * 在线客服页面
 */
public class GrOnlineServiceActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(GrR.layout.gr_web);
		((TextView) findViewById(GrR.id.gr_dialog_title_bar_title)).setText(GrRUtil.getString(this, "gr_kefu_online"));
		findViewById(GrR.id.gr_dialog_title_bar_button_right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		WebView webView = findViewById(GrR.id.gr_web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		// Setting a plain WebViewClient keeps link navigation inside this web view instead of
		// handing it to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(ImageUtils.getStringKeyForValue(this, Constants.SOLSAVIO_KFADDRESS_URL));
	}
}
