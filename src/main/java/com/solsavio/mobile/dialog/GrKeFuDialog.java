/*
 * A customer-service dialog that offers three contact rows: a phone number, an in-app online
 * service screen, and a service dialog gated by ImageUtils.isQQClientAvailable. One instance is
 * cached in a static field by getInstance and cleared when the window detaches, so repeated calls
 * reuse the open dialog. initView wires the views and makes the dialog the click listener for
 * every row. updata then fills in the version text, the optional logo and the phone number. Each
 * open and each row tap reports a numeric code through GrAPI.grUploadSDKBehavior.
 */
package com.solsavio.mobile.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavio.game.sdk.plugin.SolsavioTTChannel;
import com.solsavio.mobile.GrAPI;
import com.solsavio.mobile.activity.GrOnlineServiceActivity;
import com.solsavio.mobile.base.CommonFunctionUtils;
import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.base.GrSmallDialog;
import com.solsavio.mobile.log.Log;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;
import com.solsavio.mobile.widget.view.GrOnlineServiceDialog;
import com.solsavio.statistics.util.GrRUtil;
import com.solsavio.statistics.util.ToastUtils;
import com.solsavio.statistics.util.Util;

/**
 * 联系客服
 */
public class GrKeFuDialog extends GrSmallDialog {

	private final static String TAG = "GrKeFuDialog";

	private ImageView backBtn;
	private ImageView closeBtn;
	private LinearLayout phoneLayout;
	private LinearLayout onlineLayout; //在线客服
	private LinearLayout onlineLayoutQQ; //在线客服qq
	/**
	 * Shared by getInstance, the close button and onDetachedFromWindow. It holds the
	 * Activity-bound dialog until the window detaches.
	 */
	private static GrKeFuDialog instance;
	private String phone;
	/**
	 * 右上角gaore sdk 字样
	 */
	private ImageView logo;
	private TextView phoneTv;
	private TextView versionText;

	public GrKeFuDialog(Activity context) {
		super(context);
	}

	/**
	 * The context matters only on the first call. Later calls return the cached dialog even if
	 * they pass a different Activity, until onDetachedFromWindow clears the field.
	 */
	public static GrKeFuDialog getInstance(Activity context) {

		if (instance == null) {
			instance = new GrKeFuDialog(context);
		}
		return instance;
	}

	@Override
	public void onStart() {
		super.onStart(0.9, 0.9);
	}

	@Override
	protected View bindLayout(LayoutInflater inflater, Bundle savedInstanceState) {
		// With a null parent, the root element's layout_ attributes are not applied to the
		// inflated view.
		View view = inflater.inflate(GrR.layout.gr_kefu, null);
		Log.i(TAG, "onCreate");
		return view;
	}

	@Override
	protected void initView(View view) {
		logo = view.findViewById(GrR.id.gr_dialog_title_bar_button);
		backBtn = view.findViewById(GrR.id.gr_dialog_title_bar_button_left);
		closeBtn = view.findViewById(GrR.id.gr_dialog_title_bar_button_right);

		phoneLayout = view.findViewById(GrR.id.gr_kefu_phone_layout_dialog);
		onlineLayout = view.findViewById(GrR.id.gr_kefu_online_layout_dialog);
		onlineLayoutQQ = view.findViewById(GrR.id.gr_kefu_qqonline_layout_dialog);
		phoneTv = view.findViewById(GrR.id.gr_kefu_phone_tv_dialog);

		versionText = view.findViewById(GrR.id.gr_kefu_sdkversion);

		closeBtn.setVisibility(View.VISIBLE);
		backBtn.setVisibility(View.GONE);

		// The dialog is the listener for all four views, and onClick tells them apart by reference
		// comparison.
		closeBtn.setOnClickListener(this);

		phoneLayout.setOnClickListener(this);
		onlineLayout.setOnClickListener(this);
		onlineLayoutQQ.setOnClickListener(this);
	}

	@Override
	protected void updata(View view) {
		//版本号

		String mVersion = "Y"+GrAPI.getInstance().getVersion() + "\n  ( " + CommonFunctionUtils.getSolsavioGameVersion(getActivity()) + " ) ";
		if (SolsavioTTChannel.getInstance().isSupported()) {
			mVersion = "T" + mVersion;
		}
		versionText.setTextSize(10);
		versionText.setText(mVersion);
		// Only the value 1 swaps in the alternate logo; any other value keeps the image from the
		// layout.
		if (Util.getIntFromMateData(getActivity(), Constants.SOLSAVIO_LOGO_SHOW) == 1) {

			logo.setImageResource(GrR.drawable.gr_login_logo_tab);
		}

		// An empty value clears the text and leaves the phone field unset.
		if (ImageUtils.getStringKeyForValue(getActivity(), Constants.SOLSAVIO_KFADDRESS_PHONENUM).equals("")) {

			phoneTv.setText("");
		} else {
			phone = ImageUtils.getStringKeyForValue(getActivity(), Constants.SOLSAVIO_KFADDRESS_PHONENUM);

			phoneTv.setText(phone);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == closeBtn) {
			// Dismisses the cached instance rather than this. Once detachment has cleared the
			// field, the tap does nothing.
			if (instance != null) {
				instance.dismiss();
			}
		}

		if (v == phoneLayout) {
			GrAPI.getInstance().grUploadSDKBehavior(getActivity(), 40);// 点击客服电话
			try {
				// The number is read again at tap time rather than taken from the phone field.
				// ACTION_DIAL only opens the dialer with the number filled in, and failures such
				// as having no dialer are caught and printed.
				if (ImageUtils.getStringKeyForValue(getActivity(), Constants.SOLSAVIO_KFADDRESS_PHONENUM).equals("")) {

					ToastUtils.toastShow(getActivity(), GrRUtil.getString(getActivity(), "gr_coming_soon"));
				} else {
					Intent intent = new Intent(Intent.ACTION_DIAL,
							Uri.parse("tel:" + ImageUtils.getStringKeyForValue(getActivity(), Constants.SOLSAVIO_KFADDRESS_PHONENUM)));
					getActivity().startActivity(intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		if (v == onlineLayout) {
			//点击在线客服进入 Activity
			GrAPI.getInstance().grUploadSDKBehavior(getActivity(), 42);// 点击在线客服
			Intent intent = new Intent(getActivity(), GrOnlineServiceActivity
					.class);
			getActivity().startActivity(intent);
		}
		if (v == onlineLayoutQQ) {
			//点击qq客服，判断是否安装qq客户端，并显示qq客服二维码
			if (!ImageUtils.isQQClientAvailable(getActivity())){
				ToastUtils.toastShow(getActivity(), GrRUtil.getString(getActivity(), "gr_install_qq"));
				return;
			}else {
				new GrOnlineServiceDialog(getActivity(), 2).show();
				GrAPI.getInstance().grUploadSDKBehavior(getActivity(), 41);// 点击qq客服
			}
		}
	}

	@Override
	public void show() {
		super.show();
		// The upload runs only after super.show() returns.
		GrAPI.getInstance().grUploadSDKBehavior(getActivity(), 39);// 打开联系客服页面
	}

	@Override
	public void onDetachedFromWindow() {
		// Clearing the field before the base call means the next getInstance builds a fresh
		// dialog.
		instance = null;
		super.onDetachedFromWindow();

	}
}
