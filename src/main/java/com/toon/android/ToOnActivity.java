/*
 * Runs Unity's player activity unchanged, adding no code of its own.
 */
package com.toon.android;

import com.unity3d.player.UnityPlayerActivity;

public class ToOnActivity extends UnityPlayerActivity {
}
