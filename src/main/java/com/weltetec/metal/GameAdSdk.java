/*
 * Static facade through which a game reaches ads, analytics, payments, ratings and backup file
 * lists, forwarding calls to AdManager, InternalAds, UmengAgent, StatisticsManager, PaymentManager
 * and other helpers. init must run first: it installs StrictMode policies, stores the handler and
 * activity in static fields, picks the test or live setup and registers callbacks, and many later
 * methods use mActivity. Interstitial display goes through showAdReturnIsButtonValid, which passes
 * a chain of gates and then starts DelayedAdShowRunnable on a new thread. Banner placement shares
 * the position and design-size fields among the offset methods.
 */
package com.weltetec.metal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.StrictMode;

import com.chartboost.sdk2.ADelicious;
import com.red.redumsdk.DJDBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GameAdSdk{
    /**
     * Created in init on the calling thread, so it posts to that thread's looper; null until init
     * runs.
     */
    public static Handler mHandler;
    
    protected static Activity mActivity = null;
    /**
     * Chooses initTest over the live setup and the test xml name over the online one.
     */
    public static boolean mIsTest = false;

    /**
     * File name lists exposed for backup; the setters store the caller's list object itself rather
     * than copying it.
     */
    public static List<String> preferencesFiles = new ArrayList<>();
    public static List<String> fileFiles = new ArrayList<>();
    public static List<String> databaseFiles = new ArrayList<>();

    public static boolean mIsNeedOnResume = false;
    /**
     * mCurPosition is the banner position last applied and mLastPosition the one before it; an
     * empty string means none yet.
     */
    public static String mLastPosition = "";
    public static String mCurPosition = "";

    /**
     * Design size from the last setBannerOffsetForPosition call; while either is zero
     * setBannerOffsetForLastPosition does nothing.
     */
    public static int mDesignW = 0;
    public static int mDesignH = 0;
    
    public static RedSdkListener mRedSdkListener = null;
    public static AdPromptListener2 mAdPromptListener = null;
    
    /**
     * Set through setIsTempVip; while true, banners are hidden and showAdReturnIsButtonValid exits
     * early unless an offer wall referral is detected.
     */
    private static boolean mIsTempVip = false;

	public static void init(Activity activity,boolean isTest,boolean isBannerLoad) {
        // Sets the banner loading flag on AdManager before the rest of init, which initializes
        // AdManager.
        AdManager.setIsBanaerLoad(isBannerLoad);
        init(activity, isTest);
	}


    @SuppressLint("NewApi")
    public static void init(Activity activity,boolean isTest) {
        // Thread policy only logs disk and network use on this thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork() // or .detectAll() for all detectable problems
                .penaltyLog()
                .build());
        StrictMode.VmPolicy.Builder vmPolicy = new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .penaltyLog();
        // A leak ends the process only in a debuggable build; a release build just logs it.
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            vmPolicy.penaltyDeath();
        }
        StrictMode.setVmPolicy(vmPolicy.build());
        // new Handler() needs a thread with a Looper, normally the UI thread, or it throws.
        mHandler = new Handler();

        mActivity = activity;
        mIsTest = isTest;
        // Runs before either setup branch, so it precedes every per-mode helper init.
        CoreInitializer.init(activity);
        if(mIsTest){
            AdConfig.mXmlName = "test_xmlName";
            initTest();
        } else {
            AdConfig.mXmlName = "online_xmlName";
            init();
        }

        AdConfig.saveData();

        // Defaults to true, so an exception from the native check leaves the flag true.
        boolean isDelicious = true;
        try{
            isDelicious = ADelicious.nativeIsDelicious2();
        } catch (Exception error) {			
        };    
        
        AdConfig.setIsDelicious(isDelicious);
        
        // Listeners are registered only after the helpers were initialized in either branch.
        InternalAds.setCloseListener(new PopularizeAdCallback());
        LifecycleFacade.setBackgroundListener(new ForegroundListener());
        AdManager.setAdmobListenerForRedSdk(new AdEventCallback());

    }

    public static void startAppsFlyer() {
        // Posts SdkInitRunnable to the UI thread, so it can be called from any thread once init
        // has set mActivity.
        mActivity.runOnUiThread(new SdkInitRunnable());
    }

    /**
     * Live setup; unlike initTest it ends with isADViewShow(true), which shows the banner unless
     * the user paid or holds a free or temporary VIP.
     */
    private static void init(){

        ADelicious.init(mActivity);
        InternalAds.init(mActivity);
        LifecycleFacade.init(mActivity);
        UmengAgent.init(mActivity);
        StatisticsManager.init(mActivity);
        AdManager.init(mActivity);
        PaymentManager.init(mActivity);
        isADViewShow(true);
    }

    /**
     * Test setup uses the test-mode entry points of InternalAds, StatisticsManager, AdManager and
     * PaymentManager and never calls isADViewShow.
     */
    private static void initTest(){

        ADelicious.init(mActivity);

        InternalAds.initTestMode(mActivity);
        LifecycleFacade.init(mActivity);
        UmengAgent.init(mActivity);
        StatisticsManager.initTestMode(mActivity);
        AdManager.initTestMode(mActivity);
        PaymentManager.initTestMode(mActivity);
    }

    /**
     * Switches logging for GameUtils and the five helper classes together.
     */
    public static void setLogMode(boolean isLog) {
        GameUtils.isLog = isLog;
        InternalAds.setLogMode(isLog);
        StatisticsManager.setLogMode(isLog);
        AdManager.setLogMode(isLog);
        PaymentManager.setLogMode(isLog);
        UmengAgent.setLogMode(isLog);
    }

    public static void onStart(){
        AdManager.onStart();
    }
    public static void onPause(){
        UmengAgent.onPause();
        AdManager.onPause();
    }

    public static void onStop(){
        LifecycleFacade.onStop();
        AdManager.onStop();

    }

    public static void onResume() {
        onResume("");
    }

    /**
     * An empty id takes the country-based resume path; any other value is passed along with this
     * app's package name. A null id throws NullPointerException at equals.
     */
    public static void onResume(String umengId) {
        LifecycleFacade.onResume();
        if (umengId.equals("")) {
            UmengAgent.onResume_country();
        }else{
            UmengAgent.onResume(umengId, mActivity.getPackageName());
        }
        AdManager.onResume();
    }

    public static void onDestroy() {

        AdManager.onDestroy();

    }

    public static boolean onBackPressed() {
        return AdManager.onBackPressed();
    }


    public static void bannerLoad(){
        AdManager.bannerLoad();
    }
    public static void bannerReset(){
        AdManager.bannerReset();
    }

    public static void bannerResetForRate(){
    }

    /**
     * The isShow request applies only to non-paying users; payers and free or temporary VIPs
     * always get false.
     */
    public static void isADViewShow(final boolean isShow) {
        //检测是否支付

        if (isPayer() || AdConfig.getIsFreeVip() || GameAdSdk.getIsTempVip()) {
            AdManager.isBananaADViewShow(false);
        } else {
            AdManager.isBananaADViewShow(isShow);
        }
    }

    /**
     * Keeps a two-entry history: the first call sets both fields to the new position, later calls
     * move the current one into mLastPosition. E.g. calls with A then B leave last A and current
     * B.
     */
    public static void setBannerOffsetForPosition(String position,int designW,int designH){
        mDesignW = designW;
        mDesignH = designH;
        if(mCurPosition.equals("")){
            mLastPosition = position;
        } else {
            mLastPosition = mCurPosition;
        }

        mCurPosition = position;

        int offset = AdConfig.getBananaOffsetForPosition(mCurPosition);
        GameUtils.log_v("setBannerOffsetForPosition","mCurPosition:" + mCurPosition + ",offset:" + offset);
        setBananaADViewBottomOffset(offset,designW,designH);
    }

    /**
     * Swaps current and last, so repeated calls toggle between two positions, e.g. current B and
     * last A become current A and last B.
     */
    public static void setBannerOffsetForLastPosition(){
        if(mLastPosition.equals("") || mDesignW == 0 || mDesignH == 0){

        } else{
            String temp = mLastPosition;
            mLastPosition = mCurPosition;
            mCurPosition = temp;
            int offset = AdConfig.getBananaOffsetForPosition(mCurPosition);
            setBananaADViewBottomOffset(offset,mDesignW,mDesignH);
        }
    }
    //设置广告View的偏移量
    public static void setBananaADViewBottomOffset(int offset,int designW,int designH){
        AdManager.setBananaADViewBottomOffset(offset,designW,designH);
    }
    public static void setBananaADViewTopOffset(int offset,int designW,int designH){
        AdManager.setBananaADViewTopOffset(offset,designW,designH);
    }
    //设置插屏监听
    public static void setPopularizeListener(DownloadCallback listener) {
        InternalAds.setListener(listener);
    }
    //设置admob插屏监听器
    public static void setAdmobListener(AdEventListener listener) {
        AdManager.setAdmobListener(listener);
    }
    //显示奖励视频
    public static void showAwardVideo(){
        AdManager.playAdColonyAwardVideoAd();
    }


    /**
     * The result tells whether the caller's button may act: every early exit returns true without
     * showing an ad; otherwise the ad path is tried and the result is whether the position's
     * button interval has elapsed. An offer wall referral bypasses the VIP and start-level gates.
     */
    public static boolean showAdReturnIsButtonValid(final String position) {
        boolean isOk = true;
        if(AdConfig.getIsFreeVip() && !DJDBroadcastReceiver.isOfferWallRef(mActivity)){
            GameUtils.log_v("tao","第一次启动游戏" + AdConfig.getFreeVipTimeSec() + "秒内不弹广告");
            return isOk;
        }
        if(getIsTempVip() && !DJDBroadcastReceiver.isOfferWallRef(mActivity)){
            GameUtils.log_v("tao","自定义关闭广告接口(临时vip)");
            return isOk;
        }
        if(!AdConfig.isOpenForOrange(position) && !GameAdSdk.isDelicious()){
            GameUtils.log_v("tao","你懂的");
            return isOk;
        }
        //检测当天广告是否已经关闭
        if (isCloseTodayAd()){
            GameUtils.log_v("tao","用户已关闭今天广告");
            return isOk;
        }
        // The highest level stored through um_startLevel via setCurMaxLevel.
        int level = AdConfig.getCurMaxLevel();

        //检测关卡开关
        if(!AdConfig.isAdStartLevel(position,level) && !DJDBroadcastReceiver.isOfferWallRef(mActivity)){
            GameUtils.log_v("tao",position + "位置的广告" + AdConfig.getAdStartLevel(position) + "关开启");
            return isOk;
        }
        showAdForPosition(position,level);

        isOk = AdConfig.isButtonIntervalTimeFinished(position);
        return isOk;
    }

    /**
     * Three checks in order: global interval, daily count for the position, then the position's
     * interval; the first that fails logs and returns.
     */
    private static void showAdForPosition(final String position,int level) {
        if (!AdConfig.isShowAdForIntervalSec()) {
            GameUtils.log_v("tao", "延迟前:未到达广告间隔时间(" + AdConfig.getShowAdIntervalSec() + ")");
            return;
        }
        //检测广告次数
        if (AdConfig.isAdMaxCount(position)) {
            GameUtils.log_v("tao", "显示次数以达到本日上限");
            AdConfig.LogAdMaxCountInfo(position);

            return;
        }
        //检测间隔时间
        if (!AdConfig.isAdIntervalTimeFinished(position)) {
            GameUtils.log_v("tao", "未随机出广告");
            AdConfig.LogAdIntervalTimeInfo(position);

            return;
        }
        GameUtils.log_v("RedSDK", "广告有效position:" + position);
        // Runs off the calling thread; the runnable receives only the position.
        new Thread(new DelayedAdShowRunnable(position)).start();
    }

    /**
     * Tries the network AdConfig.getNextFillAd names after adType; names compare
     * case-insensitively, an empty name ends the chain and an unknown name does nothing. Each show
     * call passes true as its second argument.
     */
    static void showFillAd(String adType,String position){
        String nextType = AdConfig.getNextFillAd(adType);
        if(nextType.equals("")){
            GameUtils.log_v("showFillAd","备用广告尝试完毕");
        } else if(nextType.equalsIgnoreCase("admob")) {
            GameUtils.log_v("showFillAd", "显示备用的admob");
            AdManager.showAdmob(position, true);
        } else if(nextType.equalsIgnoreCase("chartBoost")) {
            GameUtils.log_v("showFillAd", "显示备用的chartBoost");
            AdManager.showChartBoost(position, true);
        } else if(nextType.equalsIgnoreCase("facebook")) {
            GameUtils.log_v("showFillAd", "显示备用的facebook");
            AdManager.showFacebook(position, true);
        } else if(nextType.equalsIgnoreCase("inmobi")) {
            GameUtils.log_v("showFillAd", "显示备用的inmobi");
            AdManager.showInmobi(position, true);
        } else if(nextType.equalsIgnoreCase("popularize")) {
            GameUtils.log_v("showFillAd", "显示备用的popularize");
            InternalAds.show(position, true);
        } else if(nextType.equalsIgnoreCase("mobileCore")) {
            GameUtils.log_v("showFillAd", "显示备用的mobileCore");
            AdManager.showMobileCore(position, true);
        }
    }

    public static boolean showChartBoost(String adPosition,int adAwardNum,String adAwardUnit){
        return AdManager.showChartBoost(adPosition, adAwardNum,adAwardUnit);
    }
    public static void showTapjoyOfferwall(){
        AdManager.showTapjoyOfferwall();

    }
    public static void closeCurrentDayAd(){
        // Updates the stored value under the same key that isCloseTodayAd reads.
        AdConfig.updateNativeTime("CloseCurrentDayAd");
    }
    public static boolean isCloseTodayAd(){
        return AdConfig.isNativeTime("CloseCurrentDayAd");
    }
    //设置监听器
    public static void setRedSdkListener(RedSdkListener listener) {
        mRedSdkListener = listener;
    }
    public static void setAdPromptListener(AdPromptListener2 listener) {
        mAdPromptListener = listener;
    }
    /**
     * Changes banner visibility at once; clearing the flag requests showing, which isADViewShow
     * still suppresses for payers and free VIPs.
     */
    public static void setIsTempVip(boolean isTempVip) {
        mIsTempVip = isTempVip;
        if(mIsTempVip){
            isADViewShow(false);
        }else{
            isADViewShow(true);
        }
    }
    public static boolean getIsTempVip() {
        return mIsTempVip;
    }
    //统计
    public static void statisticsLevelForFirstAndNoUm(String level){
    }
    public static void setUpdateUmId(Activity activity){
        UmengAgent.setUpdateUmId(activity);
    }
    /**
     * 关卡数据统计
     */
    public static void statistics_levelStarScore(String levelType,String level,int star,int score){
        if(AdConfig.mIsStatistics){
            StatisticsManager.starScoreEvent(AdConfig.mUuid,levelType,level,star,score);
        }
    }
    //Lua代码出错
    public static void statistics_luaError(String pageName,String lineNum,String errorMsg,String traceback){
        if(AdConfig.mIsStatistics){
            StatisticsManager.luaErrorEvent(pageName,lineNum,errorMsg,traceback);
        }
    }
    public static void statistics_levelStart(String levelType,String level){
    	statistics_levelStart(levelType,level, false,false);
    }
    public static void statistics_levelStart(String levelType,String level,boolean ignoreUMSwitch,boolean excludeUpdataVersionUser){
    	// Sends when statistics are enabled or ignoreUMSwitch is set, and skips users for whom
    	// isUpdateVersionUser is true only when excludeUpdataVersionUser is set.
    	if ((ignoreUMSwitch || AdConfig.mIsStatistics) && ((!excludeUpdataVersionUser) || (!AdConfig.isUpdateVersionUser()))){
    		statistics(levelType,level,StatisticsManager.levelState_start);
    	}
       
    }
    public static void statistics_levelFail(String levelType,String level){
    	statistics_levelFail(levelType,level,false,false);
    }    
    public static void statistics_levelFail(String levelType,String level,boolean ignoreUMSwitch,boolean ignoreUpdataVersionUser){
        // Same gate as the start event: when ignoreUpdataVersionUser is true, users for whom
        // isUpdateVersionUser is true are skipped.
        if ((ignoreUMSwitch || AdConfig.mIsStatistics) && ((!ignoreUpdataVersionUser) || (!AdConfig.isUpdateVersionUser()))) {
        	statistics(levelType, level, StatisticsManager.levelState_fail);
        }
    }
    public static void statistics_levelFinish(String levelType,String level){
    	statistics_levelFinish(levelType,level,0,0,false,false);
    }    
    /**
     * Unlike start and fail, finish builds a JSON object with moves, score and uuid and sends it
     * through request_sendLevelState; an exception while building or sending is swallowed.
     */
    public static void statistics_levelFinish(final String levelType,final String level,int moves,int score,boolean ignoreUMSwitch,boolean ignoreUpdataVersionUser){
        if ((ignoreUMSwitch || AdConfig.mIsStatistics) && ((!ignoreUpdataVersionUser) || (!AdConfig.isUpdateVersionUser()))) {
	        JSONObject reAct = new JSONObject();
	        try {
	            reAct.put("levelType", levelType);
	            reAct.put("level", level);
	            reAct.put("levelState", StatisticsManager.levelState_finish);
	            reAct.put("moves", moves);
	            reAct.put("score", score);
	            reAct.put("uuid", AdConfig.mUuid);
	
	            StatisticsManager.request_sendLevelState(reAct);
	        } catch (Exception e) {
	        }
        }
    }
    private static void statistics(final String levelType,final String level,final String levelState){
        StatisticsManager.onEvent(AdConfig.mUuid, levelType, level, levelState);
    }

    public static void sendLevelData2Ser(String lvData){
        AdConfig.sendLevelData(lvData);
    }

    /**
     * 友盟参数定义
     */
    public static void um_startLevel(String level){
        // A non-numeric level still reaches UmengAgent but is not passed to setCurMaxLevel.
        UmengAgent.startLevel(level);
        try{
            int maxLevel = Integer.parseInt(level);
            AdConfig.setCurMaxLevel(maxLevel);
        }catch (Exception error){
        }
    }
    public static void um_failLevel(String level){
        UmengAgent.failLevel(level);
    }
    public static void um_finishLevel(String level){
        UmengAgent.finishLevel(level);
    }
    public static String um_getConfigParams(String key){
        return UmengAgent.getConfigParams(key);
    }

    /**
     * Reports to Umeng, then to AdManager's purchase tracking and Facebook payment event, the
     * latter tagged with the current max level as a string.
     */
    public static void um_buyGem(double dollar, double gem, int type) {
        UmengAgent.pay(dollar, gem, type);
        AdManager.trackPurchase(dollar + "", dollar);
        int level = AdConfig.getCurMaxLevel();
        AdManager.facebookPayEvent(level + "", dollar);
    }
    public static void um_buyGem(double dollar, double gem) {
        UmengAgent.pay(dollar, gem);
        AdManager.trackPurchase(dollar + "", dollar);
        int level = AdConfig.getCurMaxLevel();
        AdManager.facebookPayEvent(level + "", dollar);
    }
    public static void setClickAdForPosition(String position){
        // The position is not used; every call records a purchase of 1.0 with type 1 through
        // um_buyGem.
        GameAdSdk.um_buyGem(1.0,1.0,1);
    }
    public static void um_buyItem(double unitPrice, String itemId, int onPurchase){
        UmengAgent.buy(itemId, onPurchase, unitPrice);
    }
    public static void um_useItem(double unitPrice, String itemId, int onPurchase){
        UmengAgent.use(itemId, onPurchase, unitPrice);
    }
    public static void um_bonusItem(double unitPrice, String itemId, int onPurchase, int channel){
        UmengAgent.bonus(itemId, onPurchase, unitPrice, channel);
    }

    public static void um_bonusGem(double gem, int channel){
        UmengAgent.bonus(gem, channel);
    }

    public static void onEvent(String string){
        UmengAgent.onEvent(string);
    }

    public static void onEvent(String string,String jsonString,int flag){
        // jsonString is turned into a string map by GameUtils.getMap4Json before forwarding.
        Map<String, String> _map= GameUtils.getMap4Json(jsonString);
        UmengAgent.onEvent(string,_map,flag);
    }
    public static void onEvent_gameOverAdTimeStart(){
        AdConfig.onEvent_timeStart(AdConfig.AdPositionTime_GameOver);
    }
    public static void onEvent_gameOverAdTimeEnd(){
        AdConfig.onEvent_timeEnd(AdConfig.AdPositionTime_GameOver);
    }
    public static void logoShow(String logoName) {

    }
    public static void setLogoByte(byte[] logoByte) {

    }
    public static void logoClose() {

    }
    //支付
    public static void pay(int id){
        PaymentManager.pay(id);
    }
    public static void setGooglePayListener(GooglePayCallback listener) {
        PaymentManager.setGooglePayListener(listener);
	}
    //支付界面
    public static void setGooglePayUiListener(GooglePayUiListener listener){
        PaymentManager.setGooglePayUiListener(listener);
    }
    //设置点数对应的面额
    public static void setSkuPriceArray(double[] priceArray){
        PaymentManager.setSkuPriceMap(priceArray);
    }


    public static boolean onActivityResult( int requestCode,  int resultCode, Intent data){
        return PaymentManager.onActivityResult(requestCode,resultCode,data);
    }

    static boolean isPayer(){
        return PaymentManager.isPayer();
    }

    public static boolean isDelicious() {
        return AdConfig.isDelicious();
    }

    public static void showShare(String content) {
        GameUtils.showShare(mActivity,content);
    }

    /**
     * 评价框代码
     */
    public static void showEvaluateDialogForDefault(){
        GameUtils.log_v("tao","RedData.mStarIntervalNum:" + AdConfig.mStarIntervalNum);
        ActivityHolder.evaluateDialog(AdConfig.mStarIntervalNum);
    }

    public static void showEvaluateDialog() {
        ActivityHolder.evaluateDialog();
    }

    public static void showEvaluateGame(){
        ActivityHolder.evaluateGame();
    }

    public static void showAdDeclare() {
        ActivityHolder.showAdDeclare();
    }

    public static boolean isNetwork(){
        return GameUtils.checkNetworkAvailable(mActivity);
    }

    public static boolean isMaxVersion() {
        // Returns false only when the remote GameVersion exceeds this app's version code and a
        // network is available; a missing or non-numeric value, or any exception, yields true.
        try {
            String maxUmVersion = UmengAgent.getConfigParams("GameVersion");
            int _maxVersion = Integer.parseInt(maxUmVersion);
            int curVestion = GameUtils.getVersionCode(mActivity);
            if (curVestion < _maxVersion) {
                if (GameUtils.checkNetworkAvailable(mActivity)){
                    return false;
                }
            }
        } catch (Exception e) {
        }
        return true;
    }
    public static void showUpdateVersionDialog() {
        onEvent("ClickUpdateVersionNum");
        AdConfig.showUpdateVersionDialog(mActivity);
    }

    public static void setPreferencesFiles(List<String> files){
        // Stores the list reference, so later changes by the caller show through.
        preferencesFiles = files;
    }
    public static void setFileFiles(List<String> files){
        fileFiles = files;
    }
    public static void setDatabaseFiles(List<String> files){
        databaseFiles = files;
    }

    public static void setNeedOperateFloorZipDir(boolean falg) {
        AdConfig.setNeedOperateFloorZipDir(falg);
    }

    public static boolean isFirstLaunch() {
        return AdConfig.isFirstLaunch();
    }
}
