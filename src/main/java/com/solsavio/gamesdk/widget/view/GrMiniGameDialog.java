/*
 * Loads its page from the mini-game link in GRSDK's customer-service address, read when
 * GrWebDialog asks for pageUrl, so that address must be set before the page loads. The second
 * constructor brings the delay and the close callback. The first leaves popTime at 0 and no
 * listener, so show is immediate and closing tells nobody.
 */
package com.solsavio.gamesdk.widget.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solsavio.game.sdk.GRSDK;
import com.solsavio.mobile.widget.view.GrWebDialog;

/**
 * 游戏盒: a web page of the host's mini-game link. Given a pop time, show opens it that many
 * seconds later; the close button dismisses it and tells the close listener.
 */
public class GrMiniGameDialog extends GrWebDialog {
    private int popTime;
    private MiniGameCloseListener listener;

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
    public void show() {
        if (popTime > 0) {
            // The delayed show runs on the main looper, so popTime 3 shows it after 3000 ms;
            // calling through GrMiniGameDialog.super skips this override, so the delay happens
            // once.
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
    protected String titleName() {
        return "solsavio_mini_game_title";
    }

    @Override
    protected String pageUrl() {
        return GRSDK.getInstance().getKfAddress().getXyx_info().getGame_link();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The listener is told only for the close button, after super.onClick has handled the
        // click.
        if (v == closeBtn && listener != null) {
            listener.close();
        }
    }
}
