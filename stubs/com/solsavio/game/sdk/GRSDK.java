/*
 * A process-wide singleton whose fields persist between tests, so SdkTest resets both before each
 * one.
 */
package com.solsavio.game.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.solsavio.sdk.net.model.KfAddress;

/**
 * Stand-in for the core game SDK that loads the plug-ins (a host, not rebuilt here). The host's
 * part sets the Application and the customer-service data that the real core fetches at login.
 */
public class GRSDK {
    private static final GRSDK instance = new GRSDK();
    private Application application;
    private KfAddress kfAddress;

    public static GRSDK getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public KfAddress getKfAddress() {
        return kfAddress;
    }

    public void setKfAddress(KfAddress kfAddress) {
        this.kfAddress = kfAddress;
    }

    /**
     * Runs r at once on the main thread, else posts it there.
     */
    public void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
