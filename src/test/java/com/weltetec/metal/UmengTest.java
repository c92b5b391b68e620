package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.umeng.analytics.game.UMGameAgent;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* The game's Umeng reports reach the stand-in; the app key picked by country, channel, weight and version. */
@RunWith(RobolectricTestRunner.class)
public class UmengTest {
	@Test
	public void gameEventsReachUmeng() {
		AppHost.start();
		GameAdSdk.um_startLevel("5");
		GameAdSdk.um_failLevel("5");
		GameAdSdk.um_finishLevel("5");
		// The expected strings show the last argument's default: the three-argument call records 1
		// and the two-argument call records 2.
		GameAdSdk.um_buyGem(1.99, 100, 1);
		GameAdSdk.um_buyGem(0.99, 20);
		GameAdSdk.um_buyItem(2.5, "hammer", 3);
		GameAdSdk.um_useItem(2.5, "hammer", 1);
		// The expected record is bonus bomb 2 0.0 4, with the price 0 printed as a double after
		// the count.
		GameAdSdk.um_bonusItem(0, "bomb", 2, 4);
		GameAdSdk.um_bonusGem(50, 3);
		GameAdSdk.onEvent("ClickShop");
		GameAdSdk.onEvent("BuyPack", "{\"pack\":\"big box\",\"price\":\"4.99\"}", 7);
		String calls = UMGameAgent.calls.toString();
		for (String call : new String[] {"startLevel 5", "failLevel 5", "finishLevel 5", "pay 1.99 100.0 1", "pay 0.99 20.0 2",
				"buy hammer 3 2.5", "use hammer 1 2.5", "bonus bomb 2 0.0 4", "bonus 50.0 3", "onEvent ClickShop"}) {
			assertTrue(call + " in " + calls, UMGameAgent.calls.contains(call));
		}
		// Two orders are accepted because the JSON fields are recorded as a map printed in no
		// fixed order.
		assertTrue(calls, calls.contains("onEventValue BuyPack {price=4.99, pack=big box} 7")
				|| calls.contains("onEventValue BuyPack {pack=big box, price=4.99} 7"));
		// After the level 5 reports above, the highest level is 5.
		assertEquals(5, AdConfig.getCurMaxLevel());
		assertEquals("1", GameAdSdk.um_getConfigParams("GameVersion"));
	}

	@Test
	public void appKeyByCountryAndChannelWithDefaults() {
		AppHost.start();
		Locale locale = Locale.getDefault();
		// Germany has no key of its own and falls back to metal-um-default, while the US gets
		// metal-um-us.
		Locale.setDefault(Locale.GERMANY);
		UmengAgent.setUmId_country();
		assertEquals("metal-um-default", UmengAgent.mAppKey);
		Locale.setDefault(Locale.US);
		UmengAgent.setUmId_country();
		assertEquals("metal-um-us", UmengAgent.mAppKey);
		Locale.setDefault(locale);
		// Before any referrer the channel gives the default key; after the google referrer it
		// gives metal-um-google.
		UmengAgent.setUmId_channel();
		assertEquals("metal-um-default", UmengAgent.mAppKey);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
				.setPackage("com.weltetec.metal").putExtra("referrer", "utm_source%3Dgoogle%26utm_medium%3Dcpc"));
		AppHost.idle();
		UmengAgent.setUmId_channel();
		assertEquals("metal-um-google", UmengAgent.mAppKey);
	}

	@Test
	public void appKeyByWeight() {
		AppHost.start();
		int a = 0, b = 0;
		for (int i = 0; i < 400; i++) {
			UmengAgent.setUmId_weight();
			a += UmengAgent.mAppKey.equals("metal-um-a") ? 1 : 0;
			b += UmengAgent.mAppKey.equals("metal-um-b") ? 1 : 0;
		}
		// With weights 1:3 the expected count for b is 300 of 400 and 241 to 359 is accepted; a+b
		// == 400 shows that every draw picked one of the two keys.
		assertTrue("weights 1:3 drew " + a + ":" + b, a + b == 400 && b > 240 && b < 360);
	}

	@Test
	public void storedAppKeyKeptUntilVersionUpdate() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.US);
		AppHost.start();
		// The first start stores the US key, and setUmId keeps it even after the locale turns
		// German.
		assertEquals("metal-um-us", GameUtils.getStringForKey("um_appKey(new)"));
		Locale.setDefault(Locale.GERMANY);
		UmengAgent.setUmId();
		assertEquals("metal-um-us", UmengAgent.mAppKey);
		// After setUpdateUmId, the next setUmId picks a new key by the current German locale and
		// stores it with its secret under the keys ending in 1, while the old key stays.
		GameAdSdk.setUpdateUmId(GameUtils.activity);
		UmengAgent.setUmId();
		Locale.setDefault(locale);
		assertEquals("metal-um-default", UmengAgent.mAppKey);
		assertEquals("metal-um-default metal-secret-default metal-um-us", GameUtils.getStringForKey("um_appKey(new)1") + " "
				+ GameUtils.getStringForKey("um_appSecret(new)1") + " " + GameUtils.getStringForKey("um_appKey(new)"));
	}
}
