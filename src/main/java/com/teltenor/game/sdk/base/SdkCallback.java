/*
 * Reports results to the Unity object SdkRoot, each kind under its own method name, with a JSON
 * body of code and msg.
 */
package com.teltenor.game.sdk.base;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

/** Sends SDK results to the game's object as {"code":…,"msg":…}, one method a kind. */
public class SdkCallback {
	public static void doInitSdkCallback(int code, String msg) {
		send("OnInitSdk", code, msg);
	}

	public static void doLoginCallback(int code, String msg) {
		send("OnLogin", code, msg);
	}

	public static void doLogoutCallback(int code, String msg) {
		send("OnLogout", code, msg);
	}

	public static void doDialogCallback(int code, String msg) {
		send("OnDialog", code, msg);
	}

	private static void send(String method, int code, String msg) {
		// JSONObject.quote escapes and wraps msg, so code 10 with 初始化成功 gives
		// {"code":10,"msg":"初始化成功"}; code, an int, goes in bare.
		UnityPlayer.UnitySendMessage("SdkRoot", method, "{\"code\":" + code + ",\"msg\":" + JSONObject.quote(msg) + "}");
	}
}
