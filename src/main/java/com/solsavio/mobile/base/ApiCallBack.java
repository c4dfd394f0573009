/*
 * Callback that receives a state code and a typed result when a call finishes.
 */
package com.solsavio.mobile.base;

/**
 * 接口回调处理基类
 */
public interface ApiCallBack<T> {
	public void onFinished(int stateCode, T result);
}
