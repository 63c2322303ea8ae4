// Stand-in for the Duoku SDK's settings: the setters only take their arguments.
package com.duoku.platform;

public class DkPlatformSettings {
	public static final int SCREEN_ORIENTATION_PORTRAIT = 1;

	public enum GameCategory { ONLINE_Game }

	public void setGameCategory(GameCategory category) {}

	public void setAppid(String appid) {}

	public void setAppkey(String appkey) {}

	public void setOrient(int orient) {}
}
