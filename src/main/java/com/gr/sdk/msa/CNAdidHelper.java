/*
 * Reads one value from the system settings through the context's content resolver; a single
 * eagerly created instance serves every caller.
 */
package com.gr.sdk.msa;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the device's CN advertising id.
 */
public class CNAdidHelper {
    private static final CNAdidHelper instance = new CNAdidHelper();

    public static CNAdidHelper getInstance() {
        return instance;
    }

    /**
     * The id that the system settings hold under "cnadid", or null when there is none.
     */
    public String readCNAdid(Context context) {
        return Settings.System.getString(context.getContentResolver(), "cnadid");
    }
}
