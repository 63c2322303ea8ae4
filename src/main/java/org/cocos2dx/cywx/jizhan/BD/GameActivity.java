/*
 * Android activity whose creation passes itself to SdkDk.onCreate; destruction runs just the
 * default.
 */
package org.cocos2dx.cywx.jizhan.BD;

import android.app.Activity;
import android.os.Bundle;

public class GameActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdkDk.onCreate(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
