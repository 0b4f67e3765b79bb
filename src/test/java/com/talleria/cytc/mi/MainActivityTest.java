/*
 * Tests MainActivity under Robolectric. Each test sets the stub SDK's static result codes, calls
 * the activity, then matches the log lines left under the tags MiCommplatform and Unity.
 */
package com.talleria.cytc.mi;

import static com.xiaomi.gamecenter.sdk.MiCommplatform.*;
import static org.junit.Assert.assertEquals;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity a = Robolectric.setupActivity(MainActivity.class);

	/**
	 * Joins a tag's messages, ending each with ";" and dropping the game object prefix:
	 * "SDK_Xiaomi.M: x" then "SDK_Xiaomi.N: y" gives "M: x;N: y;".
	 */
	String log(String tag) {
		String s = "";
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag)) s += i.msg.replace("SDK_Xiaomi.", "") + ";";
		return s;
	}

	@Test
	public void start() {
		assertEquals("init YOUR_APP_ID offline;", log("MiCommplatform"));
	}

	@Test
	public void signIn() {
		loginCode = 0;
		account = new MiAccountInfo(42, "Ann");
		String r = "XiaoMi_Login_CallBackResult: ";
		// These are pairs of a login code and its expected result; 7 checks a code with no named
		// case.
		String[] c = {"0", "GAMECENTER_SUCCESS;setUUID: 42;setName: Ann", "-104", "ERROR_LOGINOUT_SUCCESS", "-103", "ERROR_LOGINOUT_FAIL", "-18006", "ERROR_ACTION_EXECUTED", "7", "Result_Other : 7"};
		for (int i = 0; i < c.length; i += 2) {
			// The log is cleared each round, so only this call's messages are compared.
			ShadowLog.clear();
			loginCode = Integer.parseInt(c[i]);
			a.loginXiaoMi();
			assertEquals(r + c[i + 1] + ";", log("Unity"));
		}
	}

	@Test
	public void purchase() {
		// The unmatched code 7 is expected to report ERROR_ACTION_EXECUTED, like -18006.
		String[] c = {"-18003", "ERROR_PAY_FAILURE", "0", "SUCCESS", "-18004", "ERROR_PAY_CANCEL", "-18006", "ERROR_ACTION_EXECUTED", "7", "ERROR_ACTION_EXECUTED"};
		for (int i = 0; i < c.length; i += 2) {
			ShadowLog.clear();
			payCode = Integer.parseInt(c[i]);
			a.purchaseXiaoMi("gem", 3);
			// The order id after this prefix is left unchecked.
			assertEquals(true, log("MiCommplatform").startsWith("pay 3 x gem, order "));
			assertEquals("XiaoMi_Purchase_CallBackResult: MI_XIAOMI_PAYMENT_" + c[i + 1] + ";", log("Unity"));
		}
	}

	@Test
	public void payResult() {
		// -12 must map to ERROR_CANCEL like -18004, and code 7 must send no message, leaving an
		// empty log.
		String[] c = {"0", "SUCCESS", "-18004", "ERROR_CANCEL", "-12", "ERROR_CANCEL", "-18003", "ERROR_PAY_FAILURE", "-18005", "ERROR_PAY_REPEAT", "-18006", "ERROR_ACTION_EXECUTED", "-102", "ERROR_LOGIN_FAIL", "7", null};
		for (int i = 0; i < c.length; i += 2) {
			ShadowLog.clear();
			a.finishPayProcess(Integer.parseInt(c[i]));
			assertEquals(c[i + 1] == null ? "" : "XiaoMi_Purchase_Finish_CallBackResult: MI_XIAOMI_GAMECENTER_" + c[i + 1] + ";", log("Unity"));
		}
	}
}
