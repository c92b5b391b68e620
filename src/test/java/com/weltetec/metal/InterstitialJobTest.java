package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.InterstitialAd;

/** An interstitial at a position, as the game asks for it after the start. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialJobTest {
	@Test
	public void passingPositionShowsThroughFillOrderAndTellsTheGame() throws Exception {
		// The rules are set before the start: chartBoost first, then admob. gameOver shows from
		// level 2 after a 1 s delay, with a 60 s button interval.
		AppHost.onlineParam("online_xmlName", "{showAdIntervalSec:60,fillOrder:['chartBoost','admob'],"
				+ "positions:{gameOver:{startLevel:2,delaySec:1,buttonIntervalSec:60}}}");
		AppHost.start();
		final List<String> game = new ArrayList<String>();
		GameAdSdk.setRedSdkListener(new RedSdkListener() {
			public void levelUpdateFinished() {
			}
			public void adClicked(String position) {
				game.add("clicked " + position);
			}
		});
		GameAdSdk.setAdmobListener(new AdEventListener() {
			public void onInterstitialAdClose() {
				game.add("closed");
			}
		});
		// Reaching level 2 meets gameOver's startLevel.
		GameAdSdk.um_startLevel("2");
		assertFalse(Chartboost.hasInterstitial("Leaderboard"));

		// The button validity is given at once. The ad follows later, on its own.
		assertTrue(GameAdSdk.showAdReturnIsButtonValid("gameOver"));
		AppHost.idle();
		assertNull("the ad waits for its delay", InterstitialAd.showing);
		// Chartboost has nothing cached: it fails (and caches for next time), AdMob shows.
		assertTrue(AppHost.waitFor(() -> InterstitialAd.showing != null, 10000));
		assertTrue(Chartboost.hasInterstitial("Leaderboard"));
		// The count rises once per shown ad, not per network tried.
		assertEquals(1, GameUtils.getIntForKey("ad_count_gameOver"));

		InterstitialAd.showing.click();
		InterstitialAd.showing.close();
		// The game hears the click before the close.
		assertEquals("[clicked gameOver, closed]", game.toString());

		// Right after a show the button is not valid, and no second ad comes.
		assertFalse(GameAdSdk.showAdReturnIsButtonValid("gameOver"));
		// 1.3 s is longer than the 1 s delay, so a second queued ad would have shown by now.
		AppHost.waitFor(() -> false, 1300);
		assertTrue(Chartboost.hasInterstitial("Leaderboard"));
		assertEquals(1, GameUtils.getIntForKey("ad_count_gameOver"));
	}
}
