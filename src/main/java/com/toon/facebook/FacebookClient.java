/*
 * Bridges Facebook and the game through one lazily created shared instance. Resume and pause turn
 * app-event logging on and off. An activity result carrying the login request code becomes a
 * success or failure message to the game object FacebookClient, and all other codes pass through
 * untouched.
 */
package com.toon.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.appevents.AppEventsLogger;
import com.unity3d.player.UnityPlayer;

public class FacebookClient {

	// Facebook login's request code.
	public static final int REQUEST_CODE = 64206;

	private static FacebookClient sInstance;

	public static FacebookClient GetInstance() {
		if (sInstance == null) {
			sInstance = new FacebookClient();
		}
		return sInstance;
	}

	public void OnResume(Activity activity) {
		AppEventsLogger.activateApp(activity);
	}

	public void OnPause(Activity activity) {
		AppEventsLogger.deactivateApp(activity);
	}

	public void HandleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return;
		}
		// Any result other than RESULT_OK counts as failure, a cancel included; the message body
		// is always empty and data is never read.
		UnityPlayer.UnitySendMessage("FacebookClient",
				resultCode == Activity.RESULT_OK ? "OnLoginSucceeded" : "OnLoginFailed", "");
	}
}
