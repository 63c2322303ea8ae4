/*
 * Robolectric test that building GameActivity registers the platform's floating-window callback,
 * and that a later login request starts the SDK container screen with function code 1001.
 */
package org.cocos2dx.cywx.jizhan.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.ui.DKContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void startSetsUpThePlatformAndOpensLogin() {
		// Cleared first so the non-null check can pass only if the activity's creation set it
		// again.
		DkPlatform.suspendWindowCallBack = null;
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertNotNull(DkPlatform.suspendWindowCallBack);
		SdkDk.doSdkLogin();
		Intent login = shadowOf(game).getNextStartedActivity();
		assertEquals(DKContainerActivity.class.getName(), login.getComponent().getClassName());
		assertEquals(1001, login.getIntExtra("function_code", 0));
	}
}
