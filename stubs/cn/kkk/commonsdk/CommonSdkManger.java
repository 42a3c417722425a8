// Stand-in for the channel's sign-in and payment SDK: signs in the account of the system properties
// commonsdk.userId and commonsdk.channelId (none: fails); every charge is unpaid.
package cn.kkk.commonsdk;

import android.app.Activity;
import android.util.Log;

import cn.kkk.commonsdk.api.CommonSdkCallBack;
import cn.kkk.commonsdk.entry.CommonSdkChargeInfo;
import cn.kkk.commonsdk.entry.CommonSdkExtendData;
import cn.kkk.commonsdk.entry.CommonSdkInitInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CommonSdkManger {
	private static final String TAG = "CommonSdk";
	private static final CommonSdkManger INSTANCE = new CommonSdkManger();
	private CommonSdkCallBack callBack;

	public static CommonSdkManger getInstance() {
		return INSTANCE;
	}

	public void initCommonSdk(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
		this.callBack = callBack;
		Log.i(TAG, "init " + info);
		callBack.initOnFinish("init ok", 0);
	}

	public void setDebug(boolean debug) {
		Log.i(TAG, "debug " + debug);
	}

	public void showLoginView(Activity activity, Object extra) {
		String userId = System.getProperty("commonsdk.userId");
		if (userId == null) {
			Log.i(TAG, "login: no account");
			callBack.loginOnFinish("not signed in", 1);
			return;
		}
		Map<String, Object> account = new HashMap<>();
		account.put("userId", userId);
		account.put("platformChanleId", System.getProperty("commonsdk.channelId"));
		Log.i(TAG, "login " + userId);
		callBack.loginOnFinish(new JSONObject(account).toString(), 0);
	}

	public void sendExtendData(Activity activity, CommonSdkExtendData data) {
		Log.i(TAG, "role data " + data);
	}

	public void showChargeView(Activity activity, CommonSdkChargeInfo info) {
		Log.i(TAG, "charge " + info);
		callBack.chargeOnFinish("unpaid", 1);
	}

	public void controlFlowView(Activity activity, boolean show) {
		Log.i(TAG, show ? "float view shown" : "float view hidden");
	}

	public void DoRelease(Activity activity) {
		Log.i(TAG, "released");
	}
}
