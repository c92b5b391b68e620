package com.weltetec.metal;

import static org.junit.Assert.*;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AdMob banner of a remade activity shows; the AdMob, then the Facebook banner hides (also for a temp VIP) and moves by the position's offset scaled from the design size. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
	@Test
	public void hidesAndMoves() {
		// The banner must attach to the new activity, not the destroyed one.
		AppHost.start().pause().stop().destroy(); // the activity is destroyed and made again
		DisplayMetrics m = AppHost.start().get().getResources().getDisplayMetrics();
		View banner = AdManager.adView;
		assertTrue("the new activity shows a banner", banner.isShown());
		GameAdSdk.isADViewShow(false);
		AppHost.idle();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		// A temp VIP keeps the banner hidden even when it is asked to show.
		GameAdSdk.setIsTempVip(true);
		GameAdSdk.isADViewShow(true);
		AppHost.idle();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		// Clearing the temp VIP shows the banner again without another show call.
		GameAdSdk.setIsTempVip(false);
		AppHost.idle();
		assertEquals(View.VISIBLE, banner.getVisibility());

		// With 480x800 pixels the scale is min(1.5, 0.833) = 0.833, so an offset of 50 becomes 41
		// px.
		float scale = Math.min(m.widthPixels / 320f, m.heightPixels / 960f);
		// Storing offsets moves nothing. The later call applies pause's 50, not the 0 of gameOver
		// set after it.
		GameAdSdk.setBannerOffsetForPosition("pause", 320, 960); // offset 50
		GameAdSdk.setBannerOffsetForPosition("gameOver", 320, 960); // offset 0
		AppHost.idle();
		assertMargins(0, 0);
		GameAdSdk.setBannerOffsetForLastPosition();
		AppHost.idle();
		assertMargins(0, (int) (50 * scale));
		// A top offset sets the top margin and clears the bottom one.
		GameAdSdk.setBananaADViewTopOffset(20, 320, 960);
		AppHost.idle();
		assertMargins((int) (20 * scale), 0);

		AdManager2.setbannerType("fb");
		// A change of banner type takes effect only after a reset and a load.
		GameAdSdk.bannerReset();
		GameAdSdk.bannerLoad();
		AppHost.idle();
		assertTrue(AdManager.adView_facebook.isShown());
		GameAdSdk.isADViewShow(false);
		AppHost.idle();
		assertEquals(View.INVISIBLE, AdManager.adView_facebook.getVisibility());
	}

	private static void assertMargins(int top, int bottom) {
		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) AdManager.adViewLayout.getLayoutParams();
		assertEquals(top + " " + bottom, p.topMargin + " " + p.bottomMargin);
	}
}
