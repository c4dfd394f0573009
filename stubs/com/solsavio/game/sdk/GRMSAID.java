/*
 * Device-id plug-in interface only.
 */
package com.solsavio.game.sdk;

/**
 * Stand-in for the core game SDK's device-id plug-in interface.
 */
public interface GRMSAID {
    boolean isInited();

    boolean isSupported();

    boolean isSupportMethod(String method);
}
