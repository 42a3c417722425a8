/*
 * PluginActivity forwards the three lifecycle calls here; the game calls the rest, passing JSON
 * text to enterUI and pay, as the tests do.
 */
package com.teltenor.game.sdk.base;

/** What the game's scripts call on a channel's SDK. */
public interface IGameSdk {
	void onResume();

	void onPause();

	void onDestroy();

	int getSdkType();

	void initSdk(String info);

	void login(String info);

	void logout();

	void pay(String info);

	void exitSdk();

	void enterUI(String info);

	String getExtraValue(int valueType);
}
