/*
 * Sends requests through GrAPI to the test server and checks the status codes handed to the
 * callback, for both a reachable and a stopped server.
 */
package com.solsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solsavio.mobile.GrAPI;
import com.solsavio.mobile.utils.Constants;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Map;

public class GrAPITest extends SdkTest {
    private int code;
    private JSONObject answer;

    private void post() throws InterruptedException {
        // The callback stores the status code and the parsed answer for the assertions.
        GrAPI.getInstance().request(app, "behavior", Map.of("game_id", "1001", "behavior", "7"), (stateCode, json) -> {
            code = stateCode;
            answer = json;
        });
        // Code 0 means no callback yet, so this waits until an answer or an error arrives.
        await(() -> code != 0);
    }

    @Test
    public void behaviourReachesTheServerAndTheAnswerComesBack() throws Exception {
        GrAPI.getInstance().grUploadSDKBehavior(app, 39);
        awaitBehaviors(39);
        post();
        assertEquals(Constants.GR_REQUEST_OK_CODE, code);
        assertEquals(10000, answer.getInt("code"));
        // The user agent has to end with GrAPI's reported version.
        assertEquals("SHGR SolsavioGame/" + GrAPI.getInstance().getVersion(), Constants.SOLSAVIO_USER_AGENT);
    }

    @Test
    public void noServerGivesJsonError() throws Exception {
        server.stop();
        // With the server stopped and cleared, the request must fail with the JSON-error code and
        // pass a null answer.
        server = null;
        post();
        assertEquals(Constants.GR_REQUEST_JSONERROR_CODE, code);
        assertNull(answer);
    }
}
