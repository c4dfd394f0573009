/*
 * Base for Robolectric tests that resets the SDK singletons and starts a PlatformServer before
 * each test, then tears everything down afterwards. Subclasses fill states for fcm answers and
 * poll server.behaviors() through await.
 */
package com.solsavio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solsavio.game.sdk.GRSDK;
import com.solsavio.game.sdk.plugin.SolsavioTTChannel;
import com.solsavio.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** Starts the platform server stand-in and does the core SDK's part for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {
    /**
     * A ConcurrentHashMap, because server handler threads read it while a test writes it; a uid
     * with no entry is answered with state 0.
     */
    protected final Map<String, Integer> states = new ConcurrentHashMap<>();
    protected Application app;
    protected PlatformServer server;

    @Before
    public void startHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The singletons outlive each test, so everything they hold is reset here before the
        // server starts.
        GRSDK.getInstance().setApplication(app);
        GRSDK.getInstance().setKfAddress(null);
        SolsavioTTChannel.getInstance().setSupported(false);
        server = PlatformServer.start(app, states);
    }

    @After
    public void stopHost() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        // Idling runs whatever the dismissals posted to the main looper, so it is not left for the
        // next test.
        shadowOf(Looper.getMainLooper()).idle();
        // server stays null when PlatformServer.start threw in startHost.
        if (server != null) {
            server.stop();
        }
    }

    protected Activity game() {
        return Robolectric.setupActivity(org.cocos2dx.cpp.AppActivity.class);
    }

    /** Runs the main looper until done holds, for at most 5 s. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // Fails once 5 s pass without done holding; the 10 ms sleep gives server threads time
            // to answer.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Waits until the server has recorded each code for the manifest's game id. */
    protected void awaitBehaviors(int... codes) throws InterruptedException {
        for (int code : codes) {
            // Codes are awaited one after another, each with its own 5 s limit; only membership is
            // checked, so order and duplicates go unchecked.
            await(() -> server.behaviors().contains("game_id=1001 behavior=" + code));
        }
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static void click(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
