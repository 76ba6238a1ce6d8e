/*
 * Writes a message to the Android info log under the tag Unity.
 */
package com.toon.android;

import android.util.Log;

public class Unity {

	public static void Log(String message) {
		Log.i("Unity", message);
	}
}
