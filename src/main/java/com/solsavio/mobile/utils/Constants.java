/*
 * Holds constants shared across the SDK: integer codes for handler messages, fragments, permission
 * requests and server results, plus string keys and tokens. Nearly all are literals, so javac
 * inlines them into the classes that read them, and changing one means recompiling those classes.
 * The exceptions are the user-agent strings and SOLSAVIO_PERMISSIONS, which are built when the
 * class initializes. GrPermissionDialog passes SOLSAVIO_PERMISSIONS to PermissionsChecker.
 */
package com.solsavio.mobile.utils;

import com.solsavio.mobile.GrAPI;

/**
 * gamesdk常量
 */
public class Constants {
    /**
     * The four FRAGMENT_ codes, 10009 to 10012, sit between HANDLER_DOWNLOAD (10008) and
     * HANDLER_GIFTPOP (10013), so they share one numeric range with the handler codes.
     */
    public static final int FRAGMENT_HOMEPAGE = 10009;
    public static final int FRAGMENT_MSG = 10010;
    public static final int FRAGMENT_GIFT = 10011;
    public static final int FRAGMENT_DOWNLOAD = 10012;
    /**
     * This launcher permission name is not in SOLSAVIO_PERMISSIONS, so GrPermissionDialog's check
     * never looks at it.
     */
    public static final String READ_SETTINGS = "com.android.launcher.permission.READ_SETTINGS";
    /**
     * It has the same value as GR_REQUEST_OK_CODE (10000), so a bare int of 10000 does not say
     * which of the two was meant.
     */
    public static final int HANDLER_FLOATPOSITION = 10000;// 悬浮窗位置
    /**
     * 回到后台
     */
    public static final int HANDLER_RUNONBACKGROUND = 10002;
    public static final int HANDLER_POPSHOW_RIGHT = 10003;
    public static final int HANDLER_PERSONCENTER = 10004;
    /**
     * 消息刷新
     */
    public static final int HANDLER_MSG = 10005;
    public static final int HANDLER_MSGUPDATA = 10006;
    /**
     * 礼包信息
     */
    public static final int HANDLER_GIFT = 10007;
    public static final int HANDLER_MSGUPDATAREFRESH = 10015;
    public static final int HANDLER_BIND_PHONE = 10019;
    public static final int HANDLER_ATTACHTOVIEW = 10001;
    public static final int HANDLER_ATTACHLEAVEVIEW = 10018;
    public static final int HANDLER_GIFTPOP = 10013;
    /**
     * The detail and close codes use six digits, 100071 to 100073, so they cannot equal any
     * five-digit code in the 10000–10030 block.
     */
    public static final int HANDLER_GIFT_DETAIL_BACK = 100072;
    public static final int HANDLER_GIFT_CLOSE = 100071;
    public static final int HANDLER_MSG_DETAIL_BACK = 100073;
    /**
     * erro页面
     */
    public static final int HANDLER_ERROR = -10000;
    public static final int HANDLER_AFTERGITGIFT = 10014;
    public static final int HANDLER_AFTERGETGIFTREFRESH = 10016;
    public static final int HANDLER_RUNONFOREGROUND = 10017;
    /**
     * 下载页面
     */
    public static final int HANDLER_DOWNLOAD = 10008;
    /**
     * This is six-digit 100023, while HANDLER_FLOAT_MOVE is five-digit 10023; one zero separates
     * the two.
     */
    public static final int HANDLER_POPSHOW_LEFT = 100023;
    /**
     * It equals HANDLER_GIFTPOP (10013), so a single switch on a message's what field cannot list
     * both names as case labels.
     */
    public static final int HANDLER_POSITION_LEFT = 10013;
    public static final int HANDLER_POSITION_RIGHT = 10022;
    /**
     * 拖动响应
     */
    public static final int HANDLER_FLOAT_MOVE = 10023;
    /**
     * 设置小窗
     */
    public static final int HANDLER_FLOAT_SMALL = 10021;
    public static final int HANDLER_POPDISMISS = 10024;// PopWindow dismiss
    /**
     * This code and HANDLER_PROVE_FCM_FORCE_CALLBACK form a six-digit pair, 100201 and 100202,
     * clear of the five-digit block.
     */
    public static final int HANDLER_PROVE_FCM_FORCE = 100201;// 防沉迷过期
    /**
     * It equals HANDLER_PROVE_FCM (10020), so, as with 10013, one switch cannot hold both as case
     * labels.
     */
    public static final int HANDLER_POP_SHOW = 10020;
    /**
     * fcm
     */
    public static final int HANDLER_PROVE_FCM = 10020;
    public static final int HANDLER_PROVE_FCM_FORCE_CALLBACK = 100202;// 防沉迷过期
    public static final int HANDLER_POP_HINT = 10025;
    public static final int HANDLER_POP_AUTO_HINT = 10026;
    public final static String USER_AGENT = "User-Agent";
    /**
     * 悬浮球初始定位信息
     */
    public final static String SOLSAVIO_FLOAT_LOCATION = "solsavio_float_location";
    /**
     * 悬浮球设置
     */
    public final static String SOLSAVIO_FLOAT_POSITION = "SOLSAVIO_FLOAT_POSITION";
    /**
     * 游戏具体版本信息
     */
    public final static String SOLSAVIO_GAME_VERSION = "SOLSAVIO_GAME_VERSION";


