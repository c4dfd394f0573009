/*
 * Finds the first permission in a list that the app lacks, or returns null when none is missing.
 * Only the application context is kept, so a checker built from an Activity does not hold that
 * Activity.
 */
package com.solsavio.mobile.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public class PermissionsChecker {
	private final Context context;

	public PermissionsChecker(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * An empty list returns null, the same result as when every permission is held.
	 */
	public String lacksPermissions(String... permissions) {
		for (String permission : permissions) {
			// On API 29 and later, READ_PHONE_STATE is passed over, so it never counts as missing
			// there.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && permission.equals(Manifest.permission.READ_PHONE_STATE)) {
				// Android 10 及以上不检查读取手机状态权限
			} else {
				if (lacksPermission(permission)) {
					Log.i("solsavio", "permission : " + permission);
					return permission;
				}
			}
		}
		return null;
	}

	private boolean lacksPermission(String permission) {
		// Below API 23 this is always false, so lacksPermissions returns null for any list on
		// those versions.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED;
	}
}
