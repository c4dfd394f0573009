/*
 * Checks MSAIDPluginSDK against ids written into Settings.Secure, where the MdidSdk stub reads
 * them. The test reads the stored result back through storedId.
 */
package com.solsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.gr.sdk.MSAIDPluginSDK;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;

import org.junit.Test;

public class MSAIDPluginSDKTest extends SdkTest {

    private void deviceIds(String oaid, String aaid) {
        Settings.Secure.putString(app.getContentResolver(), "oaid", oaid);
        Settings.Secure.putString(app.getContentResolver(), "aaid", aaid);
    }

    private String storedId() {
        return ImageUtils.getStringKeyForValue(app, Constants.SOLSAVIO_OAID);
    }

    @Test
    public void devicesIdsAreStoredAndLookedUpAgainOnInitCodes() {
        deviceIds("a1", "b2");
        MSAIDPluginSDK plugin = new MSAIDPluginSDK();
        // The same instance reports false here and true once the id is stored, so these assertions
        // depend on their order.
        assertFalse(plugin.isSupported());
        assertTrue(plugin.isInited());
        assertEquals("a1_solsavio_b2", storedId());
        assertTrue(plugin.isSupported());

        int[] codes = {1008611, 1008612, 1008613, 1008614};
        for (int code : codes) {
            // Each code gets a new oaid first, so a pass shows that every listed code starts a
            // fresh lookup.
            deviceIds("o" + code, "b2");
            plugin.initCallback(code);
            assertEquals("o" + code + "_solsavio_b2", storedId());
        }
    }

    @Test
    public void noOaidStoresNothingAndIsNotSupported() {
        MSAIDPluginSDK plugin = new MSAIDPluginSDK();
        assertTrue(plugin.isInited());
        // No ids are written, so the stub finds no oaid.
        assertEquals("", storedId());
        assertFalse(plugin.isSupported());
    }
}
