/*
 * Lazily creates one shared instance whose Init starts Crittercism crash reporting. If the agent
 * refuses the app id, Init logs the refusal instead of throwing.
 */
package com.toon.crittercism;

import android.app.Activity;

import com.crittercism.app.Crittercism;
import com.toon.android.Unity;

public class ToonCrittercism {

	private static ToonCrittercism sInstance;

	public static ToonCrittercism GetInstance() {
		if (sInstance == null) {
			sInstance = new ToonCrittercism();
		}
		return sInstance;
	}

	public void Init(Activity activity, String appId) {
		try {
			// Passes the application context, which outlives the activity handed in.
			Crittercism.initialize(activity.getApplicationContext(), appId);
		} catch (IllegalArgumentException e) {
			// A refused app id costs crash reports, not the game.
			Unity.Log("Crittercism refused app id " + appId + ": " + e.getMessage());
		}
	}
}
