package com.jalritec.sdk;

import android.app.Activity;

import com.gameworks.gameplatform.statistic.GWStatisticSDK;
import com.gameworks.gameplatform.statistic.util.C;
import com.gameworks.gameplatform.statistic.util.InitListener;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity {

	private static String unityReceiveObjName = "";

	static GWStatisticSDK mStatisticSDK = null;

	/**
	 * 游戏统计sdk初始化
	 * 
	 * @param act
	 */
	public static void GameSdkInit(final Activity act) {

		System.out.println("1111111111111111");
		// Init is posted to the UI thread, so this method returns before mStatisticSDK is set.
		// The report methods below dereference it and must only run after this runnable has
		// executed.
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				System.out.println("fuck fuck fuck");
				// This is the only place mStatisticSDK is assigned. Calling GameSdkInit again
				// just re-runs init on the same getInstance() result.
				mStatisticSDK = GWStatisticSDK.getInstance();
				Map<String, Object> Params = new HashMap<String, Object>();
				Params.put("gameType", "1");
				mStatisticSDK.init(act, Params, new InitListener() {

					@Override
					public void onSuccess() {
						System.out.println("初始化成功...");
					}

					@Override
					public void onFailed() {
						System.out.println("初始化失败...");
					}
				});

			}
		});

	}

	/**
	 * 登录统计
	 * 
	 * @param userid
	 * @param usertype
	 * @param serverid
	 */
	public static void GameSdkLogin(String userid, String usertype,
			String serverid) {
		System.out.println("GameSdkLogin--------");
		Map<String, Object> Params = new HashMap<String, Object>();
		Params.put("usermark", userid);
		Params.put("usertype", usertype);
		Params.put("serverno", serverid);
		mStatisticSDK.doUserLogin(Params);
	}

	/**
	 * 注册统计
	 * 
	 * @param userid
	 * @param usertype
	 */
	public static void GameSdkRegister(String userid, String usertype) {
		System.out.println("GameSdkRegister------------");
		Map<String, Object> Params = new HashMap<String, Object>();
		Params.put("usermark", userid);
		Params.put("usertype", usertype);
		mStatisticSDK.doUserRegister(Params);
	}

	/**
	 * 订单生成统计
	 * 
	 * @param payName
	 *            （商户名称）
	 * @param money
	 *            （金额）
	 * @param serverId
	 *            （区服id）
	 * @param UserId
	 *            （用户账号id）
	 * @param RoleMark
	 *            （角色id）
	 * @param OrderNumber
	 *            （订单号）
	 * @param Grade
	 *            （等级）
	 * @param description
	 *            （描述）
	 */
	public static void GameSdkPostOrder(String payName, String money, String serverId,
			String UserId, String RoleMark, String OrderNumber, String Grade,
			String description) {
		System.out.println("GameSdkPostOrder-----------");
		Map<String, Object> Params = new HashMap<String, Object>();
		Params.put("payname", payName);
		// The amount is passed as the caller's string, unparsed. A null argument is stored as a
		// null map value.
		Params.put("amount", money);
		Params.put("serverno", serverId);
		Params.put("usermark", UserId);
		Params.put("ordernumber", OrderNumber);
		Params.put("productdesc", description);
		Params.put("rolemark", RoleMark);
		Params.put("grade", Grade);
		mStatisticSDK.doPostOrder(Params);
	}

	/**
	 * 用户升级统计
	 * 
	 * @param UserId
	 *            （用户账号）
	 * @param serverId
	 *            （区服id）
	 * @param Rolemark
	 *            （角色id）
	 * @param grade
	 *            （等级）
	 */
	public static void GameSdkUpGrade(String UserId, String serverId,
			String Rolemark, String grade) {
		System.out.println("GameSdkUpGrade-----------------");
		Map<String, Object> Params = new HashMap<String, Object>();
		Params.put("usermark", UserId);
		Params.put("serverno", serverId);
		Params.put("grade", grade);
		Params.put("rolemark", Rolemark);
		mStatisticSDK.doUserUpgrade(Params);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The front time is saved only while the flag is false. Repeated resumes without a
		// matching background stop therefore record nothing new.
		if (!C.isActive) {
			System.out.println("onResume-------------------");
			GWStatisticSDK.getInstance().saveFrontTime();
			C.isActive = true;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The back time is saved only when the SDK reports the app is no longer in the foreground.
		// Stopping this activity while the app stays in front leaves the flag set.
		if (!GWStatisticSDK.getInstance().isAppOnForeground()) {
			System.out.println("onStop------------------------");
			GWStatisticSDK.getInstance().saveBackTime();
			// Clearing the flag lets the next onResume record a new front time.
			C.isActive = false;
		}
	}

	/**
	 * 创建角色统计
	 * 
	 * @param serverId
	 * @param userid
	 * @param RoleMark
	 */
	public static void CreateRole(String serverId, String userid, String RoleMark) {
		System.out.println("CreateRole----------------------");
		Map<String, Object> Params = new HashMap<String, Object>();
		Params.put("usermark", userid);
		Params.put("rolemark", RoleMark);
		Params.put("serverno",serverId);
		mStatisticSDK.doCreateRole(Params);
	}

}
