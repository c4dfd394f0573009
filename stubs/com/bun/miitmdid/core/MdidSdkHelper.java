/*
 * Delegates to MdidSdk and ignores isGetOAID.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

/**
 * Stand-in for the MSA device-identifier SDK's helper (served by no registry here): the same
 * lookup as MdidSdk.
 */
public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return new MdidSdk().InitSdk(context, listener);
    }
}
