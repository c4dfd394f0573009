/*
 * Adapts the anti-addiction check to the SDK, turning callbacks from GrAddictionCheckTask into
 * dialogs and an age-warning view. start stores the activity and registers this object as the
 * task's listener. The constructor registers two handlers, one with each library, and the forced
 * dialog reports back through them. Both handlers share the isFcmShow flag with dialog. addiction
 * and the handlers dereference activity, so start (or ageWarnTipsShow) must run before them.
 */
package com.gr.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.solsavio.game.sdk.GRAddictionCheck;
import com.solsavio.game.sdk.GRSDK;
import com.solsavio.gamesdk.GrPlatform;
import com.solsavio.gamesdk.dialog.GrGiftTipsDialog;
import com.solsavio.gamesdk.widget.view.GrMiniGameDialog;
import com.solsavio.mobile.GrAPI;
import com.solsavio.mobile.base.WeakHandler;
import com.solsavio.mobile.dialog.common.GrTipsContentDialog;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;
import com.solsavio.sdk.net.model.KfAddress;
import com.solsavio.sdk.net.model.MiniGameInfo;
import com.solsavio.statistics.util.GrRUtil;
import com.gr.sdk.addictioncheck.GrAddictionCheckTask;
import com.gr.sdk.addictioncheck.dialog.GrAddictionDialog;
import com.gr.sdk.addictioncheck.popupwindow.GrAgeWarnView;

/**
 * 防沉迷插件
 */
public class AddictionCheckPluginSDK implements GRAddictionCheck, GrAddictionCheckTask.AddictionListener {

    /**
     * Null until start or ageWarnTipsShow assigns it; the constructor does not keep its argument.
     */
    private Activity activity;
    private boolean isFcmShow = false;

    public AddictionCheckPluginSDK(Activity act){
        // The handlers are registered here, before start, so any message they handle before start
        // sees a null activity.
        GrAPI.getInstance().grSetFcmHandler(tipHandler);
        GrPlatform.sharedInstance().grSetFcmHandler(dTipHandler);
    }

    /**
     * 防沉迷插件初始化
     * @param act
     * @param gameId
     * @return
     */
    @Override
    public boolean start(Activity act, int gameId) {
        activity = act;
        // Passing this as the listener is how the task later reaches addiction, ageWarnTipsShow,
        // ageWarnTipsDismiss and addictionShow.
        GrAddictionCheckTask.getInstance().start(act, this,gameId);
        return true;
    }

    /**
     * 防沉迷暂停
     */
    @Override
    public void pause() {
        GrAddictionCheckTask.getInstance().pauseBuzzerTimer();
    }

    /**
     * 防沉迷 弹窗
     * @param state
     */
    @Override
    public void addiction(int state) {
        Log.d("solsavio", "addiction : " + state);
        // The SOLSAVIO_LOGIN flag is cleared for every state, including states such as 0 or 5 that
        // show no dialog.
        ImageUtils.setSharePreferences(activity, Constants.SOLSAVIO_LOGIN, false);
        // States 1, 2 and 3 show the limit text in a type-0 tips dialog. State 4 opens the type-1
        // addiction dialog. Any other state only resets the flag above.
        if (state == 1 || state == 2 || state == 3) {
            tipContentDialog(activity,activity.getString(GrRUtil.getString(activity, "gr_fcm_tips_limt")),0);
        } else if (state == 4) {
            dialog(activity,activity.getString(GrRUtil.getString(activity, "gr_fcm_tips")),1);
        }
    }

