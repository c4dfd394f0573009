/*
 * Shows a customer-contact dialog with the SDK and game version text, a phone number row and two
 * online-service rows. updata builds the version text and reads the phone number from ImageUtils'
 * stored key values. onClick opens the phone dialer, or shows the shared GrOnlineServiceDialog
 * with state type 1 or 2, reporting numeric behavior codes through GrPlatform along the way. One
 * instance is kept in a static field that getInstance fills and onDetachedFromWindow clears, so
 * the activity from the first call stays in use until the dialog detaches.
 */
package com.solsavio.gamesdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavio.game.sdk.plugin.SolsavioTTChannel;
import com.solsavio.gamesdk.GrPlatform;
import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.base.GrSmallDialog;
import com.solsavio.gamesdk.log.Log;
import com.solsavio.gamesdk.statistics.util.GrRUtil;
import com.solsavio.gamesdk.statistics.util.ToastUtils;
import com.solsavio.gamesdk.statistics.util.Util;
import com.solsavio.gamesdk.utils.ImageUtils;
import com.solsavio.gamesdk.widget.view.GrOnlineServiceDialog;
import com.solsavio.mobile.GrAPI;
import com.solsavio.mobile.base.CommonFunctionUtils;
import com.solsavio.mobile.utils.Constants;

public class GrKeFuDialog extends GrSmallDialog{
    private  ImageView closeBtn ,backBtn ,logo;
    private TextView phoneTv ,versionTv;
    private LinearLayout phoneLayout ,onlineLayout ,onlineQQLayout;
    /**
     * Set only when a stored phone number exists; onClick reads the stored value again rather than
     * this field.
     */
    private String phone ;
    private static GrKeFuDialog instance;
    private static final String TAG = "GrKeFuDialog";

    public GrKeFuDialog(Activity context) {
        super(context);
    }

    public static GrKeFuDialog getInstance(Activity activity){
        if(instance == null){
            instance = new GrKeFuDialog(activity);

        }
        return instance;
    }

    @Override
    public void onStart() {
        onStart(0.9 ,0.9);
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        View layout = inflater.inflate(GRR.layout.solsavio_kefu, null);
        Log.i(TAG ,"onCreate");
        return layout;
    }

    @Override
    protected void initView(View v) {
        logo = v.findViewById(GRR.id.solsavio_dialog_title_bar_logo);
        backBtn = v.findViewById(GRR.id.solsavio_dialog_title_bar_button_left);
        closeBtn = v.findViewById(GRR.id.solsavio_dialog_title_bar_button_right);
        phoneLayout = v.findViewById(GRR.id.solsavio_kefu_phone_layout_dialog);
        onlineLayout = v.findViewById(GRR.id.solsavio_kefu_online_layout_dialog);
        onlineQQLayout = v.findViewById(GRR.id.solsavio_kefu_qqonline_layout_dialog);
        phoneTv = v.findViewById(GRR.id.solsavio_kefu_phone_tv_dialog);
        versionTv = v.findViewById(GRR.id.solsavio_kefu_sdkversion);

        closeBtn.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.GONE);
        closeBtn.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        onlineLayout.setOnClickListener(this);
        onlineQQLayout.setOnClickListener(this);
    }

    @Override
    protected void updata(View v) {
        // Forms "D" plus the API version, a newline, then the game version in spaced parentheses;
        // when SolsavioTTChannel reports support, "T" is added in front, so the text starts with
        // "TD".
        String sdkversion = "D" + GrAPI.getInstance().getVersion()+"\n"+"  ( "+ CommonFunctionUtils.getSolsavioGameVersion(getActivity()) + " ) ";
        String sdkVersion = SolsavioTTChannel.getInstance().isSupported() ? "T" + sdkversion : sdkversion;
        // The one-argument setTextSize takes scaled pixels, so 10 follows the user's font scale.
        versionTv.setTextSize(10);
        versionTv.setText(sdkVersion);

        if (Util.getIntFromMateData(getActivity(), Constants.SOLSAVIO_LOGO_SHOW) == 1) {// 启用自定义Logo
            logo.setImageResource(GRR.drawable.solsavio_login_logo_tab);
        }
        // An empty stored number shows blank text and leaves phone as it was; otherwise the number
        // is shown and kept in phone.
        if (ImageUtils.getStringKeyForValue(getActivity() ,Constants.SOLSAVIO_KFADDRESS_PHONENUM).equals("")){
            phoneTv.setText("");
        }else {
            phone = ImageUtils.getStringKeyForValue(getActivity() , Constants.SOLSAVIO_KFADDRESS_PHONENUM);
            phoneTv.setText(phone);
        }

    }

    @Override
    public void onClick(View v) {
       // Close goes through the static instance; the checks below are separate ifs, but a tapped
       // view matches only one of them.
       if (v == closeBtn){
           if (GrKeFuDialog.instance != null){
               GrKeFuDialog.instance.dismiss();
           }
        }

        if (v == phoneLayout){
            GrPlatform.sharedInstance().uploadSDKBehavior(getActivity() ,40);
            // An empty stored number only shows a coming-soon toast. Otherwise ACTION_DIAL opens
            // the dialer with the number filled in and places no call. The catch covers failures
            // such as no app handling the intent; it prints the stack trace and leaves this dialog
            // open.
            try {
                if (ImageUtils.getStringKeyForValue(getActivity(), Constants.SOLSAVIO_KFADDRESS_PHONENUM).equals("")) {
                    ToastUtils.toastShow(getActivity(), GrRUtil.getString(getActivity(), "solsavio_coming_soon"));
                } else {
                    // The stored value is read again here and prefixed with tel: to form the dial
                    // URI.
                    Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ImageUtils.getStringKeyForValue(getActivity(),Constants.SOLSAVIO_KFADDRESS_PHONENUM)));
                    getActivity().startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (v == onlineLayout){
            GrPlatform.sharedInstance().uploadSDKBehavior(getActivity() ,42);
            GrOnlineServiceDialog serviceDialog = GrOnlineServiceDialog.getInstance(getActivity());
            // This row uses state type 1 and the other online row uses 2; both rows drive the same
            // shared dialog.
            serviceDialog.setStateType(1);
            serviceDialog.show();
        }

        if (v == onlineQQLayout){
            // The second online row opens only when ImageUtils finds the client it checks for
            // installed; otherwise a toast asks to install it and no behavior code is reported.
            // When it does open, the code is reported after show, unlike the other rows.
            boolean isQQAvailable = ImageUtils.isQQClientAvailable(getActivity());
            if(isQQAvailable){
                GrOnlineServiceDialog serviceDialog = GrOnlineServiceDialog.getInstance(getActivity());
                serviceDialog.setStateType(2);
                serviceDialog.show();
                GrPlatform.sharedInstance().uploadSDKBehavior(getActivity() ,41);
            } else {
                ToastUtils.toastShow(getActivity() ,GrRUtil.getString(getActivity() ,"solsavio_install_qq"));
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Reports behavior code 39 on every show, the same code GrGiftTipsDialog reports.
        GrPlatform.sharedInstance().uploadSDKBehavior(getActivity() ,39);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the field lets the next getInstance create a dialog bound to the activity
        // current at that time.
        instance = null;
        super.onDetachedFromWindow();
    }

}
