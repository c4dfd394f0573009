/*
 * Adds no behaviour to the mobile handler and only passes the callback through, so
 * GrAddictionDialog accepts either type.
 */
package com.solsavio.gamesdk.base;

import android.os.Handler;

/**
 * The gamesdk library's own handler type.
 */
public class WeakHandler extends com.solsavio.mobile.base.WeakHandler {
    public WeakHandler(Handler.Callback callback) {
        super(callback);
    }
}
