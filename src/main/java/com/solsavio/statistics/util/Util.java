/*
 * Reads an int from the application's manifest meta-data.
 */
package com.solsavio.statistics.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Util {
	/**
	 * The manifest's meta-data int under key, 0 when absent.
	 */
	public static int getIntFromMateData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// A null bundle, a missing key, a non-int value or an unknown package all give 0, so a
			// stored 0 looks the same as an absent one.
			return info.metaData == null ? 0 : info.metaData.getInt(key, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
