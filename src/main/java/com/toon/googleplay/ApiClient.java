/*
 * Turns the result of the Google Play sign-in resolution, recognised by its request code, into a
 * success or failure message to the game object ApiClient. It keeps one lazily created instance.
 */
package com.toon.googleplay;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class ApiClient {

	// The request code of the sign-in resolution.
	public static final int REQUEST_CODE = 9001;

	private static ApiClient sInstance;

	public static ApiClient GetInstance() {
		if (sInstance == null) {
			sInstance = new ApiClient();
		}
		return sInstance;
	}

	public void HandleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return;
		}
		// Only RESULT_OK succeeds; data may be null because it is never read.
		UnityPlayer.UnitySendMessage("ApiClient",
				resultCode == Activity.RESULT_OK ? "OnSignInSucceeded" : "OnSignInFailed", "");
	}
}
