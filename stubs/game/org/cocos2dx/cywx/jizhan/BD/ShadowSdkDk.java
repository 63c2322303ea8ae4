// Stand-in for the game's native library: a Robolectric shadow that records SdkDk's native
// callbacks into the game's C++, which is not rebuilt.
package org.cocos2dx.cywx.jizhan.BD;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SdkDk.class)
public class ShadowSdkDk {
	public static List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void doSdkSwitchAccount() {
		calls.add("doSdkSwitchAccount");
	}

	@Implementation
	protected static void onlogincallback(String sessionid, String userid) {
		calls.add("onlogincallback " + sessionid + " " + userid);
	}

	@Implementation
	protected static void paycallback() {
		calls.add("paycallback");
	}
}
