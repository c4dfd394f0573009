/*
 * Polls the platform server for the player's anti-addiction state and reports the first positive
 * one. One shared task keeps the activity, listener and game id from the three-argument start. The
 * timer runnable sends a request and reposts itself on the main looper. The request's callback,
 * also on the main looper, cancels the timer before it calls the listener. startFcm instead
 * schedules a message on GrAPI's fcm handler.
 */
package com.gr.sdk.addictioncheck;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.solsavio.mobile.GrAPI;
import com.solsavio.mobile.base.ApiCallBack;
import com.solsavio.mobile.base.WeakHandler;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 防沉迷检查: the buzzer timer asks the server's fcm action for the player's state at once and then
 * every 60 s. A state above 0 stops the timer and goes to the listener.
 */
public class GrAddictionCheckTask {
    /**
     * 60 * 1000 = 60000 ms between checks.
     */
    private static final long CHECK_INTERVAL = 60 * 1000L;
    private static GrAddictionCheckTask instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private AddictionListener listener;
    private int gameId;

    public interface AddictionListener {
        void addiction(int state);
    }

    /**
     * Each run posts the next one before the answer arrives, so the cancel in the callback removes
     * that pending run.
     */
    private final Runnable buzzer = new Runnable() {
        @Override
        public void run() {
            check();
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    public static synchronized GrAddictionCheckTask getInstance() {
        if (instance == null) {
            instance = new GrAddictionCheckTask();
        }
        return instance;
    }

    public void start(Activity activity, AddictionListener listener, int gameId) {
        this.activity = activity;
        this.listener = listener;
        this.gameId = gameId;
        start();
    }

    /**
     * Starts the timer again with what start(activity, listener, gameId) kept.
     */
    public void start() {
        // Clearing any pending run first keeps a second start from leaving two timers; the first
        // check then happens at once on the calling thread.
        handler.removeCallbacks(buzzer);
        buzzer.run();
    }

    public void pauseBuzzerTimer() {
        handler.removeCallbacks(buzzer);
    }

    /**
     * Sends HANDLER_PROVE_FCM_FORCE to GrAPI's fcm handler seconds from now.
     */
    public void startFcm(int seconds) {
        WeakHandler fcmHandler = GrAPI.getInstance().getFcmHandler();
        if (fcmHandler != null) {
            // seconds * 1000L is computed as a long, so 30 gives 30000 ms; with no handler set,
            // nothing is scheduled.
            fcmHandler.sendEmptyMessageDelayed(Constants.HANDLER_PROVE_FCM_FORCE, seconds * 1000L);
        }
    }

    private void check() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("game_id", String.valueOf(gameId));
        params.put("uid", ImageUtils.getStringKeyForValue(activity, Constants.SOLSAVIO_LOGIN_RETURN_UID));
        GrAPI.getInstance().request(activity, "fcm", params, new ApiCallBack<JSONObject>() {
            @Override
            public void onFinished(int stateCode, JSONObject result) {
                // A failed or non-JSON request counts as state 0, so the timer keeps running and
                // asks again a minute later.
                int state = stateCode == Constants.GR_REQUEST_OK_CODE ? result.optInt("state") : 0;
                if (state > 0) {
                    pauseBuzzerTimer();
                    listener.addiction(state);
                }
            }
        });
    }
}
