package com.gr.sdk.addictioncheck.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.base.GrSmallDialog;
import com.solsavio.mobile.base.WeakHandler;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.statistics.util.GrRUtil;

/**
 * 防沉迷弹窗: the anti-addiction notice. Its button dismisses it and reports its type once, through
 * the mobile handler, or the gamesdk one where that is null.
 */
public class GrAddictionDialog extends GrSmallDialog {
    private static GrAddictionDialog instance;
    private final int type;
    private final Handler handler;
    private View okBtn;

    public GrAddictionDialog(Activity activity, int type, WeakHandler handler, com.solsavio.gamesdk.base.WeakHandler dHandler) {
        super(activity);
        this.type = type;
        this.handler = handler != null ? handler : dHandler;
    }

    public static GrAddictionDialog getInstance(Activity activity, int type, WeakHandler handler, com.solsavio.gamesdk.base.WeakHandler dHandler) {
        if (instance == null) {
            instance = new GrAddictionDialog(activity, type, handler, dHandler);
        }
        return instance;
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(GrR.layout.gr_tips_content, null);
    }

    @Override
    protected void initView(View view) {
        setCancelable(false);
        ((TextView) view.findViewById(GrR.id.gr_tips_content)).setText(GrRUtil.getString(getActivity(), "gr_fcm_tips"));
        okBtn = view.findViewById(GrR.id.gr_tips_ok);
        okBtn.setOnClickListener(this);
    }

    @Override
    protected void updata(View view) {
    }

    @Override
    public void onClick(View v) {
        if (v == okBtn) {
            dismiss();
            handler.obtainMessage(Constants.HANDLER_PROVE_FCM_FORCE_CALLBACK, type, 0).sendToTarget();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        instance = null;
        super.onDetachedFromWindow();
    }
}
