/*
 * Robolectric tests that launch MainActivity from its launcher intent, initialise the SDK wrapper
 * and check each wrapper call by the last line the statistics stub logged under the tag
 * "GWStatisticSDK". Each expected line is the event name, then the init parameters, then the event
 * parameters. The online-time test depends on the process importance: stopping logs nothing while
 * the process counts as foreground, and logs a duration once UnityExample.sendAppToBack has marked
 * it cached.
 */
package com.jalritec.sdk;

import static org.junit.Assert.*;

import com.gameworks.gameplatform.statistic.util.C;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> game;

	@Before
	public void launch() {
		// Cleared first, so the true value that the launcher test expects can only come from the
		// launch and init below.
		C.isActive = false;
		game = UnityExample.launch();
		// Init has to come first, because the stub logs a "dropped before init" warning instead of
		// the record.
		MainActivity.GameSdkInit(game.get());
	}

	private static String lastRecord() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GWStatisticSDK");
		// Null when nothing is logged under the tag, which is what the online test expects after a
		// stop while the app is in front.
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void launcherIntentStartsMainActivityAndSetsFrontTime() {
		assertEquals(MainActivity.class.getName(), game.getIntent().getComponent().getClassName());
		assertTrue(C.isActive);
	}

	@Test
	public void loginSendsItsRecord() {
		MainActivity.GameSdkLogin("u1", "guest", "s1");
		assertEquals("login {gameType=1} {usermark=u1, serverno=s1, usertype=guest}", lastRecord());
	}

	@Test
	public void registerSendsItsRecord() {
		MainActivity.GameSdkRegister("u1", "guest");
		assertEquals("register {gameType=1} {usermark=u1, usertype=guest}", lastRecord());
	}

	@Test
	public void orderKeepsANullArgumentNull() {
		// The null productdesc stays in the record as "productdesc=null"; it is neither dropped
		// nor replaced.
		MainActivity.GameSdkPostOrder("shop", "6.00", "s1", "u1", "r1", "o1", "2", null);
		assertEquals("order {gameType=1} {usermark=u1, amount=6.00, rolemark=r1, serverno=s1, grade=2,"
				+ " ordernumber=o1, productdesc=null, payname=shop}", lastRecord());
	}

	@Test
	public void upgradeSendsItsRecord() {
		MainActivity.GameSdkUpGrade("u1", "s1", "r1", "3");
		assertEquals("upgrade {gameType=1} {usermark=u1, rolemark=r1, serverno=s1, grade=3}", lastRecord());
	}

	@Test
	public void createRoleSendsItsRecord() {
		MainActivity.CreateRole("s1", "u1", "r1");
		assertEquals("createRole {gameType=1} {usermark=u1, rolemark=r1, serverno=s1}", lastRecord());
	}

	@Test
	public void onlineTimeRunsFromTheFirstResumeUntilTheAppGoesBack() throws InterruptedException {
		// Sleeping 1000 ms makes the later duration at least 1000, so it has four or more digits
		// and matches \d{4,}.
		Thread.sleep(1000);
		game.pause().resume();
		game.pause().stop();
		assertNull(lastRecord());
		assertTrue(C.isActive);

		// The restart and resume that follow must not reset the front time, since the expected
		// duration counts from the first resume.
		UnityExample.sendAppToBack();
		game.restart().resume();
		game.pause().stop();
		String online = lastRecord();
		assertTrue(online, online.matches("online \\{gameType=1\\} \\{duration=\\d{4,}\\}"));
		assertFalse(C.isActive);
	}
}
