/*
 * Drives the SDK end to end inside Robolectric. A local platform server is started, the launch
 * permission screen is opened and accepted, and the activity that screen starts becomes the game.
 * The test then seeds the core SDK's application, customer-service data and saved session values,
 * and walks through the device-id plugin, the anti-addiction check, the float menu and its
 * customer-service page, printing what each shows. SDK requests finish on worker threads, so the
 * test polls the main looper and the server's records before reading results. The server is
 * stopped last.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.gr.sdk.AddictionCheckPluginSDK;
import com.gr.sdk.MSAIDPluginSDK;
import com.solsavio.game.sdk.GRSDK;
import com.solsavio.gamesdk.base.GRR;
import com.solsavio.gamesdk.dialog.GrFloatMenuDialog;
import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.dialog.GrPermissionDialog;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;
import com.solsavio.sdk.net.model.KfAddress;
import com.solsavio.sdk.net.model.MiniGameInfo;
import com.solsavio.server.PlatformServer;
import com.solsavio.statistics.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The hosts' part (Android through Robolectric, the core game SDK, the game), run by
 * `mvn -q -Pexample test`: launches the SDK as a player would meet it and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Started before any SDK screen exists and stopped only at the end of the run; its
        // behaviors() list is polled near the end.
        PlatformServer server = PlatformServer.start(app, Map.of("player1", 4));

        // A launcher intent, so the screen starts as it would from the home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are read.
        GrPermissionDialog screen = Robolectric.buildActivity(GrPermissionDialog.class, launcher).setup().get();
        System.out.println("launch screen: " + ((TextView) screen.findViewById(GrR.id.gr_tv_login_agreement)).getText());
        // Accepting starts the next activity; Robolectric records that intent instead of launching
        // it, so it is read back from the shadow.
        screen.findViewById(GrR.id.gr_permission_ok).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The class named in the recorded intent is loaded by name and built with that same
        // intent, so whichever activity the screen chose becomes the game.
        Activity game = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("game started: " + game.getClass().getName());

        // The core SDK's part: its application, login's session and customer-service data.
        GRSDK.getInstance().setApplication(app);
        // The float menu's mini-game page reads its link from this address's mini-game info.
        GRSDK.getInstance().setKfAddress(new KfAddress(new MiniGameInfo(1, 5, "<b>新手礼包</b>", "http://127.0.0.1:18090/box", "GIFT-2026")));
        // Saved under the keys that login fills; GrAddictionCheckTask reads the uid under
        // SOLSAVIO_LOGIN_RETURN_UID for its fcm request.
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_LOGIN_RETURN_UID, "player1");
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_LOGIN_RETURN_RED_PACKET_URL, "http://127.0.0.1:18090/red");
        ImageUtils.setSharePreferences(app, Constants.SOLSAVIO_KFADDRESS_PHONENUM, "400-820-8820");
        Settings.Secure.putString(app.getContentResolver(), "oaid", "a1");
        Settings.Secure.putString(app.getContentResolver(), "aaid", "b2");

        MSAIDPluginSDK msa = new MSAIDPluginSDK();
        // Called for its effect before the id is read; the printed id is whatever the preferences
        // hold under SOLSAVIO_OAID afterwards.
        msa.isInited();
        System.out.println("device id: " + ImageUtils.getStringKeyForValue(app, Constants.SOLSAVIO_OAID) + ", supported: " + msa.isSupported());

        // The game id comes from the manifest meta-data, the same source GrAPI uses for behaviour
        // uploads.
        new AddictionCheckPluginSDK(game).start(game, Util.getIntFromMateData(app, Constants.GAME_ID));
        Dialog prompt = null;
        // At most 500 rounds of 10 ms, about 5 s. The fcm answer is posted to the main looper from
        // a worker thread, so each round idles the looper to run it and then takes the newest
        // dialog.
        for (int i = 0; i < 500 && prompt == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            prompt = ShadowDialog.getLatestDialog();
        }
        System.out.println("anti-addiction prompt: " + ((TextView) prompt.findViewById(GrR.id.gr_tips_content)).getText());

        GrFloatMenuDialog menu = GrFloatMenuDialog.getInstance(game);
        menu.startRedPacketModel(true);
        menu.show();
        System.out.println("float menu: red packet " + (menu.findViewById(GRR.id.solsavio_float_menu_red_packet).getVisibility() == View.VISIBLE)
                + ", mini game " + (menu.findViewById(GRR.id.solsavio_float_menu_mini_game).getVisibility() == View.VISIBLE));
        menu.findViewById(GRR.id.solsavio_float_menu_kf).performClick();
        // The click opens a dialog, and the newest one is taken as the customer-service page.
        TextView hotline = ShadowDialog.getLatestDialog().findViewById(GRR.id.solsavio_kefu_phone_tv_dialog);
        System.out.println("customer service hotline: " + hotline.getText());

        // Waits up to about 5 s for at least two records, since requests finish on worker threads
        // after the clicks return.
        for (int i = 0; i < 500 && server.behaviors().size() < 2; i++) {
            Thread.sleep(10);
        }
        System.out.println("server recorded: " + server.behaviors());
        server.stop();
    }
}
