/*
 * Checks that Init with an id in the agent's 24-character hexadecimal format starts Crittercism,
 * which logs its initialization under the Crittercism tag.
 */
package com.toon.crittercism;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ToonCrittercismTest {

	@Test
	public void anIdInTheAgentsFormatStartsTheAgent() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ToonCrittercism.GetInstance().Init(activity, "0123456789abcdef01234567");
		// Reads the first Crittercism-tag line, so the init message must be the agent's first log
		// line.
		assertEquals("Initializing Crittercism 5.0.6 for App ID 0123456789abcdef01234567",
				ShadowLog.getLogsForTag("Crittercism").get(0).msg);
	}
}
