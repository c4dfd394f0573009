/*
 * Builds the customer-service web dialog with type 1 and returns that same dialog from getInstance
 * until it leaves the window, when the slot is cleared.
 */
package com.solsavio.gamesdk.widget.view;

import android.app.Activity;

/**
 * gamesdk客服网页: one shared instance; setStateType picks the page before show.
 */
public class GrOnlineServiceDialog extends com.solsavio.mobile.widget.view.GrOnlineServiceDialog {
    private static GrOnlineServiceDialog instance;

    public GrOnlineServiceDialog(Activity activity) {
        super(activity, 1);
    }

    public static GrOnlineServiceDialog getInstance(Activity activity) {
        if (instance == null) {
            instance = new GrOnlineServiceDialog(activity);
        }
        return instance;
    }

    /**
     * Writes the inherited type field in place; a dialog kept from an earlier call keeps the last
     * type set until it is detached.
     */
    public void setStateType(int type) {
        this.type = type;
    }

    @Override
    public void onDetachedFromWindow() {
        instance = null;
        super.onDetachedFromWindow();
    }
}
