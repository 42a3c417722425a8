/*
 * Static state shared by the plug-in's activity and the game's calls: getGameSdk returns null
 * until setGameSdk runs, and PluginActivity's lifecycle methods call through it.
 */
package com.teltenor.game.sdk;

import android.app.Activity;

import com.teltenor.game.sdk.base.IGameSdk;

/** Holds the plug-in's activity and the installed IGameSdk, which the game's scripts call. */
public class SdkRoot {
	private static Activity activity;
	private static IGameSdk gameSdk;

	public static void setActivity(Activity activity) {
		SdkRoot.activity = activity;
	}

	public static void setGameSdk(IGameSdk gameSdk) {
		SdkRoot.gameSdk = gameSdk;
	}

	public static IGameSdk getGameSdk() {
		return gameSdk;
	}
}