    /**
     * 防沉迷弹窗
     * @param act
     * @param msg
     * @param type
     */
    private void dialog(final Activity act, final String msg,int type) {
        // The isFcmShow check and the show call both run on the main thread, which is also where
        // the handlers change the flag.
        GRSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Skips the dialog while one opened through HANDLER_PROVE_FCM_FORCE is still up, so two are
                // not stacked. dialog itself never sets isFcmShow; only the handlers change it.
                if(!isFcmShow) {
                    GrAddictionDialog.getInstance(act, type, tipHandler,dTipHandler).show();
                }
            }
        });
    }

    /**
     * 防沉迷提示弹窗
     * @param act
     * @param msg
     * @param type
     */
    private void tipContentDialog(final Activity act,final String msg ,int type) {
        GRSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                new GrTipsContentDialog(act,msg,type).show();
            }
        });
    }

    /**
     * 玩家防沉迷消失后打开游戏盒
     */
    private void toMiniGameDialog() {
        // A null kfAddress or xyx_info leaves auto_pop at 0, so the game box stays closed.
        final KfAddress kfAddress = GRSDK.getInstance().getKfAddress();
        MiniGameInfo xyx_info;
        int auto_pop = 0; //0否1是
        int pop_time = 0;
        String content = null;
        if(kfAddress != null) {
            xyx_info = kfAddress.getXyx_info();
            if(xyx_info != null) {
                auto_pop = xyx_info.getAuto_pop();
                pop_time = xyx_info.getPop_time();
                content = xyx_info.getPop_content();
            }
        }
        // Only auto_pop 1 opens the box. Example: auto_pop 1 and pop_time 5 builds
        // GrMiniGameDialog with 5, and the gift tips show when it closes.
        if(auto_pop == 1) {
            final String finalContent = content;
            new GrMiniGameDialog(activity, pop_time, new GrMiniGameDialog.MiniGameCloseListener() {
                @Override
                public void close() {
                    // finalContent is a copy of content, because the anonymous listener can only
                    // capture a final local.
                    GrGiftTipsDialog.getInstance(activity, finalContent).show();
                }
            }).show();
        }
    }

    @Override
    public boolean isSupportMethod(String method) {
        // Reports every method name as supported.
        return true;
    }

    /**
     * tipHandler and dTipHandler run the same logic but are separate WeakHandler types, one per
     * library. A change to one must be made to the other. HANDLER_PROVE_FCM_FORCE shows dialog type 1,
     * sets isFcmShow and reports behavior 13. HANDLER_PROVE_FCM_FORCE_CALLBACK clears isFcmShow.
     */
    private WeakHandler tipHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.HANDLER_PROVE_FCM_FORCE:
                    // Unlike dialog, this path shows the forced dialog without checking isFcmShow
                    // first, and then sets the flag.
                    GrAddictionDialog.getInstance(activity, 1, tipHandler,dTipHandler).show();
                    isFcmShow = true;
                    GrAPI.getInstance().grUploadSDKBehavior(activity, 13);
                    break;
                case Constants.HANDLER_PROVE_FCM_FORCE_CALLBACK:
                    isFcmShow = false;
                    // arg1 2 restarts the check task with its no-argument start and then offers
                    // the game box. Any other arg1 calls startFcm(180) instead.
                    if(msg.arg1 == 2) {
                        //玩家防沉迷消失
                        GrAddictionCheckTask.getInstance().start();
                        toMiniGameDialog();
                    } else {
                        GrAddictionCheckTask.getInstance().startFcm(180);
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Registered with GrPlatform in the constructor, while tipHandler goes to GrAPI. Its body
     * mirrors tipHandler case for case.
     */
    private com.solsavio.gamesdk.base.WeakHandler dTipHandler = new com.solsavio.gamesdk.base.WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.HANDLER_PROVE_FCM_FORCE:
                    GrAddictionDialog.getInstance(activity, 1, tipHandler,dTipHandler).show();
                    isFcmShow = true;
                    GrAPI.getInstance().grUploadSDKBehavior(activity, 13);
                    break;
                case Constants.HANDLER_PROVE_FCM_FORCE_CALLBACK:
                    isFcmShow = false;
                    if(msg.arg1 == 2) {
                        //玩家防沉迷消失
                        GrAddictionCheckTask.getInstance().start();
                        toMiniGameDialog();
                    } else {
                        GrAddictionCheckTask.getInstance().startFcm(180);
                    }
                    break;
            }
            return false;
        }
    });


    /**
     * Bound to the main looper, so the age-warning view is started and dismissed on the UI thread
     * even when the listener calls arrive elsewhere. what 0 starts the view; what 1 dismisses it
     * only if it is showing.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    GrAgeWarnView.getInstance().startAgeWarnView(activity);
                    break;
                case 1:
                    if(GrAgeWarnView.getInstance().isShowing()){
                        GrAgeWarnView.getInstance().dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void ageWarnTipsDismiss(Activity act) {
        Log.i("solsavio", "ageWarnTipsDismiss");
        Message message = new Message();
        message.what = 1;
        // what 1 maps to the dismiss branch of handler.
        handler.sendMessage(message);
    }

    @Override
    public void ageWarnTipsShow(Activity act) {
        Log.i("solsavio", "ageWarnTipsShow");
        // The activity is updated before posting, so later dialogs also use this activity.
        this.activity = act;
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
    }

    @Override
    public void addictionShow(Activity act,int what){
        // Shows the dialog at once with the caller's activity and type. It does not post to the
        // main thread and does not check isFcmShow.
        GrAddictionDialog.getInstance(act, what, tipHandler,dTipHandler).show();
    }
}
