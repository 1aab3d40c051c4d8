package app.util;

import android.util.Log;

/**
 * 控制打印日志
 */

public class DebugLog {
	/**
	 * 打印开关
	 */
	public static boolean enabled = true;

	/**
	 * Nothing is logged while enabled is false; the flag is public and mutable.
	 */
	public static void logError(String TAG, String msg) {
		if (enabled) {
			Log.e(TAG, msg);
		}
	}
}
