/*
 * Replays the comma-separated calls in the system property calls against one MainActivity, echoing
 * every log line to standard output.
 */
package com.talleria.cytc.mi;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// Plays the game's scripts: -Dcalls="login,login UID NAME,purchase PRODUCT COUNT"
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		// An unset property splits into one empty call, which falls to the login branch.
		for (String call : System.getProperty("calls", "").split(",")) {
			String[] w = call.trim().split(" ");
			if (w[0].equals("purchase")) a.purchaseXiaoMi(w[1], Integer.parseInt(w[2]));
			else {
				// Given a uid and a name, the stub is primed for a successful sign-in; a bare
				// login uses whatever the stub holds.
				if (w.length > 1) {
					MiCommplatform.loginCode = 0;
					MiCommplatform.account = new MiAccountInfo(Long.parseLong(w[1]), w[2]);
				}
				a.loginXiaoMi();
			}
		}
	}
}
