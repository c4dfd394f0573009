/*
 * Tests the floating menu dialog: each menu item has to open its own page, the red-packet and
 * game-box items appear only when offered, and the gift tips copy their code and answer the back
 * key. The menu is a static singleton, so openMenu clears its field by reflection and fetches a
 * fresh instance for each test's activity. Pages are checked through ShadowDialog's latest dialog,
 * their title text and the URL last loaded by their WebView.
 */
package com.solsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.solsavio.game.sdk.GRSDK;
import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.dialog.GrFloatMenuDialog;
import com.solsavio.gamesdk.dialog.GrGiftTipsDialog;
import com.solsavio.gamesdk.dialog.GrKeFuDialog;
import com.solsavio.gamesdk.dialog.common.GrExitDialog;
import com.solsavio.gamesdk.widget.view.GrGiftDialog;
import com.solsavio.gamesdk.widget.view.GrHomeDialog;
import com.solsavio.gamesdk.widget.view.GrMiniGameDialog;
import com.solsavio.gamesdk.widget.view.GrMsgDialog;
import com.solsavio.gamesdk.widget.view.GrRedPacketDialog;
import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;
import com.solsavio.sdk.net.model.KfAddress;
import com.solsavio.sdk.net.model.MiniGameInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class GrFloatMenuDialogTest extends SdkTest {
    private static final String GAME_LINK = "http://127.0.0.1:18090/box";
    private Activity game;
    private GrFloatMenuDialog menu;

    @Before
    public void openMenu() throws Exception {
        // Without this reset the dialog from an earlier test, bound to an older activity, would be
        // reused.
        Field instance = GrFloatMenuDialog.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        game = game();
        menu = GrFloatMenuDialog.getInstance(game);
    }

    private String openFromMenu(int id, Class<? extends Dialog> page) {
        // Each click must leave the requested page as the latest showing dialog.
        click(menu, id);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(page.isInstance(shown) && shown.isShowing());
        // For GrKeFuDialog the title is not read and "" is returned.
        String title = shown instanceof GrKeFuDialog ? "" : text(shown, GRR.id.solsavio_dialog_title_bar_title);
        // Dismissed so that the next click starts from the menu alone.
        shown.dismiss();
        return title;
    }

    private static String loadedUrl() {
        // Uses the gr_web_view id, which is the WebView that GrWebDialog binds.
        return shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(GrR.id.gr_web_view)).getLastLoadedUrl();
    }

    private int visibility(int id) {
        return menu.findViewById(id).getVisibility();
    }

    @Test
    public void menuOpensItsPagesAndCloses() throws Exception {
        menu.show();
        WindowManager.LayoutParams size = menu.getWindow().getAttributes();
        assertTrue(size.width > 0);
        // The window must be square and not empty.
        assertEquals(size.width, size.height);

        assertEquals("首页", openFromMenu(GRR.id.solsavio_float_menu_homepage, GrHomeDialog.class));
        assertEquals("消息", openFromMenu(GRR.id.solsavio_float_menu_msg, GrMsgDialog.class));
        assertEquals("礼包", openFromMenu(GRR.id.solsavio_float_menu_gift, GrGiftDialog.class));
        openFromMenu(GRR.id.solsavio_float_menu_kf, GrKeFuDialog.class);
        // Each page that was opened must have sent its behaviour report: 17, 35, 31 and 38.
        awaitBehaviors(17, 35, 31, 38);

        click(menu, GRR.id.solsavio_dialog_title_bar_button_right);
        assertFalse(menu.isShowing());

        Activity recreated = game();
        GrFloatMenuDialog again = GrFloatMenuDialog.getInstance(recreated);
        again.show();
        // getInstance called with a new activity must hand back a dialog bound to that activity,
        // not the old one.
        assertSame(recreated, again.getActivity());
    }

    @Test
    public void redPacketAndMiniGameShowOnlyWhenOffered() {
        menu.show();
        // With nothing stored and no game-box data, both items stay hidden.
        assertEquals(View.GONE, visibility(GRR.id.solsavio_float_menu_red_packet));
        assertEquals(View.GONE, visibility(GRR.id.solsavio_float_menu_mini_game));
        menu.dismiss();

        // The uid is stored too, since GrBaseInfo.getSessionObj returns null without one, whatever
        // red-packet URL is stored.
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_LOGIN_RETURN_UID, "u1");
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_LOGIN_RETURN_RED_PACKET_URL, "http://127.0.0.1:18090/red");
        GRSDK.getInstance().setKfAddress(new KfAddress(new MiniGameInfo(0, 0, "", GAME_LINK, "")));
        menu.show();
        // A session alone does not show the red-packet item, but a game link is enough to show the
        // game box.
        assertEquals(View.GONE, visibility(GRR.id.solsavio_float_menu_red_packet));
        assertEquals(View.VISIBLE, visibility(GRR.id.solsavio_float_menu_mini_game));
        menu.dismiss();

        // Only after this call does the red-packet item appear.
        menu.startRedPacketModel(true);
        menu.show();
        assertEquals(View.VISIBLE, visibility(GRR.id.solsavio_float_menu_red_packet));
        click(menu, GRR.id.solsavio_float_menu_red_packet);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GrRedPacketDialog);
        // The red-packet page must load the URL stored at login.
        assertEquals("http://127.0.0.1:18090/red", loadedUrl());
        click(menu, GRR.id.solsavio_float_menu_mini_game);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GrMiniGameDialog);
        assertEquals(GAME_LINK, loadedUrl());

        menu.dismiss();
        menu.show();
        // After dismissing and showing again the item is hidden, so the flag covers one showing
        // only.
        assertEquals(View.GONE, visibility(GRR.id.solsavio_float_menu_red_packet));
    }

    @Test
    public void giftTipsShowLinesCopyTheCodeAndBackAsksToExit() throws Exception {
        GRSDK.getInstance().setKfAddress(new KfAddress(new MiniGameInfo(1, 0, "", GAME_LINK, "GIFT-8888")));
        GrGiftTipsDialog tips = GrGiftTipsDialog.getInstance(game, "<b>每日礼包</b><b>VIP礼包</b>");
        tips.show();
        // Each <b> entry becomes its own line: two entries give two lines, each ending in a
        // newline.
        assertEquals("每日礼包\nVIP礼包\n", text(tips, GRR.id.solsavio_gift_tips_content));
        awaitBehaviors(39);

        tips.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog() instanceof GrExitDialog);
        // The back key opens the exit dialog on top of the tips and leaves them showing.
        assertTrue(tips.isShowing());

        click(tips, GRR.id.solsavio_gift_tips_copy);
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GIFT-8888", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("礼包码已复制", ShadowToast.getTextOfLatestToast());
        // Copying puts the gift code on the clipboard, shows a toast and closes the tips.
        assertFalse(tips.isShowing());
    }
}
