/*
 * An Activity that stands in front of the game's AppActivity. When any entry of
 * SOLSAVIO_PERMISSIONS is missing, it shows a prompt with two agreement links and OK and cancel
 * buttons. OK launches the game and finishes this Activity, and cancel ends the process. When
 * nothing is missing, onCreate still builds the layout and then launches the game at once.
 */
package com.solsavio.mobile.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solsavio.mobile.base.GrR;
import com.solsavio.mobile.utils.Constants;
import com.solsavio.mobile.utils.PermissionsChecker;
import com.solsavio.mobile.widget.view.GrRegisterAgreementDialog;

public class GrPermissionDialog extends Activity implements View.OnClickListener {
	private Activity activity;
	private TextView loginAgreement;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme must be set before setContentView so the inflated layout uses it.
		setTheme(GrR.style.gr_LoginDialog_red);
		setContentView(GrR.layout.gr_permission_dialog);
		// The field lets the anonymous span listeners open their dialogs on this Activity.
		activity = this;
		initView();

		// Taps outside the window cannot close the prompt, so the user must press OK, cancel or
		// back.
		setFinishOnTouchOutside(false);

		// 不缺少权限时, 直接进入游戏
		PermissionsChecker mChecker = new PermissionsChecker(activity);
		// A null result means no entry of SOLSAVIO_PERMISSIONS is missing. In that case start()
		// finishes this activity right after its layout is set.
		String permissionResult = mChecker.lacksPermissions(Constants.SOLSAVIO_PERMISSIONS);
		if (permissionResult == null) {
			start();
		}

	}

	private void setLoginAgreementText() {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		// The text has 17 characters. Span 8–12 covers characters 8 to 11 (用户协议) and span 13–17
		// covers characters 13 to 16 (隐私协议), because span ends are exclusive. Changing the text
		// means recounting these indices.
		spannableStringBuilder.append("您可以阅读完整版用户协议和隐私协议");

		spannableStringBuilder.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				// Agreement type 1 belongs to the first link and type 2 to the second.
				new GrRegisterAgreementDialog(activity, 1, null).show();
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				ds.setUnderlineText(false);
				ds.setColor(Color.parseColor("#C81E28"));
			}
		}, 8, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		spannableStringBuilder.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				new GrRegisterAgreementDialog(activity, 2, null).show();
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				ds.setUnderlineText(false);
				ds.setColor(Color.parseColor("#C81E28"));
			}
		}, 13, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		loginAgreement.setText(spannableStringBuilder);
		// Without LinkMovementMethod the ClickableSpans never receive taps.
		loginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
	}

	protected void initView() {
		loginAgreement = findViewById(GrR.id.gr_tv_login_agreement);
		loginAgreement.setOnClickListener(this);
		setLoginAgreementText();
		Button mPermissionCancel = findViewById(GrR.id.gr_permission_cancel);
		Button mPermissionOk = findViewById(GrR.id.gr_permission_ok);

		mPermissionCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ends the whole process, not only this Activity.
				System.exit(0);
			}
		});
		mPermissionOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				start();
			}
		});
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	private void start() {
		try {

			// The game's main Activity is looked up by class name at run time. If it is absent,
			// the exception is printed and this Activity stays open.
			Class c = Class.forName("org.cocos2dx.cpp.AppActivity");
			startActivity(new Intent(activity, c));
			// Finishing here removes the prompt from the back stack, so pressing back in the game
			// does not return to it.
			finish();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
}
