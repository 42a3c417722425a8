/*
 * Installs the channel SDK once Unity's activity is created, InitSdk before setGameSdk, so SdkRoot
 * holds it by the first onResume; each later lifecycle step is forwarded to it.
 */
package com.teltenor.game.sdk.base;

import android.os.Bundle;

import com.teltenor.game.sdk.SdkRoot;
import com.unity3d.player.UnityPlayerActivity;

/** The Unity activity of a channel's plug-in: sets up its SDK and hands the lifecycle on to it. */
public abstract class PluginActivity extends UnityPlayerActivity implements IActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InitSdk();
		setGameSdk();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkRoot.getGameSdk().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SdkRoot.getGameSdk().onPause();
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy, the reverse of resume and pause, so the SDK finishes while
		// the activity still exists.
		SdkRoot.getGameSdk().onDestroy();
		super.onDestroy();
	}
}
