/*
 * Plays the game's part: it launches MainActivity, calls the static SDK entry points in the order
 * a game would, then moves the app to the back and stops it, echoing the stub's log lines to
 * standard output. MainActivityTest reuses launch and sendAppToBack.
 */
package com.jalritec.sdk;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: plays the game scripts' part. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	/**
	 * Building from the package's launcher intent checks that MainActivity is the launcher;
	 * setup() takes it through create, start and resume.
	 */
	static ActivityController<MainActivity> launch() {
		return Robolectric.buildActivity(MainActivity.class, RuntimeEnvironment.getApplication()
				.getPackageManager().getLaunchIntentForPackage("com.jalritec.sdk")).setup();
	}

	static void sendAppToBack() {
		ActivityManager am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
		// Only the first listed process is changed, and it is taken to be this app. After this the
		// stub's isAppOnForeground returns false, since it accepts only IMPORTANCE_FOREGROUND.
		am.getRunningAppProcesses().get(0).importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> game = launch();
		MainActivity.GameSdkInit(game.get());
		MainActivity.GameSdkRegister("player1", "guest");
		MainActivity.CreateRole("s1", "player1", "hero1");
		MainActivity.GameSdkLogin("player1", "guest", "s1");
		MainActivity.GameSdkUpGrade("player1", "s1", "hero1", "2");
		MainActivity.GameSdkPostOrder("shop", "6.00", "s1", "player1", "hero1", "order1", "2", "60 gems");
		// This comes before the stop, so the stop sees the app in the back and logs the online
		// record.
		sendAppToBack();
		game.pause().stop();
	}
}
