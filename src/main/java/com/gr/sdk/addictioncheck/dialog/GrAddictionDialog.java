/*
 * Shows the anti-addiction notice as one dialog at a time: getInstance hands back the existing
 * dialog until it leaves the window, and the detach then clears the slot. On the OK button the
 * type travels as arg1 of a HANDLER_PROVE_FCM_FORCE_CALLBACK message.
 */
package com.gr.sdk.addictioncheck.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.solsavio.mobile.base.WeakHandler;
import com.solsavio.mobile.dialog.common.GrTipsContentDialog;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.statistics.util.GrRUtil;

/**
 * 防沉迷弹窗: the anti-addiction notice, a tips dialog that back does not cancel. Its button
 * dismisses it and reports its type once, through the mobile handler, or the gamesdk one where
 * that is null.
 */
public class GrAddictionDialog extends GrTipsContentDialog {
    private static GrAddictionDialog instance;
    private final int type;
    private final Handler handler;

    public GrAddictionDialog(Activity activity, int type, WeakHandler handler, com.solsavio.gamesdk.base.WeakHandler dHandler) {
        super(activity, activity.getString(GrRUtil.getString(activity, "gr_fcm_tips")), 0);
        this.type = type;
        this.handler = handler != null ? handler : dHandler;
        setCancelable(false);
    }

    /**
     * While a dialog exists, later calls return it with its first type and handlers, whatever
     * arguments they pass.
     */
    public static GrAddictionDialog getInstance(Activity activity, int type, WeakHandler handler, com.solsavio.gamesdk.base.WeakHandler dHandler) {
        if (instance == null) {
            instance = new GrAddictionDialog(activity, type, handler, dHandler);
        }
        return instance;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == okBtn) {
            // super.onClick runs first; arg1 carries the type and arg2 is 0.
            handler.obtainMessage(Constants.HANDLER_PROVE_FCM_FORCE_CALLBACK, type, 0).sendToTarget();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        instance = null;
        super.onDetachedFromWindow();
    }
}
