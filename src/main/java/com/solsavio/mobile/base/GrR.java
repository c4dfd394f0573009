/*
 * Gathers the resource ids used by the mobile library's screens into nested classes named after
 * resource types, each constant taking the same-named field of the imported R class.
 */
package com.solsavio.mobile.base;

import com.solsavio.mobile.R;

/**
 * 资源id: the mobile library's view of the generated R.
 */
public final class GrR {
	/**
	 * gr_web is the layout GrOnlineServiceActivity sets as its content.
	 */
	public static final class layout {
		public static final int gr_kefu = R.layout.gr_kefu;
		public static final int gr_permission_dialog = R.layout.gr_permission_dialog;
		public static final int gr_web = R.layout.gr_web;
		public static final int gr_agreement = R.layout.gr_agreement;
		public static final int gr_tips_content = R.layout.gr_tips_content;
	}

	/**
	 * GrOnlineServiceActivity finds its title, right-hand button and web view by these ids;
	 * Example reads gr_tv_login_agreement and clicks gr_permission_ok on the launch screen.
	 */
	public static final class id {
		public static final int gr_dialog_title_bar_button = R.id.gr_dialog_title_bar_button;
		public static final int gr_dialog_title_bar_button_left = R.id.gr_dialog_title_bar_button_left;
		public static final int gr_dialog_title_bar_button_right = R.id.gr_dialog_title_bar_button_right;
		public static final int gr_dialog_title_bar_title = R.id.gr_dialog_title_bar_title;
		public static final int gr_kefu_phone_layout_dialog = R.id.gr_kefu_phone_layout_dialog;
		public static final int gr_kefu_online_layout_dialog = R.id.gr_kefu_online_layout_dialog;
		public static final int gr_kefu_qqonline_layout_dialog = R.id.gr_kefu_qqonline_layout_dialog;
		public static final int gr_kefu_phone_tv_dialog = R.id.gr_kefu_phone_tv_dialog;
		public static final int gr_kefu_sdkversion = R.id.gr_kefu_sdkversion;
		public static final int gr_tv_login_agreement = R.id.gr_tv_login_agreement;
		public static final int gr_permission_cancel = R.id.gr_permission_cancel;
		public static final int gr_permission_ok = R.id.gr_permission_ok;
		public static final int gr_web_view = R.id.gr_web_view;
		public static final int gr_agreement_content = R.id.gr_agreement_content;
		/**
		 * Example reads the anti-addiction prompt's text through this id.
		 */
		public static final int gr_tips_content = R.id.gr_tips_content;
		public static final int gr_tips_ok = R.id.gr_tips_ok;
	}

	public static final class drawable {
		public static final int gr_login_logo_tab = R.drawable.gr_login_logo_tab;
		/**
		 * The image that GrAgeWarnView shows at the top of the game's window.
		 */
		public static final int gr_age_warn = R.drawable.gr_age_warn;
	}

	public static final class style {
		public static final int gr_LoginDialog_red = R.style.gr_LoginDialog_red;
	}
}
