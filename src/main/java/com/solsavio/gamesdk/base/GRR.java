/*
 * Gathers the resource ids used by the gamesdk screens into nested classes named after resource
 * types, each constant taking the same-named field of the imported R class.
 */
package com.solsavio.gamesdk.base;

import com.solsavio.mobile.R;

/**
 * 资源id: the gamesdk library's view of the generated R.
 */
public final class GRR {
    /**
     * Layout ids; GrTitlePageDialog inflates solsavio_title_bar and GrExitDialog inflates
     * solsavio_exit.
     */
    public static final class layout {
        public static final int solsavio_float_menu = R.layout.solsavio_float_menu;
        public static final int solsavio_gift_tips = R.layout.solsavio_gift_tips;
        public static final int solsavio_kefu = R.layout.solsavio_kefu;
        public static final int solsavio_title_bar = R.layout.solsavio_title_bar;
        public static final int solsavio_exit = R.layout.solsavio_exit;
    }

    public static final class id {
        /**
         * Title-bar ids; GrTitlePageDialog writes its title into the title view and uses the
         * right-hand button as close.
         */
        public static final int solsavio_dialog_title_bar_logo = R.id.solsavio_dialog_title_bar_logo;
        public static final int solsavio_dialog_title_bar_button_left = R.id.solsavio_dialog_title_bar_button_left;
        public static final int solsavio_dialog_title_bar_button_right = R.id.solsavio_dialog_title_bar_button_right;
        public static final int solsavio_dialog_title_bar_title = R.id.solsavio_dialog_title_bar_title;
        /**
         * Float menu entries; Example checks the red-packet and mini-game entries by visibility
         * and clicks the kf entry, then reads solsavio_kefu_phone_tv_dialog from the dialog that
         * opens.
         */
        public static final int solsavio_float_menu_homepage = R.id.solsavio_float_menu_homepage;
        public static final int solsavio_float_menu_msg = R.id.solsavio_float_menu_msg;
        public static final int solsavio_float_menu_gift = R.id.solsavio_float_menu_gift;
        public static final int solsavio_float_menu_kf = R.id.solsavio_float_menu_kf;
        public static final int solsavio_float_menu_red_packet = R.id.solsavio_float_menu_red_packet;
        public static final int solsavio_float_menu_mini_game = R.id.solsavio_float_menu_mini_game;
        public static final int solsavio_gift_tips_content = R.id.solsavio_gift_tips_content;
        public static final int solsavio_gift_tips_copy = R.id.solsavio_gift_tips_copy;
        public static final int solsavio_kefu_phone_layout_dialog = R.id.solsavio_kefu_phone_layout_dialog;
        public static final int solsavio_kefu_online_layout_dialog = R.id.solsavio_kefu_online_layout_dialog;
        public static final int solsavio_kefu_qqonline_layout_dialog = R.id.solsavio_kefu_qqonline_layout_dialog;
        public static final int solsavio_kefu_phone_tv_dialog = R.id.solsavio_kefu_phone_tv_dialog;
        public static final int solsavio_kefu_sdkversion = R.id.solsavio_kefu_sdkversion;
        /**
         * Confirm and cancel in GrExitDialog: both dismiss it, and only confirm calls the
         * listener.
         */
        public static final int solsavio_exit_confirm = R.id.solsavio_exit_confirm;
        public static final int solsavio_exit_cancel = R.id.solsavio_exit_cancel;
    }

    /**
     * Drawable ids, taken the same way as the layouts and views above.
     */
    public static final class drawable {
        public static final int solsavio_login_logo_tab = R.drawable.solsavio_login_logo_tab;
        public static final int solsavio_toolbar_redpacket = R.drawable.solsavio_toolbar_redpacket;
        public static final int solsavio_toolbar_mini_game = R.drawable.solsavio_toolbar_mini_game;
    }
}
