package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * Stand-in for the game (a host) that the launch screen opens by name: a plain Activity.
 */
public class AppActivity extends Activity {
}
