/*
 * Holds static SDK settings: a client secret, a game id, a source id and a user id slot.
 */
package com.teltenor.game.sdk.yeahyoo;

public class GameConstant {

	public static final String clientSecret = "CLIENT_SECRET_PLACEHOLDER";
	public static final int    gameId =  67;
	public static int fromId = 1143;
	public static String mUid = null;
}
