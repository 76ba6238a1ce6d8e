/*
 * Turns the result of the purchase flow, recognised by its request code, into a message to the
 * game object InAppBilling. A success passes on the purchase data string; anything else sends an
 * empty failure.
 */
package com.toon.googleplay;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class InAppBilling {

	// The request code of the purchase flow.
	public static final int REQUEST_CODE = 10001;

	private static InAppBilling sInstance;

	public static InAppBilling GetInstance() {
		if (sInstance == null) {
			sInstance = new InAppBilling();
		}
		return sInstance;
	}

	public void HandleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return;
		}
		// A null intent gives null purchase data, so the check below fails rather than throws.
		String purchaseData = data == null ? null : data.getStringExtra("INAPP_PURCHASE_DATA");
		// Success needs RESULT_OK, purchase data and a RESPONSE_CODE of 0, which is also assumed
		// when the extra is absent; purchaseData being non-null means data is too, so getIntExtra
		// is never reached on null.
		if (resultCode == Activity.RESULT_OK && purchaseData != null
				&& data.getIntExtra("RESPONSE_CODE", 0) == 0) {
			UnityPlayer.UnitySendMessage("InAppBilling", "OnPurchaseSucceeded", purchaseData);
		} else {
			UnityPlayer.UnitySendMessage("InAppBilling", "OnPurchaseFailed", "");
		}
	}
}
