/*
 * Tests the customer-service dialogs of both libraries against the same stored hotline and
 * addresses. serviceSetUp stores the settings and installs the checked package before creating the
 * activity, so the installed-package check passes. Each test has to see the version text and
 * hotline, a dial intent, the online and second service pages with their URLs, the matching
 * behaviour reports, and, when nothing is configured, toasts instead of any navigation.
 */
package com.solsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.solsavio.game.sdk.plugin.SolsavioTTChannel;
import com.solsavio.gamesdk.base.GRR;
import com.solsavio.mobile.activity.GrOnlineServiceActivity;
import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.dialog.GrKeFuDialog;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GrKeFuDialogTest extends SdkTest {
    private static final String KF_URL = "http://127.0.0.1:18090/kf";
    private static final String QQ_URL = "http://127.0.0.1:18090/qq";

    private Activity serviceSetUp() {
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_KFADDRESS_PHONENUM, "400-820-8820");
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_KFADDRESS_URL, KF_URL);
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_KFQQADDRESS_URL, QQ_URL);
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Makes getPackageInfo find the package, so ImageUtils.isQQClientAvailable returns true.
        shadowOf(app.getPackageManager()).installPackage(qq);
        return game();
    }

    private static void assertDialled(Activity game) {
        // The hotline click must start a dial intent with "tel:" followed by the stored number.
        Intent dial = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-8820", dial.getDataString());
    }

    private static String latestPage() {
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        // Title and loaded URL joined by a space, so one assertion covers both.
        return text(page, GrR.id.gr_dialog_title_bar_title) + " "
                + shadowOf((WebView) page.findViewById(GrR.id.gr_web_view)).getLastLoadedUrl();
    }

    @Test
    public void mobileKeFuShowsVersionHotlineAndServices() throws Exception {
        // Set before the mobile dialog is built; the expected version text then starts with TY,
        // while the gamesdk test, which does not set it, expects D.
        SolsavioTTChannel.getInstance().setSupported(true);
        Activity game = serviceSetUp();
        GrKeFuDialog dialog = GrKeFuDialog.getInstance(game);
        dialog.show();
        assertEquals("TY3.1.0\n  ( 1.0.0 ) ", text(dialog, GrR.id.gr_kefu_sdkversion));
        assertEquals("400-820-8820", text(dialog, GrR.id.gr_kefu_phone_tv_dialog));

        click(dialog, GrR.id.gr_kefu_phone_layout_dialog);
        assertDialled(game);
        click(dialog, GrR.id.gr_kefu_online_layout_dialog);
        // The mobile library opens the online service as an activity, so the test builds that
        // activity from the started intent and checks the URL it loads.
        Intent online = shadowOf(game).getNextStartedActivity();
        GrOnlineServiceActivity page = Robolectric.buildActivity(GrOnlineServiceActivity.class, online).setup().get();
        assertEquals(KF_URL, shadowOf((WebView) page.findViewById(GrR.id.gr_web_view)).getLastLoadedUrl());
        click(dialog, GrR.id.gr_kefu_qqonline_layout_dialog);
        assertEquals("QQ客服 " + QQ_URL, latestPage());

        click(dialog, GrR.id.gr_dialog_title_bar_button_right);
        assertFalse(dialog.isShowing());
        // Behaviour reports 39, 40, 42 and 41 must all arrive.
        awaitBehaviors(39, 40, 42, 41);
    }

    @Test
    public void gamesdkKeFuShowsVersionHotlineAndServices() throws Exception {
        Activity game = serviceSetUp();
        com.solsavio.gamesdk.dialog.GrKeFuDialog dialog = com.solsavio.gamesdk.dialog.GrKeFuDialog.getInstance(game);
        dialog.show();
        assertEquals("D3.1.0\n  ( 1.0.0 ) ", text(dialog, GRR.id.solsavio_kefu_sdkversion));
        assertEquals("400-820-8820", text(dialog, GRR.id.solsavio_kefu_phone_tv_dialog));

        click(dialog, GRR.id.solsavio_kefu_phone_layout_dialog);
        assertDialled(game);
        click(dialog, GRR.id.solsavio_kefu_online_layout_dialog);
        assertEquals("在线客服 " + KF_URL, latestPage());
        // The gamesdk library opens the online service as a dialog instead; dismissing it lets
        // latestPage see the next page.
        ShadowDialog.getLatestDialog().dismiss();
        click(dialog, GRR.id.solsavio_kefu_qqonline_layout_dialog);
        assertEquals("QQ客服 " + QQ_URL, latestPage());

        click(dialog, GRR.id.solsavio_dialog_title_bar_button_right);
        assertFalse(dialog.isShowing());
        awaitBehaviors(39, 40, 42, 41);
    }

    @Test
    public void noHotlineAndNoQQShowToastsInBothLibraries() {
        Activity game = game();
        GrKeFuDialog mobile = GrKeFuDialog.getInstance(game);
        mobile.show();
        // Empty because getStringKeyForValue returns "" when no hotline is stored.
        assertEquals("", text(mobile, GrR.id.gr_kefu_phone_tv_dialog));
        click(mobile, GrR.id.gr_kefu_phone_layout_dialog);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        click(mobile, GrR.id.gr_kefu_qqonline_layout_dialog);
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());

        com.solsavio.gamesdk.dialog.GrKeFuDialog gamesdk = com.solsavio.gamesdk.dialog.GrKeFuDialog.getInstance(game);
        gamesdk.show();
        assertEquals("", text(gamesdk, GRR.id.solsavio_kefu_phone_tv_dialog));
        // Cleared so that a toast left over from the mobile dialog cannot satisfy the gamesdk
        // assertions.
        ShadowToast.reset();
        click(gamesdk, GRR.id.solsavio_kefu_phone_layout_dialog);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(gamesdk, GRR.id.solsavio_kefu_qqonline_layout_dialog);
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());
        // Only the two service dialogs themselves were ever shown, and no activity was started.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
