// Stand-in for the Duoku SDK's pay center, a billing service: it always answers unpaid.
package com.duoku.platform.ui;

import android.app.Activity;
import android.os.Bundle;

import com.duoku.platform.DkPlatform;

public class DKPaycenterActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DkPlatform.activityCallBack.onResponse("{\"state_code\":-1,\"message\":\"unpaid\"}");
		finish();
	}
}
