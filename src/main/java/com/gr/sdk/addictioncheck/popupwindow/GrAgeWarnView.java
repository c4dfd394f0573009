/*
 * Builds a popup whose content is the age-warning image, sized to the image and anchored at the
 * top of the activity's decor view. One shared popup is reused, and each call gives it a new image
 * view as content before showing it.
 */
package com.gr.sdk.addictioncheck.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.solsavio.mobile.base.GrR;

/**
 * 适龄提示: the age-rating notice at the top of the game's window.
 */
public class GrAgeWarnView extends PopupWindow {
    private static GrAgeWarnView instance;

    public static GrAgeWarnView getInstance() {
        if (instance == null) {
            instance = new GrAgeWarnView();
        }
        return instance;
    }

    /**
     * The activity's window must already be attached, since its decor view is the anchor the popup
     * is shown against.
     */
    public void startAgeWarnView(Activity activity) {
        ImageView image = new ImageView(activity);
        image.setImageResource(GrR.drawable.gr_age_warn);
        setContentView(image);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }
}
