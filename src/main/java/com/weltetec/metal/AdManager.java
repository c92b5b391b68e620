/*
 * Static facade that runs banner and interstitial ads from several networks for one Android
 * activity. Setup goes through init or initTestMode, which post an AppInitTask to the UI thread.
 * Until isInitAd is true, show requests are parked in isAdStack (with mAdStackPosition) so that
 * showStackAd can replay them. Lifecycle hooks forward to the AdMob banner, Chartboost (when
 * AdManager2 reports a Chartboost id) and the Facebook event logger, and each hook is gated on
 * isInitAd. View work is posted to the UI thread as task objects that read the shared static
 * fields: views, layout, offsets, gravity and visibility flags.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AdManager {
	private final static String TAG = "MoreApp";
	public static Activity activity;
	static AdView adView = null;
	static InterstitialAd interstitial = null;
	static com.facebook.ads.AdView adView_facebook = null;

	/**
	 * Two alternative queues; getFbSubType returns 0 or 1 for each show call to choose between
	 * them.
	 */
	static FbAdQueue[] fbMgrQueue = new FbAdQueue[2];
	static FbAdQueue[] fbMgrQueueInmob = new FbAdQueue[2];

	/**
	 * Per-position AdMob interstitials; interstitialRequest falls back to the shared interstitial
	 * when a position has no entry.
	 */
	public static Map<String, InterstitialAd> InterstitialAdMap = new HashMap<String, InterstitialAd>();

	static Handler button_video_handler = null;
	static Runnable button_video_runnable = null;
	static ImageButton video_button = null;
	private static Handler handler = null;
	private static int handlerId = -1;
	/**
	 * Requests made before init: index 0 is the banner, index 1 is an AdMob interstitial. The
	 * interstitial flag is also set by showChartBoostForInterval.
	 */
	private static boolean[] isAdStack = new boolean[3];
	public static boolean[] isAdDeploy = new boolean[5];
	public static boolean isSetVideoShow = true;
	public static boolean isInitVideo = false;
	public static boolean isSetAdViewShow = true;
	public static boolean isInitAdView = false;
	static boolean isInitAd = false;
	static com.facebook.appevents.AppEventsLogger mFacebookEventsLogger = null;

	/**
	 * Set when a Chartboost interstitial is actually shown.
	 */
	static String mCurAdPosition = "";

	/**
	 * Replays every parked request whose flag is set; the flags are not reset here. The
	 * interstitial uses the last position saved by showAdmob.
	 */
	static void showStackAd() {
		if (isAdStack[0]) {
			showBananaADView();
		}

		if (isAdStack[1]) {
			AdManager.showAdmob(mAdStackPosition, false);
		}

		if (isAdStack[2]) {
		}
	}

	static void showDeployAd() {
		if (isAdDeploy[0]) {
			showBananaADView();
		}

		if (isAdDeploy[1]) {
		}

		if (isAdDeploy[2]) {
		}
	}

	/**
	 * Uses the already assigned static activity, so init or initTestMode has to have set it first.
	 */
	public static void initAd() {
		activity.runOnUiThread(new AdInitTask());
	}
	  
	public static void setLogMode(boolean isLog){
		GameUtils.isLog = isLog;
	}

	/**
	 * Production setup passes 3600 as the Chartboost interval; test mode passes 0 and sets the
	 * test flag.
	 */
	public static void init(Activity _activity) {
		AdConfig.intervalTime_chartbootInfo = 3600;
		AdConfig.mIsTestMode = false;
		initAd(_activity);
	}

	public static void initTestMode(Activity _activity) {
		AdConfig.intervalTime_chartbootInfo = 0;
		AdConfig.mIsTestMode = true;
		initAd(_activity);
	}

	private static void initAd(Activity _activity) {
		_activity.runOnUiThread(new AppInitTask(_activity));
	}

	public static void onStart() {
		if (isInitAd) {
			if (AdManager2.getIsExistForAdIdType(AdIdType.chartBoost)) {
				Chartboost.onStart(activity);
			}
		}
	}

	/**
	 * Runs the start and resume hooks together, since both did nothing while isInitAd was false.
	 */
	public static void onStart_afterInitAd() {
		GameUtils.log_v("temp", "onStart_afterInitAd");
		onStart();
		onResume();
	}

	public static void onPause() {
		if (isInitAd) {
			if (adView != null) {
				adView.pause();
			}

			if (AdManager2.getIsExistForAdIdType(AdIdType.chartBoost)) {
				Chartboost.onPause(activity);
			}
			AppEventsLogger.deactivateApp(activity);
		}
	}

	public static void onResume() {
		if (isInitAd) {
			if (adView != null) {
				adView.resume();
			}

			if (AdManager2.getIsExistForAdIdType(AdIdType.chartBoost)) {
				Chartboost.onResume(activity);
			}
			AppEventsLogger.activateApp(activity);
		}
	}

	public static void onStop() {
		if (isInitAd) {
			if (AdManager2.getIsExistForAdIdType(AdIdType.chartBoost)) {
				Chartboost.onStop(activity);
			}
		}
	}

	/**
	 * Nulls both banner views so that bannerReset_admob and bannerReset_facebook, which build only
	 * when the view is null, create fresh ones.
	 */
	public static void onDestroy() {
		if (isInitAd) {
			if (adView != null) {
				adView.destroy();
				adView = null;
			}

			if (AdManager2.getIsExistForAdIdType(AdIdType.chartBoost)) {
				Chartboost.onDestroy(activity);
			}
			if (adView_facebook != null) {
				adView_facebook.destroy();
				adView_facebook = null;
			}
			// The next activity builds its banner anew.
			isInitAdView = false;
		}
	}

	/**
	 * Returns false unless Chartboost is initialized and configured, so the caller then handles
	 * the back press itself.
	 */
	public static boolean onBackPressed() {
		if (isInitAd) {
			if (AdManager2.getIsExistForAdIdType(AdIdType.chartBoost)) {
				return Chartboost.onBackPressed();
			}
		}

		return false;
	}

	public static void trackPurchase(String id, double dollar) {
	}

	/**
	 * Logs a USD purchase tagged with the level, and does nothing until the logger has been set.
	 */
	public static void facebookPayEvent(String level, double dollar) {
		if (mFacebookEventsLogger != null) {
			Bundle parameters = new Bundle();
			parameters.putString("fb_level", level);
			mFacebookEventsLogger.logPurchase(BigDecimal.valueOf(dollar), Currency.getInstance("USD"), parameters);
		}
	}

	public static void spendTapPoints() {
	}

	/**
	 * Shows nothing itself. It returns true only when a tapjoy id exists and its request
	 * succeeded.
	 */
	public static boolean showTapjoyOfferwall() {
		boolean isExist = AdManager2.getIsExistForAdIdType(AdIdType.tapjoy);
		return isExist && AdManager2.getIsRequestSucceed(AdIdType.tapjoy);
	}

	private static boolean mIsBanaerLoad = true;

	public static void setIsBanaerLoad(boolean isBanaerLoad) {
		mIsBanaerLoad = isBanaerLoad;
	}

	private static String mAdPosition = "";

	protected static String getAdPosition() {
		return mAdPosition;
	}

	public static void setAdPosition(String adPosition) {
		mAdPosition = adPosition;
	}

	private static int mAdAwardNum = 0;

	protected static int getAdAwardNum() {
		return mAdAwardNum;
	}

	public static void setAdAwardNum(int adAwardNum) {
		mAdAwardNum = adAwardNum;
	}

	private static String mAdAwardUnit = "";

	protected static String getAdAwardUnit() {
		return mAdAwardUnit;
	}

	public static void setAdAwardUnit(String adAwardUnit) {
		// The unit is stored after it has been localized through LocalizedStrings.
		mAdAwardUnit = LocalizedStrings.getAdAwardUnit(adAwardUnit);
	}

	public static AdEventListener mAdmobListener = null;

	public static void setAdmobListener(AdEventListener listener) {
		mAdmobListener = listener;
	}

	public static RedSdkAdListener mAdmobListenerForRedSdk = null;

	public static void setAdmobListenerForRedSdk(RedSdkAdListener listener) {
		mAdmobListenerForRedSdk = listener;
	}

	static LinearLayout adViewLayout = null;
	protected static int adViewGravity = Gravity.BOTTOM;
	protected static int bananaViewTop = 0;
	protected static int bananaViewBottom = 0;

	/**
	 * Pins the banner to the bottom and clears the top margin. The offset is scaled from design
	 * size: offset 50 at scale 1.5 gives a 75 px bottom margin. An existing layout gets the new
	 * margin via AdViewMarginTask; otherwise it is applied when the banner is built.
	 */
	public static void setBananaADViewBottomOffset(int offset, int designW, int designH) {
		bananaViewTop = 0;
		adViewGravity = Gravity.BOTTOM;

		float scale = GameUtils.getScale(designW, designH);
		bananaViewBottom = (int) (offset * scale);
		if (adViewLayout != null) {
			activity.runOnUiThread(new AdViewMarginTask());
		}

		GameUtils.log_v("BananaADViewOffset", "bananaViewBottom:" + bananaViewBottom);
	}

	/**
	 * Mirror of the bottom variant: clears the bottom margin and pins the banner to the top.
	 */
	public static void setBananaADViewTopOffset(int offset, int designW, int designH) {
		bananaViewBottom = 0;
		adViewGravity = Gravity.TOP;

		float scale = GameUtils.getScale(designW, designH);
		bananaViewTop = (int) (offset * scale);
		if (adViewLayout != null) {
			activity.runOnUiThread(new AdViewMarginTask());
		}
	}

	/**
	 * Reloads an existing banner only and never creates one. With no view yet, nothing happens.
	 */
	public static void bannerLoad() {
		if (AdConfig.bannerType == AdNetworkType.am) {
			if (adView != null) {
				activity.runOnUiThread(new AdMobBannerLoadTask());
			}
		} else if (AdConfig.bannerType == AdNetworkType.fb) {
			boolean isExist = AdManager2.getIsExistForAdIdType(AdIdType.fackbookId);
			if (isExist) {
				if (adView_facebook != null) {
					activity.runOnUiThread(new FacebookBannerLoadTask());

				}
			}
		}
	}

	public static void bannerReset() {
		activity.runOnUiThread(new BannerResetTask());

	}

	/**
	 * Builds a banner only when a host layout exists and no AdMob view does, so repeated calls
	 * never add a second one. With isLoad false the view is attached without a request.
	 */
	static void bannerReset_admob(boolean isLoad) {
		if (adViewLayout != null && adView == null) {
			adView = new AdView(activity);
			adView.setAdUnitId(AdConfig.id_adMobId);
			adView.setAdSize(AdSize.BANNER);
			if (isLoad) {
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			}
			adView.setAdListener(new AdmobBannerListener());
			adViewLayout.addView(adView);
		}
	}

	static void bannerReset_facebook(boolean isLoad) {
		boolean isExist = AdManager2.getIsExistForAdIdType(AdIdType.fackbookId);
		if (isExist) {
			if (adViewLayout != null) {
				if (adView_facebook == null) {
					// If the Facebook load throws, the exception is swallowed so the view is still
					// wired and attached.
					adView_facebook = new com.facebook.ads.AdView(activity, AdConfig.id_facebookId,
							com.facebook.ads.AdSize.BANNER_320_50);
					if (isLoad) {
						try {
							adView_facebook.loadAd();
						} catch (Exception e) {
						}
					}
					adView_facebook.setAdListener(new FacebookAdListener());
					adViewLayout.addView(adView_facebook);
				}
			}
		}
	}

	static void bannerReset_inmobi(boolean isLoad) {
	}

	/**
	 * Dispatches on AdConfig.bannerType; any other network type shows nothing.
	 */
	private static void showBananaADView() {
		if (AdConfig.bannerType == AdNetworkType.am) {
			showBananaADView_admob();
		} else if (AdConfig.bannerType == AdNetworkType.fb) {
			showBananaADView_facebook();
		} else if (AdConfig.bannerType == AdNetworkType.inmobi) {
			showBananaADView_inmobi();

		}
	}

	/**
	 * A full-screen outer layout carries the requested gravity, and a centered inner layout
	 * carries the margins. adViewLayout must be assigned before bannerReset_admob, which returns
	 * early when it is null.
	 */
	private static void showBananaADView_admob() {
		LinearLayout layout = new LinearLayout(activity);
		layout.setGravity(adViewGravity);
		adViewLayout = new LinearLayout(activity);
		bannerReset_admob(mIsBanaerLoad);
		adViewLayout.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		childParams.setMargins(0, bananaViewTop, 0, bananaViewBottom);
		adViewLayout.setLayoutParams(childParams);
		layout.addView(adViewLayout);
		activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		// Marks the banner as existing, so later visibility changes are posted as tasks instead of
		// only being stored.
		isInitAdView = true;
		if (isSetAdViewShow) {
			adView.setVisibility(View.VISIBLE);
		} else {
			adView.setVisibility(View.INVISIBLE);
		}
	}

	private static void showBananaADView_facebook() {
		boolean isExist = AdManager2.getIsExistForAdIdType(AdIdType.fackbookId);
		if (isExist) {
			LinearLayout layout = new LinearLayout(activity);
			layout.setGravity(adViewGravity);
			adViewLayout = new LinearLayout(activity);
			bannerReset_facebook(mIsBanaerLoad);
			adViewLayout.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			childParams.setMargins(0, bananaViewTop, 0, bananaViewBottom);
			adViewLayout.setLayoutParams(childParams);
			layout.addView(adViewLayout);
			activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			isInitAdView = true;
			if (isSetAdViewShow) {
				adView_facebook.setVisibility(View.VISIBLE);
			} else {
				adView_facebook.setVisibility(View.INVISIBLE);
			}
		}
	}

	private static void showBananaADView_inmobi() {
		boolean isExist = AdManager2.getIsExistForAdIdType(AdIdType.inmobi);
		if (isExist) {

		}
	}

	/**
	 * Gravity is stored before any deferral, so a banner replayed after init still uses it.
	 */
	public static void showBananaADView(int gravity) {
		adViewGravity = gravity;

		if (!isInitAd) {
			isAdStack[0] = true;
		} else {
			showBananaADView();
		}
	}

	/**
	 * The requested visibility is remembered, so a banner built later starts in that state.
	 */
	public static void isBananaADViewShow(boolean isShow) {
		if (AdConfig.bannerType == AdNetworkType.am) {
			isBananaADViewShow_admob(isShow);
		} else if (AdConfig.bannerType == AdNetworkType.fb) {
			isBananaADViewShow_facebook(isShow);
		} else if (AdConfig.bannerType == AdNetworkType.inmobi) {
			isBananaADViewShow_inmobi(isShow);

		}
	}

	private static void isBananaADViewShow_inmobi(boolean isShow) {
		boolean isExist = AdManager2.getIsExistForAdIdType(AdIdType.inmobi);
		if (isExist) {

		}
	}

	private static void isBananaADViewShow_facebook(boolean isShow) {
		boolean isExist = AdManager2.getIsExistForAdIdType(AdIdType.fackbookId);
		if (isExist) {
			isSetAdViewShow = isShow;
			if (isInitAdView) {
				activity.runOnUiThread(new FacebookBannerVisibilityTask());
			}
		}
	}

	/**
	 * Before the banner exists only the flag changes, and showBananaADView_admob applies it when
	 * it builds the view.
	 */
	private static void isBananaADViewShow_admob(boolean isShow) {
		isSetAdViewShow = isShow;
		if (isInitAdView) {
			activity.runOnUiThread(new AdmobBannerVisibilityTask());
		}
	}

	public static void playAdColonyAwardVideoAd() {
	}

	private static void playVunglePub() {
	}

	/**
	 * Reports a failure right away through the red SDK listener, if one is set.
	 */
	public static void showMobileCore(String position, boolean isFill) {
		if(mAdmobListenerForRedSdk != null){
			mAdmobListenerForRedSdk.interstitialAdFail("mobileCore", position, isFill);
		}
	}

	/**
	 * The inmobi config chooses between the two inmobi queues.
	 */
	public static void showInmobi(String position, boolean isFill) {
		int idx = getFbSubType(AdConfig.id_inmobiId);
		showFbMgr(fbMgrQueueInmob[idx], position, isFill, "inmobi");
	}

	public static boolean isFirstShowMobileCore = true;

	public static Random random = new Random();

	public static int showChartBoostNum = -1;
	public static int intervalNum = 5;

	/**
	 * Fires on the first call and then on every num-th call. The counter starts at -1, so call 1
	 * gives 0 % num == 0; with num 5, calls 1, 6 and 11 fire. A num of 0 becomes 1 to avoid
	 * division by zero. A deferred request sets the flag but does not change mAdStackPosition.
	 */
	private static void showChartBoostForInterval(int num, float time) {
		if (num == 0) {
			num = 1;
		}

		showChartBoostNum++;
		if (showChartBoostNum >= 0) {
			if (0 == showChartBoostNum % num) {
				if (!isInitAd) {
					isAdStack[1] = true;
				} else {
					GameUtils.log_v("tao", "全屏1");
					new Thread(new DelayedInterstitialTask(time)).start();
				}
			}
		}
	}

	public static boolean isFullScreenAd = false;

	/**
	 * Field 3 of the '&'-split config is a percentage. A random 0..99 below it gives queue 0,
	 * otherwise queue 1: with rate 30, rnd 0..29 gives 0 and about 70% of calls get 1. Any parse
	 * or index failure, or a null config, yields 0.
	 */
	public static int getFbSubType(String cfg) {
		int subType = 0;

		try {
			String[] strArr = cfg.split("&");
			int rate = Integer.valueOf(strArr[3]);
			int rnd = (int) (Math.random() * 100);
			GameUtils.log_v("getFaceBookSubType", String.format("rate:%d rnd:%d", rate, rnd));
			if (rnd >= rate) {
				subType = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return subType;
	}

	/**
	 * Non-native configs take '&' fields 1, 2, 4 and 5 with flags 0, 1, 0, 1; native configs swap
	 * each pair. Each chosen field is split on '#' into a unit list. The delta is field 3 of the
	 * whole config split on '#'. Any parse or index error returns null.
	 */
	static FbAdQueue createFbMgr(String cfg, boolean isNative, String tagSuffix) {
		FbAdQueue ret = null;
		try {

			int[] xallFieldArr = new int[] { 1, 2, 4, 5 };
			int[] xallFieldSignArr = new int[] { 0, 1, 0, 1 };

			int[] nxallFieldArr = new int[] { 2, 1, 5, 4 };
			int[] nxallFieldSignArr = new int[] { 1, 0, 1, 0 };

			int[] fieldArr = (isNative ? nxallFieldArr : xallFieldArr);
			int[] nFieldArr = (isNative ? nxallFieldSignArr : xallFieldSignArr);

			String[][] unitsAll = new String[fieldArr.length][];

			String[] strArr = cfg.split("#");
			int delta = Integer.valueOf(strArr[3]);

			String[] mcSplitArr = cfg.split("&");
			for (int i = 0; i < unitsAll.length; i++) {
				unitsAll[i] = mcSplitArr[fieldArr[i]].split("#");
			}

			ret = new FbAdQueue(activity, unitsAll, mAdmobListenerForRedSdk, mAdmobListener, delta, nFieldArr, tagSuffix);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * failAdType is the network label passed to the task along with the position and fill flag.
	 */
	public static void showFbMgr(FbAdQueue fbMgr, String position, boolean isFill, String failAdType) {
		activity.runOnUiThread(new ShowFacebookAdTask(fbMgr, position, failAdType, isFill));
	}

	/**
	 * Chooses between the two fbMgrQueue slots using the rate in id_mobileCoreId.
	 */
	public static void showFacebook(String position, boolean isFill) {
		int idx = getFbSubType(AdConfig.id_mobileCoreId);
		showFbMgr(fbMgrQueue[idx], position, isFill, "facebook");
	}

	static AdListener adListener = new AdmobInterstitialListener();
	public static String mAdStackPosition = "0";

	/**
	 * Before init only one request is kept, so a later call overwrites the earlier position.
	 */
	public static void showAdmob(String position, boolean isFill) {
		if (!isInitAd) {
			isAdStack[1] = true;
			mAdStackPosition = position;
		} else {
			Log.v("tao", "ad.isLoaded()");
			activity.runOnUiThread(new ShowAdmobInterstitialTask(position, isFill));
		}
	}

	public static boolean mIsClickInterstitial = false;

	static ChartboostDelegate chartBoostDelegate = new ChartboostLogDelegate();

	/**
	 * Award data is stored before the prompt. If no "Leaderboard" interstitial is cached, caching
	 * starts and the dialog is shown with false.
	 */
	public static boolean showChartBoost(String adPosition, int adAwardNum, String adAwardUnit) {
		boolean isShow = false;
		boolean isExist = AdManager2.getIsExistForAdIdType(AdIdType.chartBoost);
		if (isExist) {
			setAdAwardNum(adAwardNum);
			setAdAwardUnit(adAwardUnit);
			setAdPosition(adPosition);

			if (Chartboost.hasInterstitial("Leaderboard")) {
				cb_ClickDialog(true);
				isShow = true;
			} else {
				Chartboost.cacheInterstitial("Leaderboard");
				cb_ClickDialog(false);

			}
		}
		return isShow;
	}

	private static long mLastMinute = 0;

	/**
	 * Sets the award to -1 to mark a plain interstitial. A missing id or an empty cache is
	 * reported as a "chartboost" failure, and an empty cache also starts caching for a later call.
	 */
	public static boolean showChartBoost(String position, boolean isFill) {
		boolean isShow = false;
		boolean isExist = AdManager2.getIsExistForAdIdType(AdIdType.chartBoost);
		if (!isExist) {
        	if(mAdmobListenerForRedSdk != null){
        		mAdmobListenerForRedSdk.interstitialAdFail("chartboost", position, isFill);
        	}
        	
			return isShow;
		}
		setAdAwardNum(-1);
		if (Chartboost.hasInterstitial("Leaderboard")) {
			Chartboost.showInterstitial("Leaderboard");
			mCurAdPosition = position;
			isShow = true;
        	if(mAdmobListenerForRedSdk != null){
    			mAdmobListenerForRedSdk.interstitialAdShow(position);
        	}

		} else {
			Chartboost.cacheInterstitial("Leaderboard");
        	if(mAdmobListenerForRedSdk != null){
    			mAdmobListenerForRedSdk.interstitialAdFail("chartboost", position, isFill);
        	}

		}
		return isShow;
	}

	/**
	 * Throttles loads by whole minutes since the epoch, shared across all positions. With last
	 * 1000 and minute 3, time 1002 is skipped and 1003 loads. A clock that moves backwards, or the
	 * initial 0, always loads.
	 */
	static void interstitialRequest(String position, int minute) {
		GameUtils.log_v("BananaCommonCenter", "admob请求位置:" + position);
		Date d = new Date();
		long curTime = d.getTime() / (1000 * 60);
		if (curTime - mLastMinute < minute && curTime >= mLastMinute) {
			GameUtils.log_v("BananaCommonCenter", "时间未到");
		} else {
			mLastMinute = curTime;
			AdRequest adRequest = new AdRequest.Builder().build();

			InterstitialAd ad = InterstitialAdMap.get(position);
			if (ad == null) {
				GameUtils.log_v("BananaCommonCenter", "admob使用默认:" + position);
				interstitial.loadAd(adRequest);
			} else {
				ad.loadAd(adRequest);
				GameUtils.log_v("BananaCommonCenter", "admob请求位置完成:" + position);
			}

		}
	}

	static void displayInterstitial() {
		activity.runOnUiThread(new ShowFullScreenAdTask());
	}

	static AlertDialog dialog = null;
	public static int videoButtonGravity = Gravity.RIGHT;
	private static LinearLayout layoutVideo = null;

	public static void setIsVideoButton(boolean isShow) {

	}

	private static void cb_ClickDialog(boolean isHas) {
		activity.runOnUiThread(new AwardDialogTask(isHas));
	}

	protected static void cb_AwardDialog(String message) {
		activity.runOnUiThread(new MessageDialogTask(message));
	}

	public static View BananaVideoIconView() {
		return video_button;
	}
}
