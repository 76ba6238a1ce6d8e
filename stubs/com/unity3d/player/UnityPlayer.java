// Stand-in for Unity's player: a plain view of one solid colour where the engine would draw.
// UnitySendMessage logs each message that the engine would hand to the game's scripts.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {

	public UnityPlayer(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0x20, 0x30, 0x60));
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// This stub only logs, while Unity calls the named method on the game object.
		Log.i("Unity", "UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
	}
}
