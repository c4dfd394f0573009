/*
 * Builds its view from the solsavio_exit layout in bindLayout. initView finds the two buttons and
 * makes the dialog their click listener, so every choice comes back through onClick.
 */
package com.solsavio.gamesdk.dialog.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.base.GrSmallDialog;

/**
 * 退出弹框: confirm dismisses it and reports the exit to the listener, cancel only dismisses it.
 */
public class GrExitDialog extends GrSmallDialog {
    private final GrExitListener listener;
    private View confirmBtn, cancelBtn;

    public interface GrExitListener {
        void exitSuccess(int code);
    }

    public GrExitDialog(Activity activity, GrExitListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(GRR.layout.solsavio_exit, null);
    }

    @Override
    protected void initView(View v) {
        confirmBtn = v.findViewById(GRR.id.solsavio_exit_confirm);
        cancelBtn = v.findViewById(GRR.id.solsavio_exit_cancel);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Nothing to refresh; the buttons need no data.
     */
    @Override
    protected void updata(View v) {
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first for both buttons; exitSuccess always receives 0.
        dismiss();
        if (v == confirmBtn) {
            listener.exitSuccess(0);
        }
    }
}
