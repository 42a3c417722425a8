/*
 * Connects a commonsdk manager to the game's IGameSdk interface for a Unity host activity. initSdk
 * must run first: on the UI thread it creates the manager and registers sdkCallBack, whose
 * handlers pass init, login and logout results to SdkCallback. A successful login stores the user
 * id and channel id from the SDK's JSON reply, and getExtraValue later returns them. enterUI with
 * uiType 201 caches role and server details, which pay then sends as extend data and charge info
 * before opening the charge view. The lifecycle methods toggle the SDK's floating view and release
 * the SDK.
 */
package com.teltenor.game.sdk.yeahyoo;

import android.util.Log;

import cn.kkk.commonsdk.CommonSdkManger;
import cn.kkk.commonsdk.api.CommonSdkCallBack;
import cn.kkk.commonsdk.entry.CommonSdkChargeInfo;
import cn.kkk.commonsdk.entry.CommonSdkExtendData;
import cn.kkk.commonsdk.entry.CommonSdkInitInfo;

import com.teltenor.game.sdk.base.IGameSdk;
import com.teltenor.game.sdk.base.SdkCallback;
import com.unity3d.player.UnityPlayer;

import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public class GameSdk implements IGameSdk {
	/**
	 * Set only inside initSdk's UI-thread runnable; login and pay dereference it, so initSdk must
	 * have run before them.
	 */
	private CommonSdkManger manger;//sdk管理器
	/**
	 * Stays 0 until a successful login, so getExtraValue(102) returns "0" before then.
	 */
	private int chanlid;//渠道id
	/**
	 * Null until a login reply is parsed; getExtraValue(101) returns it as is.
	 */
	private String uid;//uid
	/**
	 * Rebuilt from scratch on every pay call.
	 */
	private CommonSdkChargeInfo sinfo;//充值信息
	private static final String ALGORITHM = "MD5";
    /**
     * Lowercase hex lookup indexed by a 4-bit nibble value 0 to 15.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**uid*/
    public final static int ExtraValueType_OPENID = 101;
    /**chanlid*/
    public final static int ExtraValueType_INFO = 102;
    /**签名*/
    public final static int ExtraValueType_SIGN = 103;
    /**
     * Filled by enterUI for uiType 201 and read by pay; both run on the UI thread. These stay
     * null, and level stays 0, until enterUI has run.
     */
    String serverId;
    String roleName;
    int level;
    String serverName;
    String vipLevel;
	@Override
	public void onResume() {
		// Passes true on resume; onPause passes false to the same call.
		CommonSdkManger.getInstance().controlFlowView(UnityPlayer.currentActivity, true);
		
	}

	@Override
	public void onPause() {
		CommonSdkManger.getInstance().controlFlowView(UnityPlayer.currentActivity, false);
		
	}

	@Override
	public void onDestroy() {
		CommonSdkManger.getInstance().DoRelease(UnityPlayer.currentActivity);
		
	}

	@Override
	public int getSdkType() {
		return 1026;
	}

	@Override
	public void initSdk(String info) {
		//初始化sdk
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				 CommonSdkInitInfo initInfo=new CommonSdkInitInfo();
					initInfo.setLandScape(false);
					initInfo.setLocation(4);//位置
					initInfo.setRate(10);//充值比率
					initInfo.setProductName("元宝");
					initInfo.setDebug(true);
					
					manger=CommonSdkManger.getInstance();
					manger.initCommonSdk(UnityPlayer.currentActivity, initInfo, sdkCallBack);
					manger.setDebug(true);//测试模式
					Log.i("GameSdk", "初始化initSdk");
			}});
	

	}

	 private CommonSdkCallBack sdkCallBack=new CommonSdkCallBack(){

		//初始化回调
		@Override
		public void initOnFinish(String message, int resultCode) {
			// Only code 0 reports success (code 10) to the game; code 1 only logs, and any other
			// code produces no callback.
			switch(resultCode){
			case 0:
				//初始化成功
				Log.i("GameSdk", "初始化成功");
				SdkCallback.doInitSdkCallback(10, "初始化成功");
				break;
			case 1:
				Log.i("GameSdk", "初始化成功1");
				break;
			}
			
		}
		//登陆回调
		@Override
		public void loginOnFinish(String message, int resultCode) {
			JSONObject json;
			
			// If the reply is not valid JSON or lacks either key, the stack trace is printed and
			// no login callback is sent.
			if(resultCode==0){//登陆成功
				try {
					json = new JSONObject(message);
					uid=json.getString("userId");//用户id
					chanlid = json.getInt("platformChanleId");//渠道id
					Log.i("GameSdk", "登陆成功uid=" + uid + ",chanlid=" +chanlid);
					SdkCallback.doLoginCallback(10, "登陆成功");
					} catch (JSONException e) {
						e.printStackTrace();
					}	
			}else{
				//登陆失败
				SdkCallback.doLoginCallback(12, "登陆失败");
			}
		
			
		}
		
		@Override
		public void ReloginOnFinish(String message, int resultcode) {
			// Codes 0 and 3 both report a logout with code 10; code 2 and all others do nothing.
			switch (resultcode) {
			case 0:
				SdkCallback.doLogoutCallback(10, "登出成功");
				break;

			case 2:
				break;
			case 3:
				SdkCallback.doLogoutCallback(10, "登出成功");
				break;
				
			default:
				break;
			}
		}
		
		
		//退出游戏回调
		@Override
		public void exitViewOnFinish(String message, int resultCode) {
			
			
		}
		//注销回调
		@Override
		public void logoutOnFinish(String message, int resultCode) {
			// Non-zero results send nothing to the game.
			if(resultCode==0){
				//注销成功
				SdkCallback.doLogoutCallback(10, "登出成功");
			}
				
		}
		@Override
		public void getAdultOnFinish(String message, int resultCode) {
			
		}
		//充值回调
		@Override
		public void chargeOnFinish(String message, int resultCode) {
			// The charge result is only logged; the game gets no callback from this handler.
			switch(resultCode){
			case 0: //充值成功
				Log.i("GameSdk", "充值成功");
				break;
			default://充值失败
				Log.i("GameSdk", "充值失败");
				break;
				
			}
			
		}
		
	};
	

	
	@Override//登陆
	public void login(String info) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				Log.i("GameSdk", "调用login");
				manger.showLoginView(UnityPlayer.currentActivity, null);
				
			}});
		
	}


	@Override
	public void logout() {
	}
	

	@Override//充值
	public void pay(String info) {
		// A missing or wrongly typed tradeNo or mount throws before anything is queued, so the
		// catch shows dialog code 3 and no charge view opens.
		try {				
			JSONObject jobj = new JSONObject(info);
			final String tradeNo = jobj.getString("tradeNo");//充值透传参数
			final int mount = jobj.getInt("mount");		//充值金额
			UnityPlayer.currentActivity.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					// Role data is sent before the charge view opens, built from the fields cached
					// by enterUI; the role id is fixed as "none" and the money as "0".
					CommonSdkExtendData data = new CommonSdkExtendData();
					data.setRoleId("none");// 角色id	
					data.setRoleName(roleName);//角色名字
					data.setRoleLevel(level+"");	//角色等级
					data.setServceId(serverId); 	// 服务器id
					data.setServceName(serverName);	// 服务器名称
					data.setVipLevel(vipLevel);		// VIP等级
					data.setUserMoney("0"); 		// 用户金额	
					manger.sendExtendData(UnityPlayer.currentActivity,data);
					Log.i("GameSdk", "调用pay");
					sinfo = new CommonSdkChargeInfo();
					sinfo.setServerId(serverId); //服务器id
					sinfo.setRoleId("none");   //角色id
					sinfo.setRoleName(roleName); //角色名字
					sinfo.setRate(10);//充值比率
					sinfo.setProductName("元宝");
					sinfo.setServerName(serverName); //服务器名称

					// The game's trade number is passed through unchanged as the callback info.
					sinfo.setCallBackInfo(tradeNo); //透传参数
					sinfo.setProductId("1");
					sinfo.setCallbackURL("http://pay.example/servlet/PayServlet");

					// Converts yuan to fen, e.g. mount 6 gives 600.
					sinfo.setAmount(mount*100);// 充值金额，单位为分
					sinfo.setLastMoney("0");	 //用户总金额
					sinfo.setRoleLevel(level+""); 	 //角色等级
					sinfo.setSociaty("帮派名字");
					sinfo.setVipLevel(vipLevel);     // 用户VIP等级
					Log.i("GameSdk", "sinfo=" + sinfo);
					manger.showChargeView(UnityPlayer.currentActivity, sinfo);
					}});
		}catch (JSONException e1) {
			SdkCallback.doDialogCallback(3, "初始化参数设置错误!");
		}

	}

	/**
	 * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
	 * characters. Null input returns null, and any digest error is rethrown as a RuntimeException.
	 */
	public static String encodeByMD5(String originString) {
        if (originString != null) {
            try {
                MessageDigest messageDigest = MessageDigest
                        .getInstance(ALGORITHM);
                byte[] results = messageDigest.digest(originString.getBytes());
                return getFormattedText(results);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        return null;
    }
	
	  /**
	   * Emits two hex characters per byte, high nibble first. The & 0x0f mask undoes sign
	   * extension: byte -1 shifted right by 4 is still -1, and masking gives 15, which maps to
	   * 'f'.
	   */
	  private static String getFormattedText(byte[] bytes) {
	        int len = bytes.length;
	        StringBuilder buf = new StringBuilder(len * 2);
	        for (int j = 0; j < len; j++) {
	            buf.append(HEX_DIGITS[(bytes[j] >> 4) & 0x0f]);
	            buf.append(HEX_DIGITS[bytes[j] & 0x0f]);
	        }
	        return buf.toString();
	    }

	@Override
	public void exitSdk() {
	}

	@Override
	public void enterUI(String info) {		
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				try {
					JSONObject jobj = new JSONObject(info);
					int type = jobj.getInt("uiType");
					// Only uiType 201 is handled; other types are ignored. serverId and level are
					// optional: a missing serverId becomes "" and a missing level becomes 1. A
					// missing roleName, serverName or vipLevel throws partway through, leaving the
					// fields assigned before it updated, and shows dialog code 3.
					switch (type) {
						case 201:
							Log.i("TAG", "jobj----" + jobj.toString());
							serverId = jobj.optString("serverId");
							roleName = jobj.getString("roleName");
							level = jobj.optInt("level", 1);
							serverName = jobj.getString("serverName");
							vipLevel = jobj.getString("vipLevel");
							Log.i("GameSdk", "serverId=" + serverId + ",roleName=" +roleName + ",level=" + level + ",serverName=" +serverName + ",vipLevel=" + vipLevel);
						break;								
					}
				} catch (JSONException e1) {
					SdkCallback.doDialogCallback(3, "初始化参数设置错误!");				}
			}});
	}

	@Override
	public String getExtraValue(int valueType) {
		// 101 returns uid, which may be null; 102 returns chanlid as a decimal string; any other
		// value returns null.
		switch (valueType) {
			//uid
			case ExtraValueType_OPENID:
				Log.i("GameSdk", "uid = "+uid);
				return uid;
	
			//chanlid
			case ExtraValueType_INFO:
				Log.i("GameSdk", "chanlid = "+ chanlid);
				return chanlid+"";
		}
		
		return null;
	}

}
