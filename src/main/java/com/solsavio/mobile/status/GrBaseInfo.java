/*
 * Eagerly built singleton that rebuilds the login session from the SDK preferences on every call,
 * with no cached state of its own.
 */
package com.solsavio.mobile.status;

import android.content.Context;

import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;
import com.solsavio.sdk.net.model.LoginReturn;

/**
 * 登录状态信息
 */
public class GrBaseInfo {
	private static final GrBaseInfo instance = new GrBaseInfo();

	public static GrBaseInfo getInstance() {
		return instance;
	}

	/**
	 * The session that login left in the preferences, or null when no uid is stored.
	 */
	public LoginReturn getSessionObj(Context context) {
		// getStringKeyForValue returns "" for a missing key, so an absent uid and an empty uid
		// both give null.
		if (ImageUtils.getStringKeyForValue(context, Constants.SOLSAVIO_LOGIN_RETURN_UID).equals("")) {
			return null;
		}
		// A new object on every call, holding only the red-packet URL, which is "" when none was
		// stored.
		return new LoginReturn(ImageUtils.getStringKeyForValue(context, Constants.SOLSAVIO_LOGIN_RETURN_RED_PACKET_URL));
	}
}
