// Stand-in for the Duoku SDK's platform: no service is reached. The platform's answers go in
// through the two kept callbacks.
package com.duoku.platform;

import android.content.Context;
import android.content.Intent;

public class DkPlatform {
	public static IDKSDKCallBack suspendWindowCallBack;
	public static IDKSDKCallBack activityCallBack;

	public static void init(Context context, DkPlatformSettings settings) {}

	public static void setDKSuspendWindowCallBack(IDKSDKCallBack callBack) {
		suspendWindowCallBack = callBack;
	}

	public static void invokeActivity(Context context, Intent intent, IDKSDKCallBack callBack) {
		activityCallBack = callBack;
		context.startActivity(intent);
	}
}
