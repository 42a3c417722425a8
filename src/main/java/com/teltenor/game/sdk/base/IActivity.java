/*
 * Hooks a plug-in activity supplies; PluginActivity.onCreate calls InitSdk first, then setGameSdk.
 */
package com.teltenor.game.sdk.base;

import android.graphics.drawable.Drawable;

public interface IActivity {
	String getAppName();

	int getAppIconId();

	Drawable getAppIcon();

	Drawable getInfoIcon();

	void InitSdk();

	void setGameSdk();
}
