package com.solsavio.gamesdk.widget.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solsavio.game.sdk.GRSDK;
import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.base.GrSmallDialog;
import com.solsavio.gamesdk.statistics.util.GrRUtil;

/**
 * 游戏盒: a web page of the host's mini-game link. Given a pop time, show opens it that many
 * seconds later; the close button dismisses it and tells the close listener.
 */
public class GrMiniGameDialog extends GrSmallDialog {
    private int popTime;
    private MiniGameCloseListener listener;
    private View closeBtn;

    public interface MiniGameCloseListener {
        void close();
    }

    public GrMiniGameDialog(Activity activity) {
        super(activity);
    }

    public GrMiniGameDialog(Activity activity, int popTime, MiniGameCloseListener listener) {
        super(activity);
        this.popTime = popTime;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        onStart(0.9, 0.9);
    }

    @Override
    public void show() {
        if (popTime > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    GrMiniGameDialog.super.show();
                }
            }, popTime * 1000L);
        } else {
            super.show();
        }
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(GRR.layout.gr_web, null);
    }

    @Override
    protected void initView(View v) {
        ((TextView) v.findViewById(GRR.id.gr_dialog_title_bar_title)).setText(GrRUtil.getString(getActivity(), "solsavio_mini_game_title"));
        closeBtn = v.findViewById(GRR.id.gr_dialog_title_bar_button_right);
        closeBtn.setOnClickListener(this);
        WebView webView = (WebView) v.findViewById(GRR.id.gr_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(GRSDK.getInstance().getKfAddress().getXyx_info().getGame_link());
    }

    @Override
    protected void updata(View v) {
    }

    @Override
    public void onClick(View v) {
        if (v == closeBtn) {
            dismiss();
            if (listener != null) {
                listener.close();
            }
        }
    }
}
