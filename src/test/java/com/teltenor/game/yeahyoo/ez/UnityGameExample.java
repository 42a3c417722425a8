/*
 * Drives the plug-in from a script rather than fixed assertions: after launching as the tests do,
 * each non-blank line of the file named by the system property calls gives one IGameSdk method or
 * lifecycle step, with the rest of the line as its argument. ShadowLog goes to standard output, so
 * the Unity and channel SDK messages print between the echoed calls and returned values.
 */
package com.teltenor.game.yeahyoo.ez;

import com.teltenor.game.sdk.SdkRoot;
import com.teltenor.game.sdk.base.IGameSdk;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part: launches the plug-in as Android does, then makes the calls of the file
 * named by -Dcalls, one a line, printing each and what it returns and all that is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<KingLandsPluginActivity> activity = KingLandsPluginActivityTest.launch();
		IGameSdk sdk = SdkRoot.getGameSdk();
		// Without the calls property, Paths.get gets null and throws NullPointerException before
		// any call is made.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (line.isBlank()) continue;
			System.out.println("> " + line);
			// Splits at the first space only, so "pay {"tradeNo":"T1", "mount":6}" keeps its JSON
			// whole, spaces included; a bare name gets an empty argument.
			String[] call = line.trim().split(" ", 2);
			String arg = call.length > 1 ? call[1] : "";
			switch (call[0]) {
				case "initSdk": sdk.initSdk(arg); break;
				case "login": sdk.login(arg); break;
				case "enterUI": sdk.enterUI(arg); break;
				case "pay": sdk.pay(arg); break;
				// The argument must be an integer such as 101; anything else throws
				// NumberFormatException and ends the run.
				case "getExtraValue": System.out.println("= " + sdk.getExtraValue(Integer.parseInt(arg))); break;
				case "getSdkType": System.out.println("= " + sdk.getSdkType()); break;
				case "logout": sdk.logout(); break;
				case "exitSdk": sdk.exitSdk(); break;
				case "pause": activity.pause(); break;
				case "resume": activity.resume(); break;
				case "destroy": activity.destroy(); break;
				// An unknown name stops the run, so a typo fails instead of being skipped.
				default: throw new IllegalArgumentException("unknown call: " + line);
			}
		}
	}
}
