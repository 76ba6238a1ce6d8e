/*
 * Drives RedActivity through Robolectric and checks its effects only through log lines. The Unity
 * tag carries lifecycle steps and the messages sent to the game. The AppsFlyer and AppEventsLogger
 * tags come from the stubs. Each result test builds an activity, clears the log, feeds
 * onActivityResult and reads back what reached the game.
 */
package com.fenvavia.redesasia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.toon.facebook.FacebookClient;
import com.toon.googleplay.ApiClient;
import com.toon.googleplay.InAppBilling;
import com.unity3d.player.UnityPlayer;

@RunWith(RobolectricTestRunner.class)
public class RedActivityTest {

	/**
	 * Collects the message texts under one tag in logged order, leaving the log intact.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** What reached the game through UnitySendMessage since the last call. */
	private static List<String> sent() {
		List<String> messages = new ArrayList<>();
		for (String message : logs("Unity")) {
			// Keeps only the bridge messages as the stub player logs them, dropping other
			// Unity-tag lines such as lifecycle steps.
			if (message.startsWith("UnitySendMessage(")) {
				messages.add(message);
			}
		}
		// Clearing makes each call return only what was sent since the previous one, so each
		// assertion sees one result.
		ShadowLog.clear();
		return messages;
	}

	@Test
	public void launchLogsEachStepAndShowsTheUnityPlayer() {
		ActivityController<RedActivity> controller = Robolectric.buildActivity(RedActivity.class).setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		// The player activity sets a UnityPlayer as the content view.
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		controller.pause().stop().destroy();
		List<String> unity = logs("Unity");
		// OnCreate..! must be the very first Unity-tag line; the start and stop lines need only
		// appear somewhere.
		assertEquals("OnCreate..!", unity.get(0));
		assertTrue(unity.contains("onStart...!"));
		assertTrue(unity.contains("onStop...!"));
	}

	@Test
	public void createReportsTheLaunchWithTheKeySetFirst() {
		// Only create runs, so the launch must be reported during onCreate, with the key set
		// before sendTracking; otherwise the stub logs an error line instead.
		Robolectric.buildActivity(RedActivity.class).create();
		assertEquals(List.of("Reporting launch of com.fenvavia.redesasia with key YOUR_APPSFLYER_KEY"),
				logs("AppsFlyer"));
	}

	@Test
	public void crashReportingRefusesThePlaceholderIdAndTheLaunchGoesOn() {
		// The agent refuses the placeholder id; the refusal must appear under the Unity tag and
		// the activity must keep running.
		ActivityController<RedActivity> controller = Robolectric.buildActivity(RedActivity.class).setup();
		assertTrue(logs("Unity").contains("Crittercism refused app id YOUR_CRITTERCISM_APP_ID: "
				+ "Invalid appID 'YOUR_CRITTERCISM_APP_ID'. Crittercism cannot be initialized"));
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void resumeAndPauseActivateAndDeactivateAppEvents() {
		// setup ends in resume, so exactly one activation and then one deactivation are expected,
		// in that order.
		Robolectric.buildActivity(RedActivity.class).setup().pause();
		assertEquals(List.of("Activating app events for com.fenvavia.redesasia",
				"Deactivating app events for com.fenvavia.redesasia"), logs("AppEventsLogger"));
	}

	@Test
	public void eachResultReachesOnlyTheClientOfItsCode() {
		RedActivity activity = Robolectric.buildActivity(RedActivity.class).setup().get();
		// Drops the launch logs so that sent sees only what the results below produce.
		ShadowLog.clear();
		// A cancelled login must arrive as failure.
		activity.onActivityResult(FacebookClient.REQUEST_CODE, Activity.RESULT_CANCELED, new Intent());
		assertEquals(List.of("UnitySendMessage(FacebookClient, OnLoginFailed, )"), sent());
		// A null intent is accepted because ApiClient never reads it.
		activity.onActivityResult(ApiClient.REQUEST_CODE, Activity.RESULT_OK, null);
		assertEquals(List.of("UnitySendMessage(ApiClient, OnSignInSucceeded, )"), sent());
		// A code that no client owns must send nothing.
		activity.onActivityResult(1234, Activity.RESULT_OK, new Intent());
		assertEquals(List.of(), sent());
	}

	@Test
	public void purchaseSucceedsOnlyWithAnOkResultResponseCodeZeroAndPurchaseData() {
		RedActivity activity = Robolectric.buildActivity(RedActivity.class).setup().get();
		ShadowLog.clear();
		// The purchase data string must reach the game unchanged as the message body.
		Intent purchase = new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"1\"}");
		activity.onActivityResult(InAppBilling.REQUEST_CODE, Activity.RESULT_OK, purchase);
		assertEquals(List.of("UnitySendMessage(InAppBilling, OnPurchaseSucceeded, {\"orderId\":\"1\"})"), sent());

		String failed = "UnitySendMessage(InAppBilling, OnPurchaseFailed, )";
		// Each case below breaks one condition in turn: response code 1, a cancelled result, no
		// purchase data, and no intent at all.
		activity.onActivityResult(InAppBilling.REQUEST_CODE, Activity.RESULT_OK,
				new Intent(purchase).putExtra("RESPONSE_CODE", 1));
		assertEquals(List.of(failed), sent());
		activity.onActivityResult(InAppBilling.REQUEST_CODE, Activity.RESULT_CANCELED, purchase);
		assertEquals(List.of(failed), sent());
		activity.onActivityResult(InAppBilling.REQUEST_CODE, Activity.RESULT_OK, new Intent());
		assertEquals(List.of(failed), sent());
		activity.onActivityResult(InAppBilling.REQUEST_CODE, Activity.RESULT_OK, null);
		assertEquals(List.of(failed), sent());
	}
}
