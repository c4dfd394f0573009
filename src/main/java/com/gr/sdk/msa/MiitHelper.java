package com.gr.sdk.msa;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {

    private AppIdsUpdater _listener;
    public MiitHelper(AppIdsUpdater callback)
    {
        _listener = callback;
    }

    public void getDeviceIds(Context cxt) {
        // 反射调用
        int ret = CallFromReflect(cxt);

        Log.e("solsavio", "return value: " + ret);
        _listener.initCallback(ret);
    }

    /**
     * 通过 MdidSdkHelper.InitSdk 初始化
     * @param cxt
     * @return
     */
    public int CallFromReflect(Context cxt) {
        // Results are delivered to this object through OnSupport. getDeviceIds hands the returned
        // code on to the listener's initCallback.
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    /**
     * 官方SDK提供的直接调用方式
     * @param cxt
     * @return
     */
    private int DirectCall(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    /**
     * 回调结果返回的地方。返回oaid的值，并在对应的接收接口返回是否有效
     * @param isSupport
     * @param _supplier
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With a null supplier the listener is not called, so earlier ids and the support flag are
        // left as they were.
        if (_supplier == null) {
            return;
        }

        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();


        if(_listener != null) {
            // Ids are handed over before the support flag, so the listener already holds them when
            // isSupport arrives.
            _listener.OnIdsAvalid(oaid, vaid, aaid);
            _listener.isSupport(isSupport);
        }

    }


    /**
     * Implemented by the caller to receive the ids, the support flag and init result codes.
     */
    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid, String vaid, String aaid);

        void isSupport(boolean support);
        void initCallback(int value);
    }
}
