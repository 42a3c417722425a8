/*
 * Starts KingLandsPluginActivity under Robolectric from the package's launch intent, then checks
 * through ShadowLog what each side received: tag Unity holds the messages sent to the game, tag
 * CommonSdk the channel SDK's calls, tag GameSdk what GameSdk logs. Every test launches first,
 * because the SDK is only reachable through SdkRoot once onCreate has installed it. The system
 * properties commonsdk.userId and commonsdk.channelId choose the account the channel SDK signs in
 * and are cleared after each test.
 */
package com.teltenor.game.yeahyoo.ez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import cn.kkk.commonsdk.api.CommonSdkCallBack;

import com.teltenor.game.sdk.SdkRoot;
import com.teltenor.game.sdk.base.IGameSdk;
import com.teltenor.game.sdk.yeahyoo.GameSdk;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The jobs of shared/JOBS.md, with the plug-in launched as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public class KingLandsPluginActivityTest {
	/**
	 * Without this, the account set by initAndLogin would make a later test's login succeed.
	 */
	@After
	public void clearAccount() {
		System.clearProperty("commonsdk.userId");
		System.clearProperty("commonsdk.channelId");
	}

	/**
	 * Asks the package manager for the launch intent as Android's launcher does, so the manifest's
	 * launch activity is what gets built.
	 */
	private static Intent launcher() {
		Context app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	/**
	 * setup() runs create, start, postCreate, resume and visible, so the SDK is installed and has
	 * seen one onResume; UnityGameExample reuses this.
	 */
	static ActivityController<KingLandsPluginActivity> launch() {
		return Robolectric.buildActivity(KingLandsPluginActivity.class, launcher()).setup();
	}

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * Newest message under the tag; throws IndexOutOfBoundsException when nothing was logged under
	 * it.
	 */
	private static String last(String tag) {
		List<String> messages = log(tag);
		return messages.get(messages.size() - 1);
	}

	@Test
	public void startAndLifecycleReachTheSdk() {
		assertEquals(KingLandsPluginActivity.class.getName(), launcher().getComponent().getClassName());
		ActivityController<KingLandsPluginActivity> activity = launch();
		assertTrue(SdkRoot.getGameSdk() instanceof GameSdk);
		assertSame(activity.get(), UnityPlayer.currentActivity);
		// The resume inside setup already showed the float view; pause hides it and the next
		// resume shows it again.
		assertEquals("float view shown", last("CommonSdk"));
		activity.pause();
		assertEquals("float view hidden", last("CommonSdk"));
		activity.resume();
		assertEquals("float view shown", last("CommonSdk"));
		// Robolectric wants pause and stop before destroy; destroy must end in the channel SDK's
		// release.
		activity.pause().stop().destroy();
		assertEquals("released", last("CommonSdk"));
	}

	@Test
	public void initAndLogin() {
		// With both properties set, the channel SDK signs in account u1 on channel 7.
		System.setProperty("commonsdk.userId", "u1");
		System.setProperty("commonsdk.channelId", "7");
		launch();
		IGameSdk sdk = SdkRoot.getGameSdk();
		sdk.initSdk("");
		// The game sees code 10 on success, and code 12 below once there is no account to sign in.
		assertEquals("SdkRoot.OnInitSdk {\"code\":10,\"msg\":\"初始化成功\"}", last("Unity"));
		sdk.login("");
		assertTrue(last("Unity").startsWith("SdkRoot.OnLogin {\"code\":10,"));
		// After login, 101 gives the user id and 102 the channel; another type such as 103 gives
		// null.
		assertEquals("u1", sdk.getExtraValue(101));
		assertEquals("7", sdk.getExtraValue(102));
		assertNull(sdk.getExtraValue(103));

		System.clearProperty("commonsdk.userId");
		sdk.login("");
		assertTrue(last("Unity").startsWith("SdkRoot.OnLogin {\"code\":12,"));
	}

	/**
	 * GameSdk keeps its channel callback in the private field sdkCallBack, read here by reflection
	 * to play the channel's own events. Of five logout and relogin events with results 0 to 3,
	 * exactly three must reach the game, each as OnLogout code 10.
	 */
	@Test
	public void sdkLogoutReachesTheGameForItsCodesOnly() throws Exception {
		launch();
		Field field = GameSdk.class.getDeclaredField("sdkCallBack");
		field.setAccessible(true);
		CommonSdkCallBack callBack = (CommonSdkCallBack) field.get(SdkRoot.getGameSdk());
		callBack.logoutOnFinish("", 0);
		callBack.ReloginOnFinish("", 0);
		callBack.ReloginOnFinish("", 3);
		callBack.ReloginOnFinish("", 2);
		callBack.logoutOnFinish("", 1);
		List<String> toGame = log("Unity");
		assertEquals(3, toGame.size());
		toGame.forEach(message -> assertTrue(message.startsWith("SdkRoot.OnLogout {\"code\":10,")));
	}

	@Test
	public void payChargesWithTheRoleData() {
		launch();
		IGameSdk sdk = SdkRoot.getGameSdk();
		sdk.initSdk("");
		sdk.enterUI("{\"uiType\":201,\"serverId\":\"s1\",\"roleName\":\"hero\",\"level\":5,"
				+ "\"serverName\":\"North\",\"vipLevel\":\"2\"}");
		sdk.pay("{\"tradeNo\":\"T1\",\"mount\":6}");
		List<String> sdkLog = log("CommonSdk");
		String charge = sdkLog.get(sdkLog.size() - 1);
		// The role data must be the CommonSdk line just before the charge.
		assertTrue(sdkLog.get(sdkLog.size() - 2).startsWith("role data "));
		for (String field : new String[] { "charge ", "serverId=s1", "roleName=hero", "serverName=North",
				"callBackInfo=T1", "amount=600", "roleLevel=5", "vipLevel=2" }) {
			assertTrue(charge, charge.contains(field));
		}
		// The channel SDK reports every charge unpaid, so GameSdk's last line is the failure text.
		assertEquals("充值失败", last("GameSdk"));
	}

	@Test
	public void badGameInputGivesTheDialogAndNoCharge() {
		launch();
		IGameSdk sdk = SdkRoot.getGameSdk();
		sdk.initSdk("");
		sdk.pay("{\"tradeNo\":\"T1\"}");
		sdk.enterUI("{\"uiType\":201,\"serverId\":\"s1\"}");
		String dialog = "SdkRoot.OnDialog {\"code\":3,\"msg\":\"初始化参数设置错误!\"}";
		// subList(1, 3) skips the first Unity message, the OnInitSdk sent by initSdk.
		assertEquals(List.of(dialog, dialog), log("Unity").subList(1, 3));
		log("CommonSdk").forEach(message -> assertFalse(message, message.startsWith("charge ")));
	}

	@Test
	public void encodeByMD5() {
		// Lowercase hex of the standard MD5 of abc; null input gives null rather than an
		// exception.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", GameSdk.encodeByMD5("abc"));
		assertNull(GameSdk.encodeByMD5(null));
	}
}
