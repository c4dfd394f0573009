/*
 * Gives the game one shared entry point that passes behaviour uploads on to GrAPI and opens the
 * exit confirmation. The handler given to grSetFcmHandler is kept in this instance.
 */
package com.solsavio.gamesdk;

import android.app.Activity;

import com.solsavio.gamesdk.base.WeakHandler;
import com.solsavio.gamesdk.dialog.common.GrExitDialog;
import com.solsavio.mobile.GrAPI;

/**
 * gamesdk库入口
 */
public class GrPlatform {
    private static GrPlatform instance;
    private WeakHandler fcmHandler;

    public static synchronized GrPlatform sharedInstance() {
        if (instance == null) {
            instance = new GrPlatform();
        }
        return instance;
    }

    public void grSetFcmHandler(WeakHandler handler) {
        this.fcmHandler = handler;
    }

    public void uploadSDKBehavior(Activity activity, int behavior) {
        // The activity serves as the context from which GrAPI reads the game id and the server
        // URL.
        GrAPI.getInstance().grUploadSDKBehavior(activity, behavior);
    }

    /**
     * 退出游戏: asks the player whether to leave.
     */
    public void grExit(Activity activity, GrExitDialog.GrExitListener listener) {
        new GrExitDialog(activity, listener).show();
    }
}
