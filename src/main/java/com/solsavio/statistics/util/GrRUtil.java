/*
 * Resolves string resources by name at run time, inside the app's own package, so callers can
 * choose text by name.
 */
package com.solsavio.statistics.util;

import android.content.Context;

/**
 * Looks resources up by name.
 */
public class GrRUtil {
	/**
	 * The id of the string resource called name, or 0 when there is none.
	 */
	public static int getString(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
}
