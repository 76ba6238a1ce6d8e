/*
 * Checks that each activity start yields exactly one screen-view hit. Each hit must name
 * RedActivity and carry the resource tracking id. GA runs in dry run, so hits are read back from
 * its GAv4 log lines rather than from any network.
 */
package com.fenvavia.redesasia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	/** The screen-view hits that the dry run logged, once count of them have come or time is up. */
	private static List<String> hits(int count) throws InterruptedException {
		List<String> hits = new ArrayList<>();
		// Polls up to 100 times at 100 ms, about 10 s in all, since hits may reach the log after
		// the start returns.
		for (int i = 0; i < 100 && hits.size() < count; i++) {
			Thread.sleep(100);
			// Rebuilds the list on each pass so hits already counted are not added twice.
			hits.clear();
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
				if (item.msg.startsWith("Dry run enabled. Would have sent hit") && item.msg.contains("t=screenview")) {
					hits.add(item.msg);
				}
			}
		}
		Thread.sleep(500);
		return hits;
	}

	@Test
	public void eachStartSendsOneScreenViewOfTheActivity() throws Exception {
		// Grants permissions and sets dry run before the activity is built, so hits are only
		// logged.
		RedActivityStart.install();
		ActivityController<RedActivity> controller = Robolectric.buildActivity(RedActivity.class).create().start();
		List<String> hits = hits(1);
		assertEquals(1, hits.size());
		assertTrue(hits.get(0), hits.get(0).contains("cd=com.fenvavia.redesasia.RedActivity,"));
		assertTrue(hits.get(0), hits.get(0).contains("tid=YOUR_GA_TRACKING_ID,"));
		// The log is not cleared, so one more start must bring the count to exactly two.
		controller.stop().start();
		assertEquals(2, hits(2).size());
	}
}
