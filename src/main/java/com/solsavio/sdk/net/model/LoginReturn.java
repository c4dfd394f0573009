/*
 * Carries the red-packet URL that GrBaseInfo.getSessionObj rebuilds from the stored preferences.
 */
package com.solsavio.sdk.net.model;

/**
 * 登录返回信息
 */
public class LoginReturn {
	private String red_packet_url;

	public LoginReturn(String red_packet_url) {
		this.red_packet_url = red_packet_url;
	}

	public String getRed_packet_url() {
		return red_packet_url;
	}
}
