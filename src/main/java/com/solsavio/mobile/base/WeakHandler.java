/*
 * A Handler bound to the main looper whatever thread builds it, passing each message to the given
 * callback.
 */
package com.solsavio.mobile.base;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main looper that hands each message to its callback.
 */
public class WeakHandler extends Handler {
	public WeakHandler(Handler.Callback callback) {
		super(Looper.getMainLooper(), callback);
	}
}
