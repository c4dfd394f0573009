/*
 * Shows the SDK floating menu as a square dialog whose buttons each open another dialog, most of
 * them after reporting a numeric behavior code through GrPlatform. updata sets the title logo and
 * decides whether the red-packet and mini-game icons appear. It uses the session's red-packet URL
 * and the mini-game link from GRSDK's KfAddress. The red-packet icon also needs isRedPacket, which
 * startRedPacketModel sets and dismiss clears, so a caller must set it before updata runs on each
 * showing. onStart recomputes the size from the current display every time the window starts.
 */
package com.solsavio.gamesdk.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solsavio.game.sdk.GRSDK;
import com.solsavio.gamesdk.GrPlatform;
import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.base.GrSmallDialog;
import com.solsavio.gamesdk.statistics.util.ScreenUtils;
import com.solsavio.gamesdk.statistics.util.Util;
import com.solsavio.gamesdk.widget.view.GrGiftDialog;
import com.solsavio.gamesdk.widget.view.GrHomeDialog;
import com.solsavio.gamesdk.widget.view.GrMiniGameDialog;
import com.solsavio.gamesdk.widget.view.GrMsgDialog;
import com.solsavio.gamesdk.widget.view.GrRedPacketDialog;
import com.solsavio.mobile.status.GrBaseInfo;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.sdk.net.model.KfAddress;
import com.solsavio.sdk.net.model.LoginReturn;
import com.solsavio.sdk.net.model.MiniGameInfo;

/**
 * Floating menu dialog kept as one shared instance for the current activity. Its window is square and sized
 * from the display each time it starts.
 */
public class GrFloatMenuDialog extends GrSmallDialog{
    private LinearLayout homePage ,msg ,gift ,kf;
    private ImageView closeBtn ,backBtn ,logo ,redPacket ,miniGame;
    /**
     * Side length in pixels of the square window; calDialogSize writes this field as well as
     * returning it.
     */
    private int dialogSize;
    private boolean isRedPacket;//是否显示红包
    /**
     * Captured by updata, never left null there, and handed unchanged to GrRedPacketDialog when
     * the red-packet icon is tapped.
     */
    private String red_packet_url = null;
    private static volatile GrFloatMenuDialog instance;
    private static final String TAG = "GrFloatMenuDialog";
    /**
     * Fraction of the shorter screen side used instead of 0.75 on screens over 5.2 inches whose
     * shorter side is at most 1080 pixels.
     */
    private double smallSize = 0.65;

    public GrFloatMenuDialog(Activity context) {
        super(context);
    }

    /**
     * Double-checked locking on a volatile field. A new dialog is made when there is none or the
     * activity passed in is another one (e.g. recreated), so the dialog never outlives its activity.
     */
    public static GrFloatMenuDialog getInstance(Activity activity){
        if(instance == null || instance.getActivity() != activity){
            synchronized (GrFloatMenuDialog.class){
                if(instance == null || instance.getActivity() != activity)
                    instance = new GrFloatMenuDialog(activity);
            }
        }

        return instance;
    }

    @Override
    public void onStart(){
        dialogSize = calDialogSize();
        // Width and height both get dialogSize, which keeps the window square.
        getWindow().setLayout(dialogSize, dialogSize);
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        View view = inflater.inflate(GRR.layout.solsavio_float_menu ,null);
        Log.i(TAG ,"onCreateView");
        return view;
    }

    @Override
    protected void initView(View v) {
        logo = v.findViewById(GRR.id.solsavio_dialog_title_bar_logo);
        backBtn = v.findViewById(GRR.id.solsavio_dialog_title_bar_button_left);
        closeBtn = v.findViewById(GRR.id.solsavio_dialog_title_bar_button_right);
        homePage = v.findViewById(GRR.id.solsavio_float_menu_homepage);
        msg = v.findViewById(GRR.id.solsavio_float_menu_msg);
        gift = v.findViewById(GRR.id.solsavio_float_menu_gift);
        kf = v.findViewById(GRR.id.solsavio_float_menu_kf);
        redPacket = v.findViewById(GRR.id.solsavio_float_menu_red_packet);
        miniGame = v.findViewById(GRR.id.solsavio_float_menu_mini_game);

        // The red-packet and mini-game icons get their listeners only in updata, at the point
        // where they are made visible.
        homePage.setOnClickListener(this);
        msg.setOnClickListener(this);
        gift.setOnClickListener(this);
        kf.setOnClickListener(this);

        // Only the close button is shown in the title bar of this menu.
        closeBtn.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.GONE);

        backBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    @Override
    protected void updata(View v) {
        if (Util.getIntFromMateData(getActivity(), Constants.SOLSAVIO_LOGO_SHOW) == 1) {// 启用自定义Logo
            logo.setImageResource(GRR.drawable.solsavio_login_logo_tab);
        }
        // Stays empty when there is no KfAddress or no mini-game info, so the mini-game icon is
        // not set up below.
        String link = "";
        KfAddress kfAddress = GRSDK.getInstance().getKfAddress();
        if (kfAddress != null){
            MiniGameInfo minigame = kfAddress.getXyx_info();
            if (minigame != null){
                link = minigame.getGame_link();
            }
        }
        LoginReturn loginReturnInfo = GrBaseInfo.getInstance().getSessionObj(getActivity());
        if (loginReturnInfo != null){
            // A null URL and a missing session both become an empty string, so the single
            // TextUtils.isEmpty check below covers both.
            red_packet_url = loginReturnInfo.getRed_packet_url() == null? "" : loginReturnInfo.getRed_packet_url();
        }else {
            red_packet_url = "";
        }

        // Both conditions must hold, a non-empty red-packet URL and the flag from
        // startRedPacketModel; otherwise the icon is hidden.
        if (!TextUtils.isEmpty(red_packet_url) && isRedPacket){
            redPacket.setVisibility(View.VISIBLE);
            redPacket.setImageResource(GRR.drawable.solsavio_toolbar_redpacket);
            redPacket.setOnClickListener(this);
        }else {
            redPacket.setVisibility(View.GONE);
        }

        // With an empty link this block is skipped and the icon keeps the visibility it already
        // had.
        if (!TextUtils.isEmpty(link)){
            miniGame.setVisibility(View.VISIBLE);
            miniGame.setImageResource(GRR.drawable.solsavio_toolbar_mini_game);
            miniGame.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the close branch dismisses this menu; the other branches open another dialog.
        if (v == closeBtn) {
            dismiss();
        }else if (v == homePage){
            GrPlatform.sharedInstance().uploadSDKBehavior(getActivity() ,17);
            GrHomeDialog.getInstance(getActivity()).show();
        }else if (v == msg){
            GrPlatform.sharedInstance().uploadSDKBehavior(getActivity() ,35);
            GrMsgDialog.getInstance(getActivity()).show();
        }else if (v == gift){
            GrPlatform.sharedInstance().uploadSDKBehavior(getActivity() ,31);
            GrGiftDialog.getInstance(getActivity()).show();
        }else if (v == kf){
            GrPlatform.sharedInstance().uploadSDKBehavior(getActivity() ,38);
            GrKeFuDialog.getInstance(getActivity()).show();
        }else if (v == redPacket){
            // Red-packet and mini-game taps report no behavior code, and the mini-game dialog is
            // built anew on each tap instead of coming from a shared instance.
            GrRedPacketDialog.getInstance(getActivity() ,red_packet_url).show();
        }else if (v == miniGame){
            new GrMiniGameDialog(getActivity()).show();
        }
    }

    /**
     * Must be called before updata runs for the red-packet icon to be considered, and again after
     * each dismiss, because dismiss resets the flag.
     */
    public void startRedPacketModel(boolean isRedPacket){
        this.isRedPacket = isRedPacket;
    }

    @Override
    public void dismiss() {
        // Resetting here makes red-packet mode last for one showing only.
        isRedPacket = false;
        super.dismiss();
    }

    /**
     * Takes 75% of the shorter screen side, or smallSize of it on screens over 5.2 inches whose
     * shorter side is at most 1080 px. Example: a 1920x1080 landscape screen at 6 inches gives
     * 1080*0.65=702, and a 2340x1080 landscape screen at 5 inches gives 1080*0.75=810.
     */
    private int calDialogSize(){
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        double screenInch = ScreenUtils.getScreenInch(getActivity());
        // In landscape the height is the shorter side, otherwise the width (also when both are
        // equal); the int cast truncates any fraction.
        if (widthPixels > heightPixels){
            dialogSize = (int) (heightPixels * 0.75);
            if (screenInch > 5.2 && heightPixels <= 1080){
                dialogSize = (int) (heightPixels * smallSize);
            }
        }else {
            dialogSize = (int) (widthPixels * 0.75);
            if (screenInch > 5.2 && widthPixels <= 1080){
                dialogSize = (int) (widthPixels * smallSize);
            }
        }
        return dialogSize;
    }
}
