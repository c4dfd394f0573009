/*
 * Drives AddictionCheckPluginSDK under Robolectric, with the main looper's clock moved by hand.
 * Each test sets the value the plugin reads for uid u1 through states, starts, pauses or triggers
 * the plugin, advances time, and then checks which dialog is showing and whether the stored login
 * flag was cleared. loadPlugin stores uid u1 and a true login flag before creating the plugin, so
 * every test starts logged in.
 */
package com.solsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.gr.sdk.AddictionCheckPluginSDK;
import com.gr.sdk.addictioncheck.dialog.GrAddictionDialog;
import com.gr.sdk.addictioncheck.popupwindow.GrAgeWarnView;
import com.solsavio.game.sdk.GRSDK;
import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.dialog.GrGiftTipsDialog;
import com.solsavio.gamesdk.widget.view.GrMiniGameDialog;
import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.dialog.common.GrTipsContentDialog;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;
import com.solsavio.sdk.net.model.KfAddress;
import com.solsavio.sdk.net.model.MiniGameInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class AddictionCheckPluginSDKTest extends SdkTest {
    private Activity game;
    private AddictionCheckPluginSDK plugin;

    @Before
    public void loadPlugin() {
        // u1 is the key that the tests below use in states.
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_LOGIN_RETURN_UID, "u1");
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_LOGIN, true);
        game = game();
        plugin = new AddictionCheckPluginSDK(game);
    }

    private static void passTime(int seconds) {
        // Moves the paused main looper's clock forward and runs every task that falls due, so
        // delayed checks fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Dialog awaitShown(Class<? extends Dialog> type) throws InterruptedException {
        // Requires the exact class, so an instance of a subclass does not count, and the dialog
        // must be showing rather than merely created.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getClass() == type
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private boolean loginFlag() {
        // Reads the same file that ImageUtils writes (mode 0 is MODE_PRIVATE); the default is
        // true, so only an explicit false fails the check.
        return app.getSharedPreferences("solsavio_sdk", 0).getBoolean(Constants.SOLSAVIO_LOGIN, true);
    }

    @Test
    public void limitStateShowsTheTip() throws Exception {
        // With value 2, start has to end with the limit tip showing and the login flag cleared.
        states.put("u1", 2);
        plugin.start(game, 1001);
        Dialog tip = awaitShown(GrTipsContentDialog.class);
        assertEquals(game.getString(com.solsavio.mobile.R.string.gr_fcm_tips_limt), text(tip, GrR.id.gr_tips_content));
        assertFalse(loginFlag());
    }

    @Test
    public void stateZeroKeepsCheckingUntilStateFourShowsTheDialogOnce() throws Exception {
        states.put("u1", 0);
        plugin.start(game, 1001);
        // A real-time pause, separate from the looper clock that passTime moves.
        Thread.sleep(300);
        passTime(1);
        // Value 0 shows nothing and leaves the login flag untouched.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(loginFlag());

        states.put("u1", 4);
        // After the value changes to 4, sixty seconds of looper time must bring up the addiction
        // dialog.
        passTime(60);
        Dialog dialog = awaitShown(GrAddictionDialog.class);
        assertEquals(game.getString(com.solsavio.mobile.R.string.gr_fcm_tips), text(dialog, GrR.id.gr_tips_content));
        assertFalse(loginFlag());

        click(dialog, GrR.id.gr_tips_ok);
        assertFalse(dialog.isShowing());
        // After the dialog is closed, another 180 seconds of looper time must bring it back.
        passTime(180);
        Dialog again = awaitShown(GrAddictionDialog.class);
        awaitBehaviors(13);
        plugin.addiction(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(again, ShadowDialog.getLatestDialog());
        // addiction(4) while the dialog is up must not add a show: the latest dialog is still the
        // same one, and exactly two shows are recorded.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void pauseStopsTheChecks() throws Exception {
        plugin.start(game, 1001);
        Thread.sleep(300);
        plugin.pause();
        states.put("u1", 1);
        // After pause, value 1 and 180 seconds must produce no dialog at all.
        passTime(180);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void closingThePlayersDialogRestartsChecksAndOpensTheGameBoxThenGiftTips() throws Exception {
        // pop_time is 5, and the clock is moved exactly 5 seconds before the game box is expected.
        GRSDK.getInstance().setKfAddress(new KfAddress(new MiniGameInfo(1, 5, "<b>礼包来了</b>", "http://127.0.0.1:18090/box", "G1")));
        plugin.start(game, 1001);
        plugin.pause();
        // Called after pause, so the dialog comes from this direct call rather than from a timed
        // check.
        plugin.addictionShow(game, 2);
        Dialog dialog = awaitShown(GrAddictionDialog.class);
        // Set before the click, so the restarted check reads 3 and leads to the tip dialog.
        states.put("u1", 3);
        click(dialog, GrR.id.gr_tips_ok);
        awaitShown(GrTipsContentDialog.class);
        passTime(5);
        Dialog box = awaitShown(GrMiniGameDialog.class);
        click(box, GrR.id.gr_dialog_title_bar_button_right);
        Dialog tips = awaitShown(GrGiftTipsDialog.class);
        // The bold tags are dropped and the entry ends with a newline.
        assertEquals("礼包来了\n", text(tips, GRR.id.solsavio_gift_tips_content));
    }

    @Test
    public void ageNoticeShowsAndHides() {
        plugin.ageWarnTipsShow(game);
        shadowOf(Looper.getMainLooper()).idle();
        // The age notice is a singleton view, and show and dismiss each need an idle of the looper
        // before its state changes.
        assertTrue(GrAgeWarnView.getInstance().isShowing());
        plugin.ageWarnTipsDismiss(game);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GrAgeWarnView.getInstance().isShowing());
    }
}