    public final static String SOLSAVIO_VERSION_TAG = "SOLSAVIO_VERSION_TAG";

    /**
     * Not a compile-time constant. It runs GrAPI.getInstance().getVersion() when Constants is
     * first initialized, which reading this field, USER_AGENT_DEFAULT or SOLSAVIO_PERMISSIONS
     * triggers; inlined int and literal String constants do not. Version "3.0" gives "SHGR
     * SolsavioGame/3.0".
     */
    public final static String SOLSAVIO_USER_AGENT = "SHGR SolsavioGame/" + GrAPI.getInstance()
            .getVersion();
    /**
     * Must stay declared after SOLSAVIO_USER_AGENT, which it appends after "; " to a fixed browser
     * string.
     */
    public final static String USER_AGENT_DEFAULT =
            "Mozilla/5.0 (Linux; U; Android 2.1-update1; de-de; HTC Desire 1.19.161.5 Build/ERE27)"
                    + " AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17; "
                    + SOLSAVIO_USER_AGENT;
    /**
     * PermissionsChecker.lacksPermissions checks entries in array order and returns the first one
     * missing, so READ_PHONE_STATE is reported before the storage entries. It is skipped on
     * Android 10 and later. The field is not final, and GrPermissionDialog reads it on each
     * onCreate.
     */
    public static String[] SOLSAVIO_PERMISSIONS =
            {android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    // 权限判断和申请
    public static final int REQUEST_PERMISSIONS_CODE = 10027;
    public static final int REQUEST_PERMISSIONS_DENIED = 10028;//  提示用户手动打开权限
    public static final int REQUEST_PERMISSIONS_GRANTED = 10029;//  授权全部权限
    public static final int REQUEST_PERMISSIONS_ACTIVITY_CODE = 10030;//  跳转权限授权界面code
    /**
     * The value has a slash at both ends. Appending it to a directory path without a trailing
     * slash, then appending a file name, yields one separator at each joint.
     */
    public static final String SOLSAVIO_PATH = "/SolsavioDownload/";// 放apk的路径
    public static final String SOLSAVIO_IMAGE_LENGTH = "solsavio_image_length";//网络图片的长度


    public static final String SOLSAVIO_MAIN_WIDTH = "solsavio_main_width";// 游戏主页的宽高

    /**
     * 设备信息
     */
    public static final String NETWORK = "network";
    public static final String SCREEN_RESOLUTION = "screen_resolution";
    public static final String BATTERY = "battery";
    public static final String PROCESSOR_MODEL = "processor_model";
    public static final String SYSTEM = "system";
    public static final String BASEBAND = "baseband";
    /**
     * Each SOLSAVIO_LOGIN_RETURN_ key here has a value identical to its own name.
     */
    public static final String SOLSAVIO_LOGIN_RETURN_UID = "SOLSAVIO_LOGIN_RETURN_UID";
    public static final String SOLSAVIO_LOGIN_RETURN_SESSIONID =
            "SOLSAVIO_LOGIN_RETURN_SESSIONID";
    public static final String SOLSAVIO_LOGIN_RETURN_UNAME = "SOLSAVIO_LOGIN_RETURN_UNAME";

    public static final String SOLSAVIO_LOGIN_RETURN_BINDPHONE = "SOLSAVIO_LOGIN_RETURN_BINDPHONE"; // 登录返回的绑定手机号
    public static final String SOLSAVIO_LOGIN_RETURN_CHECK_VERIFIED = "SOLSAVIO_LOGIN_RETURN_CHECK_VERIFIED";
    public static final String SOLSAVIO_LOGIN_RETURN_FCM = "SOLSAVIO_LOGIN_RETURN_FCM";
    public static final String SOLSAVIO_LOGIN_RETURN_RED_PACKET_URL =
            "SOLSAVIO_LOGIN_RETURN_RED_PACKET_URL";
    /**
     * 游戏URL
     */
    public static final String SOLSAVIO_MINI_GAME_URL = "SOLSAVIO_MINI_GAME_URL";
    /**
     * 渠道号
     */
    public static final String CHANNEL_ID = "channel_id";
    public static final String GR_COM_PLATFORM_SUCCESS = "GR_COM_PLATFORM_SUCCESS";
    public static final String GR_CHECK_BIND_PHONE_STATE = "GR_CHECK_BIND_PHONE_STATE";
    public static final String GR_CHECK_CASH = "GR_CHECK_CASH";
    public static final String GR_GET_CASH = "GR_GET_CASH";
    public static final String GR_CHECK_BIND_WECHAT_STATE = "GR_CHECK_BIND_WECHAT_STATE";
    public static final String GR_BIND_WECHAT = "GR_BIND_WECHAT";
    public static final String GR_WEBVIEW_KEY = "GR_WEBVIEW_KEY";
    /**
     * YSDK and GRSDK are fully upper-case while the other four values end in lower-case sdk, so
     * case-sensitive comparisons must match each value exactly.
     */
    public static final String XIAOMISDK_CHANNEL_KEY = "Xiaomisdk";
    public static final String YSDKK_CHANNEL_KEY = "YSDK";
    public static final String HUAWEISDK_CHANNEL_KEY = "Huaweisdk";
    public static final String OPPOSDK_CHANNEL_KEY = "Opposdk";
    public static final String VIVOSDK_CHANNEL_KEY = "Vivosdk";
    public static final String GRSDK_CHANNEL_KEY = "GRSDK";
    public static final String SOLSAVIO_IS_UPLOAD_SERVER = "solsavio_is_upload";
    public static final String SOLSAVIO_NOT_BIND_LAST_TIME = "solsavio_not_bind_last_time";
    public static final String SOLSAVIO_PHONE_BIND = "solsavio_phone_bind";
    public final static String SOLSAVIO_RECHARGE_NUMBER = "solsavio_recharge_number";
    public final static String SOLSAVIO_JUMP_FCM = "solsavio_jump_fcm";
    public final static String SOLSAVIO_FCM_INFO = "solsavio_fcm_info";
    //sdk 变量
    public static final String REGISTER_PROTOCOL_STATE = "REGISTER_PROTOCOL_STATE";
    /**
     * The value ends in platformType with an upper-case T, unlike the all-lower-case keys around
     * it.
     */
    public static final String SOLSAVIO_LGOIN_PLATFORMTYPE = "solsavio_login_platformType";
    public static final String SOLSAVIO_ACCOUNT = "solsavio_account";
    public static final String SOLSAVIO_IS_LOGINED = "solsavio_is_logined";
    public static final String SOLSAVIO_PASSWORD = "solsavio_password";
    //本地缓存账号信息
    public final static String HISTORY_ACCOUNT = "history_account";
    /**
     * GrKeFuDialog reads this key through ImageUtils.getStringKeyForValue. An empty result leaves
     * the number blank and makes the phone row show a toast instead of dialing.
     */
    public final static String SOLSAVIO_KFADDRESS_PHONENUM = "solsavio_kfaddress_phonenum";
    public final static String SOLSAVIO_KFADDRESS_URL = "solsavio_kfaddress_url";
    public final static String SOLSAVIO_KFQQADDRESS_URL = "solsavio_kfqqaddress_url";
    public final static String SOLSAVIO_KFADDRESS_STATE = "solsavio_kfaddress_state";
    /**
     * GrKeFuDialog reads this through Util.getIntFromMateData, and only the value 1 changes its
     * logo.
     */
    public final static String SOLSAVIO_LOGO_SHOW = "SOLSAVIO_LOGO_SHOW";
    public final static String SOLSAVIO_MINIGAME_URL = "solsavio_minigame_url";
    /**
     * GAME_ID, GAME_KEY and GAME_NAME carry solsavio_-prefixed values, while SOLSAVIO_ROLENAME's
     * value is game_role. Name and value prefixes do not follow one pattern.
     */
    public final static String GAME_ID = "solsavio_game_id";
    public final static String GAME_KEY = "solsavio_game_key";
    public final static String SOLSAVIO_LOGIN = "solsavio_login";
    public final static String SOLSAVIO_CALLBACK = "solsavio_callback";
    /**
     * The three topic values are single lower-case words: control, log and heartbeat.
     */
    public static final String SOLSAVIO_TOPIC_CONTROL = "control";
    public static final String SOLSAVIO_TOPIC_LOG = "log";
    /**
     * 心跳连接
     */
    public static final String SOLSAVIO_TOPIC_HEARTBEAT = "heartbeat";
    public final static String SOLSAVIO_ROLENAME = "game_role";
    public final static String GAME_NAME = "solsavio_game_name";
    public final static String SOLSAVIO_ORDERID = "solsavio_orderid";
    public static final String SOLSAVIO_PAY_PRICE = "solsavio_pay_price";
    public final static String SOLSAVIO_CHECKBOX_STUTE_TEMP = "solsavio_checkbox_stute_temp";
    public final static String SOLSAVIO_PHONE_BATTERY = "solsavio_phone_battery";
    public final static String SOLSAVIO_LAST_POP_STUTE = "solsavio_last_pop_stute";
    public final static String SOLSAVIO_OAID = "SOLSAVIO_OAID";
    public final static String SOLSAVIO_HOTFIX_OPEN = "solsavio_hotfix_open";

    /**
     * These result codes are +10000 and -10000, the same ints as HANDLER_FLOATPOSITION and
     * HANDLER_ERROR, so an int alone does not tell a result code from a handler code.
     */
    public final static int GR_REQUEST_OK_CODE = 10000;
    public final static int GR_REQUEST_JSONERROR_CODE = -10000;

    public final static String GR_NETWORK_STATE = "GR_NETWORK_STATE";
    public final static String SOLSAVIO_PERSONCENTER_RADIOBUTTON_NUMBER =
            "solsavio_personcenter_radiobutton_number";

    public final static String SOLSAVIO_LAST_IMG_PATH = "solsavio_last_img_path";

    /**
     * 支付页面
     */
    public final static String SOLSAVIO_HIDE_WX = "solsavio_hide_wx";

    public final static String SOLSAVIO_HIDE_ALIPAY = "solsavio_hide_alipay";

    public final static String SOLSAVIO_HIDE_UPMP = "solsavio_hide_upmp";
    /**
     * 支付宝支付方式
     */
    public static final String SOLSAVIO_ALIPAY_WAY = "solsavio_alipay_way";
    /**
     * 充值比例
     */
    public final static String GAME_RATE = "solsavio_rate";
    /**
     * 游戏币名称
     */
    public final static String GAME_COIN_NAME = "solsavio_coin_name";
    /**
     * 汇率
     */
    public final static String GAME_COIN_EXCHANGE_RATE = "solsavio_exchange_rate";

    public static final String GAME_BIND_PHONE_GIFT_RULE = "GAME_BIND_PHONE_GIFT_RULE";
    /**
     * 消息模版标识符
     */
    public static final String SOLSAVIO_IM_ACTION_CONNECT = "CONNECT";
    public static final String SOLSAVIO_IM_ACTION_LOGIN = "LOGIN";
    public static final String SOLSAVIO_IM_ACTION_LOGOUT = "LOGOUT";
    public static final String SOLSAVIO_IM_ACTION_KILL = "KILL";
    public static final String SOLSAVIO_IM_ACTION_JUMP_URL = "JUMP_URL";
    public static final String SOLSAVIO_IM_ACTION_REGISTER = "REGISTER";
    public static final String SOLSAVIO_IM_ACTION_REPORT_AGENT = "REPORT_AGENT";
    public static final String SOLSAVIO_IM_ACTION_PAY_FINISH = "PAY_FINISH";

    /**
     * The value ends in _account, a part the name does not carry.
     */
    public static final String SOLSAVIO_IS_RESTART_SWITCH =
            "solsavio_is_restart_switch_account";

    /**
     * The CLOSE, EXPIRED and NORMAL values drop the GR_CHECK_AD_ part their names carry, whereas
     * GR_CHECK_AD_SLOT_ERROR and GR_CHECK_AD_STATE keep it in their values.
     */
    public final static String GR_CHECK_AD_SLOT_CLOSE = "SLOT_CLOSE";        //活动关闭
    public final static String GR_CHECK_AD_SLOT_EXPIRED = "SLOT_EXPIRED";    //活动过期
    public final static String GR_CHECK_AD_SLOT_ERROR = "GR_CHECK_AD_SLOT_ERROR";
    public final static String GR_CHECK_AD_SLOT_NORMAL = "SLOT_NORMAL";    //活动正常
    public final static String GR_CHECK_AD_STATE = "GR_CHECK_AD_STATE";
}
