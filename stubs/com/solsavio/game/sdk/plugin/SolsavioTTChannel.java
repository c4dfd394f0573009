/*
 * Singleton flag that outlives each test; SdkTest clears it.
 */
package com.solsavio.game.sdk.plugin;

/**
 * Stand-in for the core game SDK's TT channel plug-in: off unless the host's part turns it on.
 */
public class SolsavioTTChannel {
    private static final SolsavioTTChannel instance = new SolsavioTTChannel();
    private boolean supported;

    public static SolsavioTTChannel getInstance() {
        return instance;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }
}
