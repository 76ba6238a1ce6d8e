// Stand-in for AppsFlyer's install-tracking SDK (an ad-attribution service, not reached from here):
// it logs the launch that it would report instead of sending it.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {

	private static final String TAG = "AppsFlyer";

	private static String sKey;

	public static void setAppsFlyerKey(String key) {
		sKey = key;
	}

	public static void sendTracking(Context context) {
		if (sKey == null) {
			Log.e(TAG, "No AppsFlyer key set: launch of " + context.getPackageName() + " not reported");
			return;
		}
		// This stub only logs, while AppsFlyer's SDK sends the launch.
		Log.i(TAG, "Reporting launch of " + context.getPackageName() + " with key " + sKey);
	}
}
