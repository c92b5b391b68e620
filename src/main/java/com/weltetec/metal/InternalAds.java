package com.weltetec.metal;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Popularize: the maker's own cross-promotion. The promoted apps come from the gateway (act 10);
 * the chosen app's page is cached off screen and shown in GifWebActivity. A click puts
 * "package#adId" on the popularize wait list; WaitAppPollingTask finds the install and calls
 * awardDialog. Shows, clicks and installs are reported as acts 11, 12 and 13.
 */
public class InternalAds {
    static final String TAG = "InternalAds";
    static Activity mActivity = null;
    /* "heng" when the game runs in landscape, else "shu". */
    static String direction = "shu";
    /**
     * Set together by getValidAppData; the adId and package reported for the current show and
     * click.
     */
    static String mCurAdId = "";
    static String mShowPackName = "";
    static PopularizeAdCallback mPopularizeCloseListener = null;
    static DownloadCallback mPopularizeListener = null;
    static boolean isClickPopularize = false;
    static String position = "";
    /**
     * Volatile because the request thread, the page client and game calls all read or write these.
     */
    static volatile boolean adLoaded = false;
    static volatile boolean isShow = false;
    static volatile JSONObject mAppData = null;

    /**
     * Replaced whole by each successful fetch, never edited.
     */
    private static JSONArray mAppDataList = new JSONArray();
    private static WebView mCacheView = null;
    private static Thread thread_waitApp = null;

    static void init(Activity activity) {
        mActivity = activity;
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        direction = landscape ? "heng" : "shu";
        // One polling thread per process, as AdManager2.checkUserTask does for Chartboost.
        if (thread_waitApp == null) {
            thread_waitApp = new Thread(new WaitAppPollingTask());
            thread_waitApp.start();
        }
        // The first request starts here, so the popularize listeners must be set before init.
        sendRequest();
    }

    static void initTestMode(Activity activity) {
        GameUtils.log_v(TAG, "init test mode");
        init(activity);
    }

    static void setLogMode(boolean isLog) {
        GameUtils.isLog = isLog;
    }

    static void setListener(DownloadCallback listener) {
        mPopularizeListener = listener;
    }

    static void setCloseListener(PopularizeAdCallback listener) {
        mPopularizeCloseListener = listener;
    }

    /* Drops the shown app and picks and caches the next one on a thread. */
    static void sendRequest() {
        // Cleared first: a show during the request finds no app and fails at once to the next fill
        // type.
        mAppData = null;
        adLoaded = false;
        new Thread(new RequestAppDataTask()).start();
    }

