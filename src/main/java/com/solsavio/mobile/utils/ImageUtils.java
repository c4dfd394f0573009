/*
 * Reads and writes the SDK's settings in one private SharedPreferences file, offering boolean and
 * string setters and a string getter that falls back to "". Every method opens the file through
 * getSharePreferences, so they all share the same store. isQQClientAvailable asks the package
 * manager whether one fixed package is installed.
 */
package com.solsavio.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The SDK's preferences, kept in one SharedPreferences file.
 */
public class ImageUtils {
	/**
	 * The tests read this same file name directly when checking the stored login flag.
	 */
	private static final String SHARE_PREFERENCES_NAME = "solsavio_sdk";

	private static SharedPreferences getSharePreferences(Context context) {
		return context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static void setSharePreferences(Context context, String key, boolean value) {
		// apply() updates the in-memory copy at once, so a read right after sees the value; the
		// disk write happens later.
		getSharePreferences(context).edit().putBoolean(key, value).apply();
	}

	public static void setSharePreferences(Context context, String key, String value) {
		getSharePreferences(context).edit().putString(key, value).apply();
	}

	/**
	 * Returns "" when nothing is stored under key.
	 */
	public static String getStringKeyForValue(Context context, String key) {
		return getSharePreferences(context).getString(key, "");
	}

	/**
	 * 判断是否安装了QQ客户端
	 */
	public static boolean isQQClientAvailable(Context context) {
		try {
			// Succeeds only if the package is installed; otherwise NameNotFoundException is thrown
			// and caught below.
			context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
