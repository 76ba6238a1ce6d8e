// Stand-in for Facebook's app events (a sign-in service, not reached from here): it logs the
// activation and deactivation that it would report for the app's package.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {

	private static final String TAG = "AppEventsLogger";

	public static void activateApp(Context context) {
		// This stub only logs, while Facebook's SDK records an activation event.
		Log.i(TAG, "Activating app events for " + context.getPackageName());
	}

	public static void deactivateApp(Context context) {
		Log.i(TAG, "Deactivating app events for " + context.getPackageName());
	}
}
