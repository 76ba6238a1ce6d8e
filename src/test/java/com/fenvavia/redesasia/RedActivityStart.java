/*
 * Supplies the setup that the tests share and runs the full launch as a test of its own. install
 * reads the permissions the package requests and grants them to the Robolectric application. It
 * also switches GA to dry run so hits are logged instead of sent. run calls install before
 * building RedActivity, then prints the content view and tears the activity down.
 */
package com.fenvavia.redesasia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.analytics.GoogleAnalytics;

/**
 * The start: Robolectric, as Android would, launches RedActivity and takes it through its whole
 * lifecycle, with the log on stdout. The README's start command runs it; the tests use its install.
 */
@RunWith(RobolectricTestRunner.class)
public class RedActivityStart {

	/** Grants the manifest's permissions, as Android's installer does, and sends no analytics hit. */
	static void install() throws PackageManager.NameNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		// Asks the package manager with GET_PERMISSIONS for the requested permissions and grants
		// them all; an unknown package name throws NameNotFoundException.
		shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions);
		// Dry run makes GA log each hit as "Would have sent hit", the line AnalyticsTest looks
		// for.
		GoogleAnalytics.getInstance(app).setDryRun(true);
	}

	@Test
	public void run() throws Exception {
		// Set first, so every later log line, GA's included, goes to stdout.
		ShadowLog.stream = System.out;
		install();
		ActivityController<RedActivity> controller = Robolectric.buildActivity(RedActivity.class);
		// setup takes the activity through create, start, postCreate, resume and visible.
		controller.setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		// Prints the first child of the content frame, the view the activity set as its content.
		System.out.println("Content view: " + content.getChildAt(0));
		controller.pause().stop().destroy();
	}
}
