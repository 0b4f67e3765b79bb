// Stand-in for Xiaomi's game center SDK, a sign-in and billing service: nobody signed in, unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.*;

public class MiCommplatform {
	public static int loginCode = -102, payCode = -18003;
	public static MiAccountInfo account;
	private static MiCommplatform instance;

	public static void Init(Activity activity, MiAppInfo appInfo) {
		instance = new MiCommplatform();
		Log.i("MiCommplatform", "init " + appInfo.appId + " " + appInfo.appType);
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		// Calls back at once with the fixed loginCode and account, where the real SDK first shows
		// its sign-in screen.
		listener.finishLoginProcess(loginCode, account);
	}

	public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
		Log.i("MiCommplatform", "pay " + info.count + " x " + info.productCode + ", order " + info.cpOrderId);
		listener.finishPayProcess(payCode);
	}
}
