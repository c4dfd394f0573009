package com.solsavio.gamesdk.widget.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.base.GrSmallDialog;
import com.solsavio.gamesdk.statistics.util.GrRUtil;

/**
 * 红包页: a web page of the session's red-packet URL.
 */
public class GrRedPacketDialog extends GrSmallDialog {
    private static GrRedPacketDialog instance;
    private final String url;
    private View closeBtn;

    public GrRedPacketDialog(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    public static GrRedPacketDialog getInstance(Activity activity, String url) {
        if (instance == null) {
            instance = new GrRedPacketDialog(activity, url);
        }
        return instance;
    }

    @Override
    public void onStart() {
        onStart(0.9, 0.9);
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(GRR.layout.gr_web, null);
    }

    @Override
    protected void initView(View v) {
        ((TextView) v.findViewById(GRR.id.gr_dialog_title_bar_title)).setText(GrRUtil.getString(getActivity(), "solsavio_red_packet_title"));
        closeBtn = v.findViewById(GRR.id.gr_dialog_title_bar_button_right);
        closeBtn.setOnClickListener(this);
        WebView webView = (WebView) v.findViewById(GRR.id.gr_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    protected void updata(View v) {
    }

    @Override
    public void onClick(View v) {
        if (v == closeBtn) {
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        instance = null;
        super.onDetachedFromWindow();
    }
}
