/*
 * Checks the dialogs and intents GameAdSdk starts, through Robolectric's shadow dialogs and
 * started activities. The rating dialog depends on the stored launch count, and its positive
 * button opens the store page. isMaxVersion compares this build with the online "GameVersion"
 * parameter and gives true when offline. The update dialog logs an Umeng event and opens the
 * store, and the share call wraps a send intent.
 */
package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/* The evaluate and ad declaration dialogs; isMaxVersion against the online GameVersion. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {
	@Test
	public void evaluateDialogEveryIntervalLaunchesUntilRatedOpensMarket() {
		GameController activity = AppHost.start().get();
		GameAdSdk.showEvaluateDialogForDefault(); // launch 1 of the interval 3
		AppHost.idle();
		// Launch 1 is not a multiple of the interval, so no dialog appears.
		assertEquals(0, ShadowDialog.getShownDialogs().size());
		// Setting the stored launch count to 3 stands for the third launch.
		GameUtils.putIntForKey(AdConfig.key_launchNum, 3);
		GameAdSdk.showEvaluateDialogForDefault();
		AppHost.idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(LocalizedStrings.evaluateContent, shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppHost.idle();
		Intent market = shadowOf(activity).getNextStartedActivity();
		// The positive button opens this package's store page with ACTION_VIEW.
		assertEquals(Intent.ACTION_VIEW + " market://details?id=com.weltetec.metal", market.getAction() + " " + market.getData());
		// Launch 6 is again a multiple of 3, but after the rating no new dialog is shown: the
		// shown list still holds only the first.
		GameUtils.putIntForKey(AdConfig.key_launchNum, 6);
		GameAdSdk.showEvaluateDialogForDefault();
		AppHost.idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void adDeclareText() {
		AppHost.start();
		GameAdSdk.showAdDeclare();
		AppHost.idle();
		assertEquals("Sorry, We need ads to feed our team. We are all free.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void isMaxVersionAgainstOnlineGameVersion() throws Exception {
		GameController activity = AppHost.start().get();
		assertTrue(GameAdSdk.isMaxVersion()); // online 1, this 1
		// An online version of 2 is above this build's 1.
		AppHost.onlineParam("GameVersion", "2");
		assertFalse(GameAdSdk.isMaxVersion());
		// A null active network makes the device offline.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertTrue(GameAdSdk.isMaxVersion()); // offline, no update offered
		// The property outlives the test; clearing it keeps later tests from reading this
		// parameter file.
		System.clearProperty("umeng.params");
	}

	@Test
	public void updateDialogOpensMarketAndShareSendsText() {
		GameController activity = AppHost.start().get();
		GameAdSdk.showUpdateVersionDialog();
		AppHost.idle();
		assertTrue(com.umeng.analytics.game.UMGameAgent.calls.contains("onEvent ClickUpdateVersionNum"));
		assertEquals("A new version is available. Update now?",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppHost.idle();
		assertEquals("market://details?id=com.weltetec.metal", shadowOf(activity).getNextStartedActivity().getDataString());
		GameAdSdk.showShare("Play Metal");
		// The started activity is a chooser, and the send intent is carried in its EXTRA_INTENT.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND + " Play Metal", share.getAction() + " " + share.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(GameAdSdk.isNetwork());
	}
}
