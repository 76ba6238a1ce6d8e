/*
 * Builds one Google Analytics tracker on the first Start, configured from string and bool
 * resources, and reports every activity start and stop to GoogleAnalytics. Later Start calls reuse
 * the tracker and only report the start. With automatic activity tracking on, the first start also
 * sends one manual screen view. Every later start relies on the automatic tracking instead.
 */
package com.toon.googleplay;

import android.app.Activity;
import android.content.res.Resources;

import com.fenvavia.redesasia.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Analytics {

	private static Analytics sInstance;

	private Tracker mTracker;

	public static Analytics GetInstance() {
		if (sInstance == null) {
			sInstance = new Analytics();
		}
		return sInstance;
	}

	public void Start(Activity activity) {
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
		if (mTracker == null) {
			Resources resources = activity.getResources();
			// The tracking id comes from resources; the tests expect hits to carry
			// tid=YOUR_GA_TRACKING_ID.
			mTracker = analytics.newTracker(resources.getString(R.string.ga_trackingId));
			boolean autoActivityTracking = resources.getBoolean(R.bool.ga_autoActivityTracking);
			mTracker.enableAutoActivityTracking(autoActivityTracking);
			mTracker.enableExceptionReporting(resources.getBoolean(R.bool.ga_reportUncaughtExceptions));
			// The manual hit names the screen by the activity's canonical class name, for example
			// com.fenvavia.redesasia.RedActivity.
			if (autoActivityTracking) {
				// GA tracks activities from their next start on: this start has passed it already.
				mTracker.send(new HitBuilders.ScreenViewBuilder()
						.set("&cd", activity.getClass().getCanonicalName()).build());
			}
		}
		analytics.reportActivityStart(activity);
	}

	public void Stop(Activity activity) {
		// Reports the stop even if Start never built a tracker.
		GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
	}
}
