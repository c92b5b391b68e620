/*
 * Builds the rating prompt and the ad notice as dialogs, each posted to the UI thread of the
 * shared activity. evaluateDialog(int) checks the stored rated flag and the launch count, then the
 * no-argument evaluateDialog shows the prompt, whose confirm button stores the flag and opens the
 * market page through evaluateGame.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The evaluate (rating) and ad declaration dialogs, shown on the UI thread of the activity that
 * AppInitTask sets.
 */
public class ActivityHolder {
	/**
	 * Every method dereferences this without a check, so it must be set before any of them is
	 * called.
	 */
	public static Activity activity = null;

	/* Shows the evaluate dialog every starInterval launches until the user has rated. */
	public static void evaluateDialog(int starInterval) {
		int launchNum = GameUtils.getIntForKey(AdConfig.key_launchNum);
		if (GameUtils.getIntForKey(AdConfig.key_isEvaluate) == 1) {
			GameUtils.log_v("ActivityHolder", "already rated");
			return;
		}
		// A zero or negative interval turns the prompt off and keeps the modulo from dividing by
		// zero; with an interval of 3, launch 6 shows the prompt and launch 7 does not.
		if (starInterval <= 0 || launchNum % starInterval != 0) {
			GameUtils.log_v("ActivityHolder", "launch " + launchNum + " is not a multiple of " + starInterval);
			return;
		}
		evaluateDialog();
	}

	public static void evaluateDialog() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle(LocalizedStrings.prompt);
				builder.setMessage(LocalizedStrings.evaluateContent);
				builder.setPositiveButton(LocalizedStrings.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The flag is stored before the market opens, so the prompt stops even
						// when no market app can take the link.
						GameUtils.putIntForKey(AdConfig.key_isEvaluate, 1);
						evaluateGame();
						dialog.dismiss();
					}
				});
				// Cancel only closes the dialog and leaves the flag unset, so the prompt comes
				// back at the next matching launch.
				builder.setNegativeButton(LocalizedStrings.cancel, null);
				builder.create().show();
			}
		});
	}

	/* Opens this app's page in the market. */
	public static void evaluateGame() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			GameUtils.log_e("ActivityHolder", "no market:" + e);
		}
	}

	public static void showAdDeclare() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle(LocalizedStrings.prompt);
				builder.setMessage(LocalizedStrings.adDeclare);
				builder.setPositiveButton(LocalizedStrings.confirm, null);
				builder.create().show();
			}
		});
	}
}
