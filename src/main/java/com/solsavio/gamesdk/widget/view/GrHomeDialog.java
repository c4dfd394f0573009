/*
 * Opens the float menu's home page as a title-bar page titled solsavio_home_title. One shared page
 * is kept, and a detach clears it so the next call builds a fresh one.
 */
package com.solsavio.gamesdk.widget.view;

import android.app.Activity;

/**
 * 悬浮菜单的首页
 */
public class GrHomeDialog extends GrTitlePageDialog {
    private static GrHomeDialog instance;

    public GrHomeDialog(Activity activity) {
        super(activity, "solsavio_home_title");
    }

    public static GrHomeDialog getInstance(Activity activity) {
        if (instance == null) {
            instance = new GrHomeDialog(activity);
        }
        return instance;
    }

    @Override
    public void onDetachedFromWindow() {
        instance = null;
        super.onDetachedFromWindow();
    }
}
