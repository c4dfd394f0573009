/*
 * Reads the game's versionName from the package manager, giving an empty string if the package
 * lookup fails.
 */
package com.solsavio.mobile.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonFunctionUtils {
	/**
	 * 游戏版本号: the game's versionName.
	 */
	public static String getSolsavioGameVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