    /* Fetches the promoted apps (adId, packname, urlHtml, urlMarket, award, showCount); a failed fetch keeps the old list. */
    static void request_appDataList() {
        try {
            JSONObject data = new JSONObject();
            data.put("packname", mActivity.getPackageName());
            InputStream in = GameUtils.getInputStreamFromUrl(GameUtils.getUrlFromParameter(10, data));
            if (in == null) {
                return;
            }
            // The \A delimiter reads the whole body as one token. An empty body gives "", whose
            // JSON parse throws, so the old list stays.
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            String text = scanner.hasNext() ? scanner.next() : "";
            in.close();
            mAppDataList = GameUtils.getJSONArrayForJSONObject(new JSONObject(text), "data");
            GameUtils.log_v(TAG, "app list:" + mAppDataList.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static String getAdScaneCntKey(String adId) {
        // E.g. adId 7 is counted under adScaneCnt_7.
        return "adScaneCnt_" + adId;
    }

    /* The first app that is not installed and not shown its showCount times yet, or null. */
    static JSONObject getValidAppData() {
        // Reads one list reference, so a fetch that replaces the list mid-loop does not affect
        // this pass.
        JSONArray list = mAppDataList;
        for (int i = 0; i < list.length(); i++) {
            JSONObject app = GameUtils.getObjectForJSONArray(list, i);
            String pack = GameUtils.getStringForJSONObject(app, "packname");
            String adId = GameUtils.getStringForJSONObject(app, "adId");
            // E.g. showCount 3 allows the app at counts 0, 1 and 2, then the next app is tried.
            if (!GameUtils.checkAPP(pack)
                    && GameUtils.getIntForKey(getAdScaneCntKey(adId)) < GameUtils.getIntForJSONObject(app, "showCount")) {
                mCurAdId = adId;
                mShowPackName = pack;
                return app;
            }
        }
        return null;
    }

    /* On the UI thread: loads the page off screen; AdPageLoadClient sets adLoaded when it finishes. */
    static void cacheCurApp() {
        // Reset so a show before this page finishes waits instead of showing the old page.
        adLoaded = false;
        // One WebView is reused for every app.
        if (mCacheView == null) {
            mCacheView = new WebView(mActivity);
            mCacheView.setWebViewClient(new AdPageLoadClient());
        }
        mCacheView.loadUrl(UrlProvider.getUrlHtml());
    }

    static void show(String adPosition, boolean isFill) {
        position = adPosition;
        // Page ready: show now. App chosen but loading: mark isShow for AdPageLoadClient. No app:
        // report a failure so the next fill type runs.
        if (adLoaded) {
            showCurApp(adPosition);
        } else if (mAppData != null) {
            // The page is still loading: AdPageLoadClient shows it when done.
            GameUtils.log_v(TAG, "page loading, show when cached");
            isShow = true;
        } else if (AdManager.mAdmobListenerForRedSdk != null) {
            AdManager.mAdmobListenerForRedSdk.interstitialAdFail("popularize", adPosition, isFill);
        }
    }

    static void showCurApp(String adPosition) {
        // Cleared before showing, so one cached page is shown at most once.
        adLoaded = false;
        mActivity.runOnUiThread(new ShowAdTask(adPosition));
    }

    static void request_show() {
        // The position is the last one given to show.
        report(11, mShowPackName, mCurAdId, position);
    }

    /* Only the first touch of a show counts as a click. */
    static void clickPopularize(boolean isFirst) {
        JSONObject app = mAppData;
        // No current app means nothing to credit.
        if (!isFirst || app == null) {
            return;
        }
        isClickPopularize = true;
        // Award and position are stored per adId at click time; later shows change position before
        // the install is found.
        GameUtils.putIntForKey("popularizeAward_" + mCurAdId, GameUtils.getIntForJSONObject(app, "award"));
        GameUtils.putStringForKey("popularizePosition_" + mCurAdId, position);
        // The package#adId form lets WaitAppPollingTask pass both back to awardDialog.
        AppSetStore.addPackNameForAppSet(AppSetStore.key_waitPopularizeAppSet, mShowPackName + "#" + mCurAdId);
        report(12, mShowPackName, mCurAdId, position);
        try {
            // A missing market URL or market app throws here; the click is already recorded.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameUtils.getStringForJSONObject(app, "urlMarket"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* The clicked app is installed: off the wait list, report with the clicked show's position, credit the award and prompt. */
    static void awardDialog(String pack, String adId) {
        // Taken off the wait list first, so a later poll does not award the same install again.
        AppSetStore.removePackNameForAppSet(AppSetStore.key_waitPopularizeAppSet, pack + "#" + adId);
        report(13, pack, adId, GameUtils.getStringForKey("popularizePosition_" + adId));
        int award = GameUtils.getIntForKey("popularizeAward_" + adId);
        if (mPopularizeListener != null) {
            mPopularizeListener.downloadFinished(award);
        }
        // Dialogs need the UI thread, and the caller is the polling thread.
        mActivity.runOnUiThread(new PromptDialogTask(LocalizedStrings.cbAwardPrefix + " " + award));
    }

    private static void report(int act, String pack, String adId, String adPosition) {
        JSONObject data = new JSONObject();
        try {
            data.put("packname", mActivity.getPackageName());
            data.put("adPackname", pack);
            data.put("adId", adId);
            data.put("position", adPosition);
        } catch (Exception e) {
        }
        // Sent even if a put failed, with the fields added before it.
        StatisticsManager.send(act, data);
    }
}
