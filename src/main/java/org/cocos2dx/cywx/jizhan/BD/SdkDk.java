/*
 * Connects a game activity to the DkPlatform SDK for login, payment and account switching, and
 * passes the results back to native code. onCreate must run first. It stores the SdkDk instance
 * and the activity in static fields, initialises the platform and registers the floating-window
 * callback. Every later static entry point reads those fields. doSdkLogin and doSdkPay each build
 * an Intent carrying a function_code, launch it through DkPlatform.invokeActivity, and parse the
 * SDK's JSON reply to choose a native callback or a toast.
 */
package org.cocos2dx.cywx.jizhan.BD;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.IDKSDKCallBack;
import com.duoku.platform.ui.DKContainerActivity;
import com.duoku.platform.ui.DKPaycenterActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkDk {
	protected static final String RESPONSE_TYPE_CODE = "code";

	/**
	 * Both static fields are overwritten on each onCreate call, so the most recent activity and
	 * instance win.
	 */
	private static SdkDk sdkdk = null;
	private static GameActivity gameinstance = null;

	public static SdkDk onCreate(GameActivity instance) {
		sdkdk = new SdkDk();
		gameinstance = instance;
		DkPlatformSettings info = new DkPlatformSettings();
		info.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
		info.setAppid("YOUR_APP_ID");
		info.setAppkey("YOUR_APP_KEY");
		info.setOrient(DkPlatformSettings.SCREEN_ORIENTATION_PORTRAIT);
		DkPlatform.init(gameinstance, info);
		sdkdk.setDkSuspendWindowCallBack();
		return sdkdk;
	}

	// 悬浮窗口回调（注销账号）
	public void setDkSuspendWindowCallBack() {
		DkPlatform.setDKSuspendWindowCallBack(new IDKSDKCallBack() {
			public void onResponse(String paramString) {
				// Starts at 0 so that unparsable JSON or a missing state_code falls through to the
				// else branch instead of triggering the account switch.
				int _stateCode = 0;
				try {
					JSONObject jsonObj = new JSONObject(paramString);
					_stateCode = jsonObj.getInt("state_code");

				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (_stateCode == 2005) {
					//游戏回调，注销账号
					doSdkSwitchAccount();
				} else {
					System.out.println("error baidu:" + _stateCode);
				}
			}
		});
	}

	// 登陆接口界面
	public Intent getLoginIntent() {
		Bundle bundle = new Bundle();
		// function_code tells the SDK container which screen to open; this method sends 1001 and
		// getRechargeIntent sends 2001.
		bundle.putInt("function_code", 1001);
		Intent loginIntent = new Intent(gameinstance, DKContainerActivity.class);
		loginIntent.putExtras(bundle);
		return loginIntent;

	}

	// 百度登陆接口方法
	public static void doSdkLogin() {
		DkPlatform.invokeActivity(gameinstance, sdkdk.getLoginIntent(),
				new IDKSDKCallBack() {
					@Override
					public void onResponse(String jsonRes) {
						// If parsing throws, _loginState stays 0 and matches no branch below, so
						// neither the native callback nor a toast runs.
						int _loginState = 0;
						String _userId = null;
						String _userSessionId = null;
						try {
							// 返回参数为json串
							JSONObject jsonObj = new JSONObject(jsonRes);
							// 1 登陆结果状态码
							_loginState = jsonObj.getInt("state_code");
							// 2 用户名
							jsonObj.getString("user_name");
							// 3 用户id
							_userId = jsonObj.getString("user_id");
							// 4 SessionID
							_userSessionId = jsonObj
									.getString("user_sessionid");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						System.out.println("error baidu:" + _loginState);
						//登陆成功		
						if (1021 == _loginState) { 
							// The session id is passed first and the user id second, matching the
							// native method's parameter order.
							onlogincallback(_userSessionId,_userId);
						}
						// 登录失败
						else if (1106 == _loginState) { 
							Toast.makeText(gameinstance, "登陆失败,请重新登陆", Toast.LENGTH_SHORT).show();
							
						}
						//登陆状态失效，重新登陆
						else if (1004 == _loginState) {
							Toast.makeText(gameinstance, "登录状态失效,请重新登陆", Toast.LENGTH_SHORT).show();
							doSdkSwitchAccount();
						}
						System.out.println("error baidu:" + _loginState);
					}
				});
	}

	// 充值接口方法 2001
	public Intent getRechargeIntent(int payMoney, int iExchangeRatio,
			String strGamebiName, String strOrderId, String strPayDesc) {
		Bundle b = new Bundle();
		b.putInt("function_code", 2001);
		System.out.println("金额" + payMoney);
		System.out.println("订单" + strOrderId);
		System.out.println("附加" + strPayDesc);
		// Amount and ratio are sent as decimal strings; for example, payMoney 6 becomes "6".
		b.putString("cp_amount", payMoney + "");
		b.putString("cp_order_id", strOrderId);
		b.putString("cp_pay_desc", strPayDesc);
		b.putString("cp_gamebi_name", strGamebiName);
		// 兑换比例
		b.putString("cp_exchange_ratio",
				iExchangeRatio + "");

		Intent in = new Intent(gameinstance, DKPaycenterActivity.class);
		in.putExtras(b);
		return in;
	}

	public static void doSdkPay(String amount, String strOrderId,
			String strPayDesc, String goodsname) {
		// Converts amount with Integer.parseInt and fixes the exchange ratio at 1. A non-numeric
		// amount throws NumberFormatException before the pay center opens.
		DkPlatform.invokeActivity(gameinstance,
				sdkdk.getRechargeIntent(Integer.parseInt(amount), 1,
						goodsname, strOrderId, strPayDesc),
				new IDKSDKCallBack() {

					@Override
					public void onResponse(String paramString) {
						try {
							JSONObject jsonObject = new JSONObject(paramString);
							int stateCode = jsonObject.getInt("state_code");
							jsonObject.getString("message");
							if (!jsonObject.isNull("cp_order_id")) {
								jsonObject
										.getString("cp_order_id");
							}
							// 百度充值成功
							if (stateCode == 0) {
								paycallback();
								// 百度充值失败
							} else if (stateCode == -1) {
								Toast.makeText(gameinstance,
										"购买失败", Toast.LENGTH_SHORT).show();
							}

						} catch (Exception e) {

							e.printStackTrace();
						}

					}
				});
	}
	

	/**
	 * The body is provided by native code, which lets the Java SDK callbacks hand results to the
	 * game engine.
	 */
	public static native void doSdkSwitchAccount();

	public static native void onlogincallback(String sessionid,String userid);
	
	public static native void paycallback();
	
	public static void exitGame()
	{
		// The activity's teardown runs before System.exit ends the whole process.
		gameinstance.onDestroy();
		System.exit(0);
	}
}
