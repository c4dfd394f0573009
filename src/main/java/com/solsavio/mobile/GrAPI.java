/*
 * Holds the SDK's single API object: its version string, the handler the anti-addiction code sends
 * to, and the requests to the platform server. Each request builds its URL from the server URL in
 * the manifest meta-data plus the action name. It posts the form on a new thread through post and
 * returns the parsed JSON to the callback on the main looper. grUploadSDKBehavior is one such
 * request, and GrAddictionCheckTask's fcm check is another.
 */
package com.solsavio.mobile;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.solsavio.mobile.base.ApiCallBack;
import com.solsavio.mobile.base.WeakHandler;
import com.solsavio.mobile.log.Log;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.statistics.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * mobile库入口: the SDK's version, the anti-addiction handler and the requests to the platform server.
 */
public class GrAPI {
	private static final String TAG = "GrAPI";
	private static final String VERSION = "3.1.0";
	/**
	 * Manifest meta-data holding the platform server's URL; request actions are appended to it.
	 */
	private static final String SERVER_URL = "solsavio_server_url";
	private static GrAPI instance;
	/**
	 * Set by grSetFcmHandler and read by GrAddictionCheckTask.startFcm; while it is null, startFcm
	 * schedules nothing.
	 */
	private WeakHandler fcmHandler;

	public static synchronized GrAPI getInstance() {
		if (instance == null) {
			instance = new GrAPI();
		}
		return instance;
	}

	public String getVersion() {
		return VERSION;
	}

	/**
	 * Keeps the handler that the anti-addiction task sends its messages to.
	 */
	public void grSetFcmHandler(WeakHandler handler) {
		this.fcmHandler = handler;
	}

	public WeakHandler getFcmHandler() {
		return fcmHandler;
	}

	/**
	 * 上传SDK行为: posts the behaviour code and the game id to the server's behavior action.
	 */
	public void grUploadSDKBehavior(Context context, final int behavior) {
		Map<String, String> params = new LinkedHashMap<>();
		// The game id is read from the manifest meta-data on each call.
		params.put("game_id", String.valueOf(Util.getIntFromMateData(context, Constants.GAME_ID)));
		params.put("behavior", String.valueOf(behavior));
		request(context, "behavior", params, new ApiCallBack<JSONObject>() {
			@Override
			public void onFinished(int stateCode, JSONObject result) {
				// The outcome is only logged; nothing else sees the answer.
				Log.i(TAG, "behavior " + behavior + " : " + stateCode);
			}
		});
	}

	/**
	 * Posts params as a form to the server's action on a worker thread, then hands the JSON answer
	 * to callBack on the main thread: GR_REQUEST_OK_CODE with it, or GR_REQUEST_JSONERROR_CODE with
	 * null when the server can't be reached or the answer isn't JSON.
	 */
	public void request(Context context, String action, final Map<String, String> params, final ApiCallBack<JSONObject> callBack) {
		// The meta-data value is joined to the action with nothing between them, so it must end in
		// whatever separator the server expects, such as a slash.
		final String url = getServerUrl(context) + action;
		// Created on the calling thread but bound to the main looper, so the callback always runs
		// on the main thread, whichever thread called request.
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject json = null;
				try {
					// An HTTP error status makes getInputStream throw an IOException, and a body
					// that is not a JSON object makes the constructor throw; both leave json null.
					json = new JSONObject(post(url, params));
				} catch (IOException | JSONException e) {
					Log.i(TAG, url + " : " + e);
				}
				// Copied to a final local so the posted runnable can capture it.
				final JSONObject result = json;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// The result is null exactly when the code is GR_REQUEST_JSONERROR_CODE,
						// so callers can check the code before touching the result.
						callBack.onFinished(result == null ? Constants.GR_REQUEST_JSONERROR_CODE : Constants.GR_REQUEST_OK_CODE, result);
					}
				});
			}
		}).start();
	}

	public String getServerUrl(Context context) {
		try {
			// Meta-data is read on every call; a package that can't be found becomes an unchecked
			// IllegalStateException.
			return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
					.metaData.getString(SERVER_URL);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String post(String url, Map<String, String> params) throws IOException {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			// Separators go only between pairs, in the map's order, which is insertion order for
			// the LinkedHashMap callers here: game_id 7 and behavior 2 give game_id=7&behavior=2,
			// and URLEncoder turns a space into a plus sign.
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setRequestMethod("POST");
			// Allows 10 s to connect and 10 s between reads, so a server that doesn't answer fails
			// the request instead of holding the worker thread.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestProperty(Constants.USER_AGENT, Constants.SOLSAVIO_USER_AGENT);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// The body is written and its stream closed before the response is read.
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.toString().getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = connection.getInputStream()) {
				// Reads to the end of the stream and decodes the bytes as UTF-8.
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} finally {
			// Releases the connection whether the request succeeded or threw.
			connection.disconnect();
		}
	}
}
