/*
 * Keeps one red-packet page at a time: getInstance stores the first URL given, and later calls
 * return that page with its URL until a detach clears the slot. GrWebDialog reads the title string
 * name and the URL through the two overrides.
 */
package com.solsavio.gamesdk.widget.view;

import android.app.Activity;

import com.solsavio.mobile.widget.view.GrWebDialog;

/**
 * 红包页: a web page of the session's red-packet URL.
 */
public class GrRedPacketDialog extends GrWebDialog {
    private static GrRedPacketDialog instance;
    /**
     * Final, so a different URL needs a new dialog after the old one is detached.
     */
    private final String url;

    public GrRedPacketDialog(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    public static GrRedPacketDialog getInstance(Activity activity, String url) {
        if (instance == null) {
            instance = new GrRedPacketDialog(activity, url);
        }
        return instance;
    }

    @Override
    protected String titleName() {
        return "solsavio_red_packet_title";
    }

    @Override
    protected String pageUrl() {
        return url;
    }

    @Override
    public void onDetachedFromWindow() {
        instance = null;
        super.onDetachedFromWindow();
    }
}
