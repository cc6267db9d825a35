/* A replacement for the statistics SDK: writes its records to the Android log instead of the server. */
package com.gameworks.gameplatform.statistic;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.util.Log;

import com.gameworks.gameplatform.statistic.util.InitListener;

import java.util.Collections;
import java.util.Map;

public class GWStatisticSDK {

	private static final GWStatisticSDK instance = new GWStatisticSDK();

	private Context context;
	private Map<String, Object> initParams;
	private long frontTime;

	public static GWStatisticSDK getInstance() {
		return instance;
	}

	public void init(Activity act, Map<String, Object> params, InitListener listener) {
		context = act.getApplicationContext();
		initParams = params;
		listener.onSuccess();
	}

	public void doUserLogin(Map<String, Object> params) {
		send("login", params);
	}

	public void doUserRegister(Map<String, Object> params) {
		send("register", params);
	}

	public void doPostOrder(Map<String, Object> params) {
		send("order", params);
	}

	public void doUserUpgrade(Map<String, Object> params) {
		send("upgrade", params);
	}

	public void doCreateRole(Map<String, Object> params) {
		send("createRole", params);
	}

	public void saveFrontTime() {
		frontTime = System.currentTimeMillis();
	}

	public void saveBackTime() {
		send("online", Collections.singletonMap("duration", (Object) (System.currentTimeMillis() - frontTime)));
	}

	public boolean isAppOnForeground() {
		if (context != null) {
			ActivityManager am = context.getSystemService(ActivityManager.class);
			for (RunningAppProcessInfo process : am.getRunningAppProcesses()) {
				if (process.processName.equals(context.getPackageName())
						&& process.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}
		return false;
	}

	private void send(String event, Map<String, Object> params) {
		if (initParams == null) {
			Log.w("GWStatisticSDK", "dropped before init: " + event + " " + params);
			return;
		}
		Log.i("GWStatisticSDK", event + " " + initParams + " " + params);
	}
}
