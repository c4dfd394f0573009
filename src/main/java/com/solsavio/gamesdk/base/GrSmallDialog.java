/*
 * Lets gamesdk dialogs extend the mobile base dialog from their own package, passing the activity
 * straight through.
 */
package com.solsavio.gamesdk.base;

import android.app.Activity;

/**
 * gamesdk弹窗基类
 */
public abstract class GrSmallDialog extends com.solsavio.mobile.base.GrSmallDialog {
    public GrSmallDialog(Activity activity) {
        super(activity);
    }
}
