/*
 * Interface only; no behaviour behind it.
 */
package com.solsavio.game.sdk;

import android.app.Activity;

/**
 * Stand-in for the core game SDK's anti-addiction plug-in interface.
 */
public interface GRAddictionCheck {
    boolean start(Activity act, int gameId);

    void pause();

    void addiction(int state);

    boolean isSupportMethod(String method);

    void ageWarnTipsDismiss(Activity act);

    void ageWarnTipsShow(Activity act);

    void addictionShow(Activity act, int what);
}
