/*
 * Opens the float menu's message page as a title-bar page titled solsavio_msg_title. One shared
 * page is kept, and a detach clears it so the next call builds a fresh one.
 */
package com.solsavio.gamesdk.widget.view;

import android.app.Activity;

/**
 * 悬浮菜单的消息页
 */
public class GrMsgDialog extends GrTitlePageDialog {
    private static GrMsgDialog instance;

    public GrMsgDialog(Activity activity) {
        super(activity, "solsavio_msg_title");
    }

    public static GrMsgDialog getInstance(Activity activity) {
        if (instance == null) {
            instance = new GrMsgDialog(activity);
        }
        return instance;
    }

    @Override
    public void onDetachedFromWindow() {
        instance = null;
        super.onDetachedFromWindow();
    }
}
