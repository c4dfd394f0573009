/*
 * Gives each float-menu page the same title-bar layout and sizing, and subclasses pass only the
 * string name of their title. bindLayout inflates the layout. initView then sets the title from
 * that string name and binds the right-hand title-bar button as the close button.
 */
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
 * A page of the float menu: the title bar with the title of the string titleName; close dismisses it.
 */
abstract class GrTitlePageDialog extends GrSmallDialog {
    private final String titleName;
    private View closeBtn;

    GrTitlePageDialog(Activity activity, String titleName) {
        super(activity);
        this.titleName = titleName;
    }

    @Override
    public void onStart() {
        // Every page hands the same two values to the base dialog's onStart.
        onStart(0.9, 0.9);
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(GRR.layout.solsavio_title_bar, null);
    }

    @Override
    protected void initView(View v) {
        ((TextView) v.findViewById(GRR.id.solsavio_dialog_title_bar_title)).setText(GrRUtil.getString(getActivity(), titleName));
        closeBtn = v.findViewById(GRR.id.solsavio_dialog_title_bar_button_right);
        closeBtn.setOnClickListener(this);
    }

    @Override
    protected void updata(View v) {
    }

    @Override
    public void onClick(View v) {
        // Other views that use this listener do nothing here.
        if (v == closeBtn) {
            dismiss();
        }
    }
}
