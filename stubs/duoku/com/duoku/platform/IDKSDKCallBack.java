// Stand-in for the Duoku SDK's callback type: the SDK can't be had here.
package com.duoku.platform;

public interface IDKSDKCallBack {
	void onResponse(String paramString);
}
