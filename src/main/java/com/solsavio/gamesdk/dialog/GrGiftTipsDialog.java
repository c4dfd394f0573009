/*
 * Shows gift tips text in a small dialog with one copy button. The button puts the mini-game gift
 * code from GRSDK's KfAddress on the clipboard, shows a toast and dismisses the dialog. updata
 * reduces the text passed at creation from simple HTML. The back key goes into the platform exit
 * flow instead of closing the dialog. One instance lives in a static field that getInstance fills
 * and onDetachedFromWindow clears; until it is cleared, getInstance returns that instance and
 * ignores a new activity or content.
 */
package com.solsavio.gamesdk.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavio.game.sdk.GRSDK;
import com.solsavio.gamesdk.GrPlatform;
import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.base.GrSmallDialog;
import com.solsavio.gamesdk.dialog.common.GrExitDialog;
import com.solsavio.gamesdk.log.Log;
import com.solsavio.sdk.net.model.KfAddress;
import com.solsavio.sdk.net.model.MiniGameInfo;
import com.solsavio.statistics.util.GrRUtil;
import com.solsavio.statistics.util.ToastUtils;

public class GrGiftTipsDialog extends GrSmallDialog {
    private  ImageView closeBtn ,backBtn ,logo;
    private Button copyBtn;
    private TextView contentTv;
    private String content;
    private static GrGiftTipsDialog instance;
    private static final String TAG = "GrGiftTipsDialog";

    public GrGiftTipsDialog(Activity activity, String content) {
        super(activity);
        this.content = content;
    }

    public static GrGiftTipsDialog getInstance(Activity activity, String content){
        if(instance == null){
            instance = new GrGiftTipsDialog(activity ,content);

        }
        return instance;
    }

    @Override
    public void onStart() {
        onStart(0.9 ,0.9);
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        View layout = inflater.inflate(GRR.layout.solsavio_gift_tips, null);
        Log.i(TAG ,"onCreate");
        return layout;
    }

    @Override
    protected void initView(View v) {
        logo = v.findViewById(GRR.id.solsavio_dialog_title_bar_logo);
        backBtn = v.findViewById(GRR.id.solsavio_dialog_title_bar_button_left);
        closeBtn = v.findViewById(GRR.id.solsavio_dialog_title_bar_button_right);
        contentTv = v.findViewById(GRR.id.solsavio_gift_tips_content);
        copyBtn = v.findViewById(GRR.id.solsavio_gift_tips_copy);

        // Outside touches do not close the dialog, and the key listener below takes over back, so
        // the copy button is the way to close it from inside the dialog.
        setCanceledOnTouchOutside(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {//退出弹框（系统）
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Acting only on ACTION_UP handles each back press once. Returning true consumes
                // back so the dialog is not cancelled, while other keys return false and keep
                // their default handling. A successful exit ends the process with System.exit(0).
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    GrPlatform.sharedInstance().grExit(getActivity(), new GrExitDialog.GrExitListener() {
                        @Override
                        public void exitSuccess(int code) {
                            System.exit(0);
                        }
                    });
                    return true;
                }
                return false;
            }
        });

        logo.setVisibility(View.GONE);
        closeBtn.setVisibility(View.GONE);
        backBtn.setVisibility(View.GONE);
        copyBtn.setOnClickListener(this);
    }

    @Override
    protected void updata(View v) {
        // Opening bold tags are dropped and closing ones become line breaks before Html.fromHtml,
        // so "<b>Gift</b>Code" displays as Gift on one line and Code on the next. The stripped
        // text is stored back into content.
        content = content.replace("<b>" ,"");
        Spanned htmlResult = Html.fromHtml(content.replace("</b>" ,"<br/>"));
        contentTv.setText(htmlResult);
    }

    @Override
    public void onClick(View v) {
        if (v == copyBtn){
            // Stays empty without KfAddress or mini-game info, and in that case an empty string is
            // copied.
            String giftCode = "";
            KfAddress kfAddress = GRSDK.getInstance().getKfAddress();
            if (kfAddress != null){
                MiniGameInfo minigame = kfAddress.getXyx_info();
                if (minigame != null){
                    giftCode = minigame.getGift_code();
                }
            }
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is a fixed string; only giftCode is the copied text.
            ClipData clipData =  ClipData.newPlainText("kkkk", giftCode);
            cmb.setPrimaryClip(clipData);
            ToastUtils.toastShow(getActivity(), GrRUtil.getString(getActivity(), "gr_copy_code_success"));
            // Dismisses through the static instance, the dialog that getInstance handed out.
            if (GrGiftTipsDialog.instance != null){
                GrGiftTipsDialog.instance.dismiss();
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Reports behavior code 39 after every show, including reshowing the same instance.
        GrPlatform.sharedInstance().uploadSDKBehavior(getActivity() ,39);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the field lets the next getInstance build a fresh dialog with the new activity
        // and content.
        instance = null;
        super.onDetachedFromWindow();
    }

}
