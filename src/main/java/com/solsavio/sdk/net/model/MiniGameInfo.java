/*
 * Immutable game-box settings, set once through the constructor. In the tests, auto_pop 1 with
 * pop_time 5 brings up GrMiniGameDialog after five seconds, game_link is the URL that dialog
 * loads, gift_code is what the gift tips copy, and each bold entry in pop_content becomes one line
 * of the tips.
 */
package com.solsavio.sdk.net.model;

/**
 * 小游戏(游戏盒)配置
 */
public class MiniGameInfo {
	private int auto_pop;
	private int pop_time;
	private String pop_content;
	private String game_link;
	private String gift_code;

	public MiniGameInfo(int auto_pop, int pop_time, String pop_content, String game_link, String gift_code) {
		this.auto_pop = auto_pop;
		this.pop_time = pop_time;
		this.pop_content = pop_content;
		this.game_link = game_link;
		this.gift_code = gift_code;
	}

	public int getAuto_pop() {
		return auto_pop;
	}

	public int getPop_time() {
		return pop_time;
	}

	public String getPop_content() {
		return pop_content;
	}

	public String getGame_link() {
		return game_link;
	}

	public String getGift_code() {
		return gift_code;
	}
}
