/*
 * Wraps one MiniGameInfo; the tests hand it to GRSDK.setKfAddress to configure the game box and
 * gift code.
 */
package com.solsavio.sdk.net.model;

/**
 * 客服信息: the customer-service data the core SDK fetches at login.
 */
public class KfAddress {
	private MiniGameInfo xyx_info;

	public KfAddress(MiniGameInfo xyx_info) {
		this.xyx_info = xyx_info;
	}

	public MiniGameInfo getXyx_info() {
		return xyx_info;
	}
}
