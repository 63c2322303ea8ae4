/*
 * Exercises SdkDk's login, pay and account-switch paths under Robolectric: each request is checked
 * by the intent it starts, platform replies are fed as JSON through the callback the stub
 * DkPlatform kept, and outcomes are read from toasts and from ShadowSdkDk's recorded native calls.
 */
package org.cocos2dx.cywx.jizhan.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.ui.DKContainerActivity;
import com.duoku.platform.ui.DKPaycenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkDkTest {
	private GameActivity game;

	@Before
	public void start() {
		// The recorded calls list is static and shared across tests, so it is emptied before each
		// one.
		ShadowSdkDk.calls.clear();
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private Intent opened(Class<?> screen) {
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Replies reach whichever callback the latest invokeActivity kept, so a screen must be opened
	 * first.
	 */
	private void answer(String json) {
		DkPlatform.activityCallBack.onResponse(json);
	}

	@Test
	public void login() {
		SdkDk.doSdkLogin();
		assertEquals(1001, opened(DKContainerActivity.class).getIntExtra("function_code", 0));
		// State 1021 passes the session id, then the user id, in that order, to the native login
		// callback.
		answer("{\"state_code\":1021,\"user_name\":\"n\",\"user_id\":\"u7\",\"user_sessionid\":\"s9\"}");
		assertEquals("[onlogincallback s9 u7]", ShadowSdkDk.calls.toString());
		ShadowSdkDk.calls.clear();
		answer("{\"state_code\":1106}");
		assertEquals("登陆失败,请重新登陆", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowSdkDk.calls.isEmpty());
		answer("{\"state_code\":1004}");
		assertEquals("登录状态失效,请重新登陆", ShadowToast.getTextOfLatestToast());
		assertEquals("[doSdkSwitchAccount]", ShadowSdkDk.calls.toString());
	}

	@Test
	public void pay() {
		SdkDk.doSdkPay("6", "o1", "desc", "gold");
		Intent pay = opened(DKPaycenterActivity.class);
		Bundle b = pay.getExtras();
		assertEquals(2001, b.getInt("function_code"));
		assertEquals("[6, o1, desc, gold, 1]", java.util.Arrays.asList(b.getString("cp_amount"),
				b.getString("cp_order_id"), b.getString("cp_pay_desc"),
				b.getString("cp_gamebi_name"), b.getString("cp_exchange_ratio")).toString());
		// The stub pay center replies state -1 on creation, which must surface as this failure
		// toast.
		Robolectric.buildActivity(DKPaycenterActivity.class, pay).setup();
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		// A reply with no state_code leaves the pay callback uncalled.
		answer("{\"message\":\"m\"}");
		assertTrue(ShadowSdkDk.calls.isEmpty());
		answer("{\"state_code\":0,\"message\":\"m\"}");
		assertEquals("[paycallback]", ShadowSdkDk.calls.toString());
		// A non-numeric amount throws before any screen is started, as the empty intent queue
		// after it shows.
		assertThrows(NumberFormatException.class, () -> SdkDk.doSdkPay("six", "o2", "d", "g"));
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void accountSwitch() {
		// State 1 and unparsable text make no native call, while 2005 asks for an account switch.
		DkPlatform.suspendWindowCallBack.onResponse("{\"state_code\":1}");
		DkPlatform.suspendWindowCallBack.onResponse("not json");
		assertTrue(ShadowSdkDk.calls.isEmpty());
		DkPlatform.suspendWindowCallBack.onResponse("{\"state_code\":2005}");
		assertEquals("[doSdkSwitchAccount]", ShadowSdkDk.calls.toString());
	}
}
