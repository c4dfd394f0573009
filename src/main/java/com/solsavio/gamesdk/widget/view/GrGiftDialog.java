/*
 * Opens the float menu's gift page as a title-bar page titled solsavio_gift_title. One shared page
 * is kept, and a detach clears it so the next call builds a fresh one.
 */
package com.solsavio.gamesdk.widget.view;

import android.app.Activity;

/**
 * 悬浮菜单的礼包页
 */
public class GrGiftDialog extends GrTitlePageDialog {
    private static GrGiftDialog instance;

    public GrGiftDialog(Activity activity) {
        super(activity, "solsavio_gift_title");
    }

    public static GrGiftDialog getInstance(Activity activity) {
        if (instance == null) {
            instance = new GrGiftDialog(activity);
        }
        return instance;
    }

    @Override
    public void onDetachedFromWindow() {
        instance = null;
        super.onDetachedFromWindow();
    }
}
