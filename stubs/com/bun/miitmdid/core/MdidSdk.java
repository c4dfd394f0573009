/*
 * Reads the ids and calls OnSupport synchronously, so the listener has finished when InitSdk
 * returns.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

/**
 * Stand-in for the MSA device-identifier SDK (served by no registry here), a device service: it
 * reads the device's ids from Settings.Secure ("oaid", "vaid", "aaid"; "" where absent), hands
 * them to the listener at once and returns 0, or 1008612 when there is no oaid.
 */
public class MdidSdk {
    public static final int INIT_ERROR_NO_OAID = 1008612;

    public int InitSdk(Context context, IIdentifierListener listener) {
        final String oaid = read(context, "oaid");
        final String vaid = read(context, "vaid");
        final String aaid = read(context, "aaid");
        listener.OnSupport(!oaid.isEmpty(), new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }

            @Override
            public String getVAID() {
                return vaid;
            }

            @Override
            public String getAAID() {
                return aaid;
            }
        });
        return oaid.isEmpty() ? INIT_ERROR_NO_OAID : 0;
    }

    private static String read(Context context, String name) {
        String value = Settings.Secure.getString(context.getContentResolver(), name);
        return value == null ? "" : value;
    }
}
