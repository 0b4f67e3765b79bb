// Stand-in for Xiaomi's game center SDK: the app's type.
package com.xiaomi.gamecenter.sdk.entry;

public enum MiAppType { online, offline }
