// Stand-in for the channel SDK's order.
package cn.kkk.commonsdk.entry;

public class CommonSdkChargeInfo extends Entry {
	public void setServerId(String serverId) { set.put("serverId", serverId); }
	public void setRoleId(String roleId) { set.put("roleId", roleId); }
	public void setRoleName(String roleName) { set.put("roleName", roleName); }
	public void setRate(int rate) { set.put("rate", rate); }
	public void setProductName(String productName) { set.put("productName", productName); }
	public void setServerName(String serverName) { set.put("serverName", serverName); }
	public void setCallBackInfo(String callBackInfo) { set.put("callBackInfo", callBackInfo); }
	public void setProductId(String productId) { set.put("productId", productId); }
	public void setCallbackURL(String callbackURL) { set.put("callbackURL", callbackURL); }
	public void setAmount(int amount) { set.put("amount", amount); }
	public void setLastMoney(String lastMoney) { set.put("lastMoney", lastMoney); }
	public void setRoleLevel(String roleLevel) { set.put("roleLevel", roleLevel); }
	public void setSociaty(String sociaty) { set.put("sociaty", sociaty); }
	public void setVipLevel(String vipLevel) { set.put("vipLevel", vipLevel); }
}
