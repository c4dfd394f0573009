/*
 * Web dialog whose title resource name and page URL depend on type. Both are read from
 * GrWebDialog.updata on every show, and the URL comes from the preference stored for that service,
 * so a newly stored address appears on the next show.
 */
package com.solsavio.mobile.widget.view;

import android.app.Activity;

import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.ImageUtils;

/**
 * 客服网页: type 1 the online customer service, type 2 the QQ customer service with its QR code.
 */
public class GrOnlineServiceDialog extends GrWebDialog {
	/**
	 * 2 selects the second service; any other value, including 1, falls back to the online page.
	 */
	protected int type;

	public GrOnlineServiceDialog(Activity activity, int type) {
		super(activity);
		this.type = type;
	}

	@Override
	protected String titleName() {
		return type == 2 ? "gr_kefu_qq" : "gr_kefu_online";
	}

	@Override
	protected String pageUrl() {
		// "" when the address was never stored.
		return ImageUtils.getStringKeyForValue(getActivity(), type == 2 ? Constants.SOLSAVIO_KFQQADDRESS_URL : Constants.SOLSAVIO_KFADDRESS_URL);
	}
}
