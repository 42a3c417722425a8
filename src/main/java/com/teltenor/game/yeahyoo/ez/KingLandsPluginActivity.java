/*
 * Hooks the game into SdkRoot: InitSdk registers this activity, and setGameSdk installs a GameSdk
 * adapter. The app name and icon getters return null or 0.
 */
package com.teltenor.game.yeahyoo.ez;

import android.graphics.drawable.Drawable;

import com.teltenor.game.sdk.SdkRoot;
import com.teltenor.game.sdk.base.IActivity;
import com.teltenor.game.sdk.base.PluginActivity;
import com.teltenor.game.sdk.yeahyoo.GameSdk;

public class KingLandsPluginActivity extends PluginActivity implements IActivity {

	public KingLandsPluginActivity()
	{
	}
	@Override
	public String getAppName() {
		return null;
	}

	@Override
	public int getAppIconId() {
		return 0;
	}

	@Override
	public Drawable getAppIcon() {
		return null;
	}

	@Override
	public Drawable getInfoIcon() {
		return null;
	}

	@Override
	public void InitSdk() {
		SdkRoot.setActivity(this);
	}

	@Override
	public void setGameSdk() {
		// Each call installs a new GameSdk, so login and role state held by an earlier instance is
		// not carried over.
		SdkRoot.setGameSdk(new GameSdk());
	}

}
