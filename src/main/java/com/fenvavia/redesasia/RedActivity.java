/*
 * Ties third-party services to the Android lifecycle of an activity that extends ToOnActivity. On
 * creation it sets a tracking key, sends tracking and starts crash reporting. Analytics starts and
 * stops with the activity's visibility, and the Facebook client hears of each pause and resume.
 */
package com.fenvavia.redesasia;

import android.content.Intent;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.toon.android.ToOnActivity;
import com.toon.android.Unity;
import com.toon.crittercism.ToonCrittercism;
import com.toon.facebook.FacebookClient;
import com.toon.googleplay.Analytics;
import com.toon.googleplay.ApiClient;
import com.toon.googleplay.InAppBilling;

public class RedActivity extends ToOnActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Unity.Log("OnCreate..!");
		super.onCreate(savedInstanceState);
		// The key is set before sendTracking, so the tracking call runs with it.
		AppsFlyerLib.setAppsFlyerKey("YOUR_APPSFLYER_KEY");
		AppsFlyerLib.sendTracking(this);
		ToonCrittercism.GetInstance().Init(this, "YOUR_CRITTERCISM_APP_ID");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		Unity.Log("onStart...!");
		super.onStart();
		// Analytics start here is paired with its stop in onStop.
		Analytics.GetInstance().Start(this);
	}

	@Override
	public void onStop() {
		Unity.Log("onStop...!");
		super.onStop();
		Analytics.GetInstance().Stop(this);
	}

	@Override
	protected void onPause() {
		FacebookClient.GetInstance().OnPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		FacebookClient.GetInstance().OnResume(this);
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result, whatever its requestCode, goes to all three clients in this order and then
		// to the superclass.
		FacebookClient.GetInstance().HandleActivityResult(requestCode,
				resultCode, data);
		ApiClient.GetInstance().HandleActivityResult(requestCode, resultCode,
				data);
		InAppBilling.GetInstance().HandleActivityResult(requestCode,
				resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
}
