// Stand-in for Xiaomi's game center SDK: its sign-in listener.
package com.xiaomi.gamecenter.sdk;

public interface OnLoginProcessListener {
	void finishLoginProcess(int code, com.xiaomi.gamecenter.sdk.entry.MiAccountInfo account);
}
