// Stand-in for the channel SDK's role data.
package cn.kkk.commonsdk.entry;

public class CommonSdkExtendData extends Entry {
	public void setRoleId(String roleId) { set.put("roleId", roleId); }
	public void setRoleName(String roleName) { set.put("roleName", roleName); }
	public void setRoleLevel(String roleLevel) { set.put("roleLevel", roleLevel); }
	public void setServceId(String servceId) { set.put("servceId", servceId); }
	public void setServceName(String servceName) { set.put("servceName", servceName); }
	public void setVipLevel(String vipLevel) { set.put("vipLevel", vipLevel); }
	public void setUserMoney(String userMoney) { set.put("userMoney", userMoney); }
}
