/*
 * Runs the launcher activity GrPermissionDialog and the PermissionsChecker. A missing permission
 * keeps the screen open, with agreement links that open the agreement dialogs, until OK starts the
 * game's AppActivity; when every permission is already granted the game starts at once. The
 * checker has to name the first missing permission in order and return null when none is missing.
 */
package com.solsavio;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.dialog.GrPermissionDialog;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.PermissionsChecker;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GrPermissionDialogTest extends SdkTest {

    private GrPermissionDialog launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Built with a MAIN/LAUNCHER intent, as the system would start it.
        return Robolectric.buildActivity(GrPermissionDialog.class, intent).setup().get();
    }

    private static void assertStartedGame(GrPermissionDialog screen) {
        assertEquals(AppActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Starting the game must also finish this screen.
        assertTrue(screen.isFinishing());
    }

    private static String openLink(TextView agreement, int start, int end) {
        ((Spanned) agreement.getText()).getSpans(start, end, ClickableSpan.class)[0].onClick(agreement);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the title and content ids that GrRegisterAgreementDialog fills, joined by ":".
        return text(dialog, GrR.id.gr_dialog_title_bar_title) + ":" + text(dialog, GrR.id.gr_agreement_content);
    }

    @Test
    public void missingPermissionShowsTheAgreementsAndOkStartsTheGame() {
        GrPermissionDialog screen = launch();
        TextView agreement = screen.findViewById(GrR.id.gr_tv_login_agreement);
        assertEquals("您可以阅读完整版用户协议和隐私协议", agreement.getText().toString());
        // The prefix before the first link is 8 characters long, so the user agreement span covers
        // 8 to 12, and after one joining character the privacy span covers 13 to 17.
        assertTrue(openLink(agreement, 8, 12).startsWith("用户协议:欢迎使用"));
        assertTrue(openLink(agreement, 13, 17).startsWith("隐私协议:我们仅为"));
        // Opening agreements must not start the game.
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(GrR.id.gr_permission_ok).performClick();
        assertStartedGame(screen);
    }

    @Test
    public void backKeyClosesTheScreen() {
        GrPermissionDialog screen = launch();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Back finishes the screen without starting the game.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void allPermissionsGrantedStartsTheGameAtOnce() {
        shadowOf(app).grantPermissions(Constants.SOLSAVIO_PERMISSIONS);
        // With every permission granted, launching alone starts the game.
        assertStartedGame(launch());
    }

    @Test
    public void checkerReportsTheFirstMissingPermissionAndSkipsPhoneState() {
        PermissionsChecker checker = new PermissionsChecker(app);
        // WRITE_EXTERNAL_STORAGE is reported first; after it is granted, READ_EXTERNAL_STORAGE is
        // reported.
        assertEquals(WRITE_EXTERNAL_STORAGE, checker.lacksPermissions(Constants.SOLSAVIO_PERMISSIONS));
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        assertEquals(READ_EXTERNAL_STORAGE, checker.lacksPermissions(Constants.SOLSAVIO_PERMISSIONS));
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        // Null once both storage permissions are granted, so no other entry of
        // SOLSAVIO_PERMISSIONS is reported.
        assertNull(checker.lacksPermissions(Constants.SOLSAVIO_PERMISSIONS));
    }
}
