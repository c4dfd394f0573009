/*
 * Shows a short toast with the text of a string resource id.
 */
package com.solsavio.statistics.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	public static void toastShow(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
}
