// Stand-in for the channel SDK's init settings.
package cn.kkk.commonsdk.entry;

public class CommonSdkInitInfo extends Entry {
	public void setLandScape(boolean landScape) { set.put("landScape", landScape); }
	public void setLocation(int location) { set.put("location", location); }
	public void setRate(int rate) { set.put("rate", rate); }
	public void setProductName(String productName) { set.put("productName", productName); }
	public void setDebug(boolean debug) { set.put("debug", debug); }
}
