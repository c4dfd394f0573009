/*
 * Base for the SDK's small dialogs: a subclass builds its content in bindLayout, which onCreate
 * sets as the window content and passes once to initView to bind widgets and listeners. show()
 * then calls updata on that same view after every super.show(), for text that can change between
 * showings. Dialog.show() runs onCreate on the first show, so view is already assigned when updata
 * first sees it. Subclasses size the window by calling onStart(w, h) from their own onStart.
 */
package com.solsavio.mobile.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * 弹窗基类: the view comes from bindLayout and is bound once by initView; updata refreshes it on
 * every show.
 */
public abstract class GrSmallDialog extends Dialog implements View.OnClickListener {
	/**
	 * Kept for getActivity() and for the display metrics that onStart(w, h) reads.
	 */
	private final Activity activity;
	private View view;

	public GrSmallDialog(Activity activity) {
		super(activity);
		this.activity = activity;
		// Must come before any content is set, and onCreate's setContentView runs later, so the
		// dialog never gets a title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Called once, from onCreate; the returned view becomes the content and is the one later
	 * passed to initView and updata.
	 */
	protected abstract View bindLayout(LayoutInflater inflater, Bundle savedInstanceState);

	protected abstract void initView(View view);

	/**
	 * Runs after every show(), not only the first, so anything set here is refreshed each time the
	 * dialog reappears.
	 */
	protected abstract void updata(View view);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = bindLayout(getLayoutInflater(), savedInstanceState);
		setContentView(view);
		// Runs after setContentView, so listeners are attached to the views that are actually on
		// screen.
		initView(view);
	}

	@Override
	public void show() {
		super.show();
		// After super.show(), because on the first show that call is what runs onCreate and
		// assigns view.
		updata(view);
	}

	/**
	 * Sizes the window to w of the screen's width and h of its height.
	 */
	protected void onStart(double w, double h) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// Fractions of the screen, truncated by the casts: on a 1080 x 1920 screen, w = h = 0.9
		// gives 972 x 1728 pixels.
		getWindow().setLayout((int) (dm.widthPixels * w), (int) (dm.heightPixels * h));
	}
}
