/*
 * Collects device advertising identifiers through MiitHelper and keeps them for the SDK. isInited
 * creates the helper, starts the request, marks the plugin inited and reads a CN ad id. The helper
 * answers through three callbacks: OnIdsAvalid stores the ids and saves a combined device id,
 * isSupport records support, and initCallback gets the start-up return code. isSupported stays
 * false until isInited has run.
 */
package com.gr.sdk;

import android.util.Log;

import com.solsavio.game.sdk.GRMSAID;
import com.solsavio.game.sdk.GRSDK;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;
import com.gr.sdk.msa.CNAdidHelper;
import com.gr.sdk.msa.MiitHelper;

public class MSAIDPluginSDK implements GRMSAID, MiitHelper.AppIdsUpdater
{
    private boolean inited = false;

    private MiitHelper miitHelper;

    private String oaid = null;

    private String vaid = null;

    private String aaid = null;

    private String cnAdID = null;

    private boolean isSupport = false;

    @Override
    public void OnIdsAvalid(String oaid, String vaid, String aaid) {

        this.oaid = oaid;
        this.vaid = vaid;
        this.aaid = aaid;
        // An empty OAID stores nothing, so any id saved earlier stays. Example: oaid "a1", aaid
        // "b2" stores "a1_solsavio_b2" under SOLSAVIO_OAID.
        if(!oaid.equals("")){
            String device_id = oaid + "_solsavio_" + aaid;
            ImageUtils.setSharePreferences(GRSDK.getInstance().getApplication(), Constants.SOLSAVIO_OAID,device_id);
            Log.i("GAO_RE", "msa ids oaid ： " + oaid);
            Log.i("GAO_RE", "msa ids vaid ： " + vaid);
            Log.i("GAO_RE", "msa ids aaid ： " + aaid);
            Log.i("GAO_RE", "msa ids device id ： " + device_id);

        }
    }

    @Override
    public boolean isInited() {
        // Despite the name, each call builds a new helper, starts a new id request and returns
        // true.
        this.miitHelper = new MiitHelper(this);
        this.miitHelper.getDeviceIds(GRSDK.getInstance().getApplication());
        this.inited = true;
        cnAdID = CNAdidHelper.getInstance().readCNAdid(GRSDK.getInstance().getApplication());
        Log.e("solsavio", "msa id inited, cnAdID + " + cnAdID);
        return this.inited;
    }

    @Override
    public boolean isSupported() {

        // Before isInited runs this returns false, whatever isSupport holds.
        if(this.inited == false) {
            Log.e("solsavio", "msa id is not init");
            return false;
        }
        return this.isSupport;
    }

    @Override
    public void initCallback(int i) {
        // 对这些返回码重新调用初始化
        if(i == 1008612){
            this.miitHelper.CallFromReflect(GRSDK.getInstance().getApplication());

        }else if(i == 1008613){
            this.miitHelper.CallFromReflect(GRSDK.getInstance().getApplication());

        }else if(i == 1008611){
            this.miitHelper.CallFromReflect(GRSDK.getInstance().getApplication());

        }else if(i == 1008614){
            this.miitHelper.CallFromReflect(GRSDK.getInstance().getApplication());

        }
        Log.e("solsavio", "return value: " + i);
    }

    @Override
    public void isSupport(boolean flag) {
        // MiitHelper calls this right after OnIdsAvalid, with the flag from OnSupport.
        this.isSupport = flag;
        Log.i("solsavio", "msa id isSupport ： " + flag);
    }

    @Override
    public boolean isSupportMethod(String method) {
        return true;
    }
}
