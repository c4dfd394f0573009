package com.solsavio.gamesdk.widget.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.base.GrSmallDialog;
import com.solsavio.gamesdk.statistics.util.GrRUtil;

/**
 * 悬浮菜单的首页: the title bar with its title.
 */
public class GrHomeDialog extends GrSmallDialog {
    private static GrHomeDialog instance;
    private View closeBtn;

    public GrHomeDialog(Activity activity) {
        super(activity);
    }

    public static GrHomeDialog getInstance(Activity activity) {
        if (instance == null) {
            instance = new GrHomeDialog(activity);
        }
        return instance;
    }

    @Override
    public void onStart() {
        onStart(0.9, 0.9);
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(GRR.layout.solsavio_title_bar, null);
    }

    @Override
    protected void initView(View v) {
        ((TextView) v.findViewById(GRR.id.solsavio_dialog_title_bar_title)).setText(GrRUtil.getString(getActivity(), "solsavio_home_title"));
        closeBtn = v.findViewById(GRR.id.solsavio_dialog_title_bar_button_right);
        closeBtn.setOnClickListener(this);
    }

    @Override
    protected void updata(View v) {
    }

    @Override
    public void onClick(View v) {
        if (v == closeBtn) {
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        instance = null;
        super.onDetachedFromWindow();
    }
}
