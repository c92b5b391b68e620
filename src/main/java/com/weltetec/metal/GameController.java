package com.weltetec.metal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The game's launcher activity: restores backed-up data, starts the SDK with the game's listeners
 * and ad ids, and forwards the lifecycle to GameAdSdk. The ads start once, at the first onResume:
 * AdInitTask replays start and resume itself, for an activity that has already resumed.
 */
public class GameController extends Activity {
	/**
	 * Facebook and InMobi queue configs in the form AdManager.createFbMgr reads: the fourth
	 * '#'-piece is the show interval in seconds, '&' fields 1 and 4 are interstitial units, 2 and
	 * 5 native units, and field 3 is the percentage that picks queue 0.
	 */
	static final String FB_QUEUES = "fb#1#1#30#&fb-inter-1#fb-inter-2&fb-native-1&50&fb-inter-3&fb-native-2";
	/**
	 * Both configs: interval 30 s, and rate 50 picks queue 0 in about half the shows.
	 */
	static final String INMOBI_QUEUES = "im#1#1#30#&im-inter-1&im-native-1&50&im-inter-2&im-native-2";

	/**
	 * Keeps startAds to the first onResume; onResume runs again after every pause.
	 */
	private boolean isAdStarted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The files a new install restores: the layer's preferences (launch count, payer, ad counts, Umeng keys).
		GameAdSdk.setPreferencesFiles(Arrays.asList(AdConfig.settingName));
		// The restore runs before init, so init loads the restored preferences instead of fresh
		// ones.
		new DataBackupManager(this, new StorageFileNamesProvider()).readDataFromSDCard();

		// The listeners go first: init already starts the popularize request, which may fail.
		GameAdSdk.setAdmobListener(new GemBonusListener());
		GameAdSdk.setPopularizeListener(new DownloadListener());
		GameAdSdk.setAdPromptListener(new AdPromptListener());
		GameAdSdk.setRedSdkListener(new LevelUpdateListener());
		GameAdSdk.setGooglePayListener(new GooglePayListener());
		GameAdSdk.init(this, false);
	}

	private void startAds() {
		AdManager2.setID("metal-admob-banner", "metal-admob-interstitial", new HashMap<String, String>(),
				"", "", "metal-chartboost-app", "metal-chartboost-signature",
				"metal-fb-banner", "metal-fb-key", INMOBI_QUEUES, "", FB_QUEUES);
		AdManager2.setbannerType("am");
		AdManager.initAd();
		GameAdSdk.startAppsFlyer();
	}

	@Override
	protected void onStart() {
		super.onStart();
		GameAdSdk.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		GameAdSdk.onResume();
		if (!isAdStarted) {
			isAdStarted = true;
			startAds();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameAdSdk.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameAdSdk.onStop();
	}

	@Override
	protected void onDestroy() {
		// The SDK is torn down before the activity's own onDestroy, unlike the other callbacks,
		// where super runs first.
		GameAdSdk.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// True means the SDK handled the back press, so the activity stays.
		if (!GameAdSdk.onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result the SDK does not claim goes to the default handling.
		if (!GameAdSdk.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
