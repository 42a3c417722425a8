// Stand-in for the channel SDK's callback type (the SDK can't be had here).
package cn.kkk.commonsdk.api;

public interface CommonSdkCallBack {
	void initOnFinish(String message, int resultCode);

	void loginOnFinish(String message, int resultCode);

	void ReloginOnFinish(String message, int resultCode);

	void exitViewOnFinish(String message, int resultCode);

	void logoutOnFinish(String message, int resultCode);

	void getAdultOnFinish(String message, int resultCode);

	void chargeOnFinish(String message, int resultCode);
}
