/*
 * Static entry points that store ad settings and track per-network status, all shared across the
 * process. setID copies the ad ids into AdConfig and records in adIdIsExistMap which networks have
 * usable ids. Other setters fill in the special-interstitial rate and type and the banner network.
 * setValueForJSONObject turns a clicked store link into a package name and saves its ad position
 * and award under keys derived from that name. awardCallBack later reads those keys back to pay
 * out and clear the entry, and checkUserTask starts at most one AwardCheckTask thread.
 */
package com.weltetec.metal;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AdManager2 {
	public static Activity mActivity = null;
	public static Random mRandom = new Random();
	public static Map<AdIdType, Boolean> adIdIsExistMap = new HashMap<AdIdType, Boolean>();//广告类型是否有 id
	public static Map<AdIdType, Boolean> IsRequestSucceedMap = new HashMap<AdIdType, Boolean>();//广告类型刷取是否成功			
	private static Thread thread_checkUserTask = null;

	/* 广告请求部分 */
	public static void init() {
		AdManager.isAdDeploy[0] = true;
	}

	/**
	 * Draws an integer from 1 to 100 and compares it with AdConfig.specialInterstitialRate, so the
	 * rate acts as a percentage: with 30, draws 1 to 30 return true, about 30% of calls. A rate of
	 * 0 or less never returns true, and 100 or more always does.
	 */
	public static boolean isSpecialInterstitial() {
		int random = mRandom.nextInt(100) + 1;

		return (random <= AdConfig.specialInterstitialRate);
	}

	public static void setSpecialInterstitialRate(int rate)
	{
		AdConfig.specialInterstitialRate = rate;
	}

	public static void setSpecialInterstitialType(int type)
	{
		AdConfig.specialInterstitialType = type;
	}

	
	/**
	 * Matching ignores case; any other value leaves AdConfig.bannerType unchanged, and a null type
	 * throws NullPointerException.
	 */
	public static void setbannerType(String type)
	{
		if (type.equalsIgnoreCase("fb")) {
			AdConfig.bannerType = AdNetworkType.fb;			
		} else if (type.equalsIgnoreCase("am")) {
			AdConfig.bannerType = AdNetworkType.am;			
		} else if (type.equalsIgnoreCase("im")) {
			AdConfig.bannerType = AdNetworkType.inmobi;				
		}
	}

	/**
	 * Every id checked below must be non-null, since each is compared with equals; an empty string
	 * records that network as lacking an id. ChartBoost and AdColony each need both of their
	 * values non-empty to count, while the AdMob and interstitial ids are stored without any
	 * check.
	 */
	public static void setID(String adMobId, String interstitialId,
			Map<String, String> interstitialIdMap,
			String adColonyAppId, String adColonyZoneId,
			String chartBoostAppId, String chartBoostAppSignature,
			String facebookId, String facebookKey,
			String inmobiId,
			String tapjoyId,
			String mobileCoreId)
	{
		AdConfig.id_adMobId = adMobId;
		AdConfig.id_InterstitialId = interstitialId;
		AdConfig.interstitialIdMap = interstitialIdMap;
		AdConfig.id_facebookId = facebookId;
		AdConfig.id_facebookKey = facebookKey;
		AdConfig.id_adColonyAppId = adColonyAppId;
		AdConfig.id_adColonyZoneId = adColonyZoneId;
		AdConfig.id_chartBoostAppId = chartBoostAppId;
		AdConfig.id_chartBoostAppSignature = chartBoostAppSignature;
		AdConfig.id_inmobiId = inmobiId;
		AdConfig.id_tapjoyId = tapjoyId;
		AdConfig.id_mobileCoreId = mobileCoreId;

		//确认广告是否有id
		if (facebookId.equals("")) {
			setIsExistForAdIdType(AdIdType.fackbookId, false);
		}else {
			setIsExistForAdIdType(AdIdType.fackbookId, true);
		}
		if (facebookKey.equals("")) {
			setIsExistForAdIdType(AdIdType.fackbookKey, false);
		}else {
			setIsExistForAdIdType(AdIdType.fackbookKey, true);
		}

		if (chartBoostAppId.equals("") || chartBoostAppSignature.equals("")) {
			setIsExistForAdIdType(AdIdType.chartBoost, false);
		}else{
			setIsExistForAdIdType(AdIdType.chartBoost, true);
		}
		if (adColonyAppId.equals("") || adColonyZoneId.equals("")) {
			setIsExistForAdIdType(AdIdType.adColony, false);
		}else{
			setIsExistForAdIdType(AdIdType.adColony, true);
		}
		if (inmobiId.equals("")) {
			setIsExistForAdIdType(AdIdType.inmobi, false);
		}else {
			setIsExistForAdIdType(AdIdType.inmobi, true);
		}
		if (tapjoyId.equals("")) {
			setIsExistForAdIdType(AdIdType.tapjoy, false);
		}else {
			setIsExistForAdIdType(AdIdType.tapjoy, true);
		}
		if (mobileCoreId.equals("")) {
			setIsExistForAdIdType(AdIdType.mobilecore, false);
		}else {
			setIsExistForAdIdType(AdIdType.mobilecore, true);
		}
	}

	/*广告是否有id*/
	public static boolean getIsExistForAdIdType(AdIdType type){
		// A type never set reads as false, the same as one set to false.
		Boolean b = adIdIsExistMap.get(type);
		if (b == null) {
			return false;
		}
		return b.booleanValue();
	}
	public static void setIsExistForAdIdType(AdIdType type,boolean isExist){
		adIdIsExistMap.put(type,isExist );
	}
	/*广告刷取是否成功*/
	public static boolean getIsRequestSucceed(AdIdType type){
		// As with the id map, a type with no recorded result reads as false.
		Boolean b = IsRequestSucceedMap.get(type);
		if (b == null) {
			return false;
		}else {
			return b.booleanValue();
		}	
	}
	public static void setIsRequestSucceed(AdIdType type,boolean isRequestSucceed){
		IsRequestSucceedMap.put(type, isRequestSucceed);
	}
	/* 广告请求部分结束 */

	protected static void checkUserTask()
	{		
		GameUtils.log_v("tao", "checkUserTask");
		Runnable r = new AwardCheckTask();
		// The thread field is assigned only here and never cleared, so at most one AwardCheckTask
		// runs per process; calls made after it ends only log.
		if (thread_checkUserTask == null) {
			thread_checkUserTask = new Thread(r);
			thread_checkUserTask.start();
		}
	}
	/**
	 * Pays out an award recorded earlier by setValueForJSONObject, reading the count and unit from
	 * keys built from the package name. The dialog and listener run only when
	 * AdManager.mAdmobListener is set, but the package leaves the waiting set and its stored
	 * position joins the download set either way.
	 */
	static void awardCallBack(String packName){
		if (AdManager.mAdmobListener!=null) {
			int num = GameUtils.getIntForKey(packName+"_awardNum");
			String unit = GameUtils.getStringForKey(packName+"_awardUnit");
			AdManager.cb_AwardDialog(LocalizedStrings.cbAwardPrefix+" "+num+" "+unit);
			AdManager.mAdmobListener.downloadFinished(num);
		}
		AppSetStore.removePackNameForAppSet(AppSetStore.key_waitAppSet, packName);
		String tag = GameUtils.getStringForKey(packName + "_position");
		AppSetStore.addPositionDownloadSet(tag);
	}
	public static void  setValueForJSONObject(String  sObject){
		String packName = null;
		// When the award number is -1, the whole method does nothing.
		if (AdManager.getAdAwardNum() != -1) {
	
			GameUtils.log_v("tao", "setValueForJSONObject");
		// The loop body runs once: it either returns or reaches the break.
		do {
			// Text without 'market:' is not treated as a store link; if it contains 'http:' it
			// goes to ClickUrlTask on a new thread, and in either case nothing is recorded.
			if(!sObject.contains("market:")){
				if (sObject.contains("http:")) {
					getUrlForUrl(sObject);
				}
				return;
			}
			if(sObject.contains("=")){
				sObject = sObject.split("=")[1];
				if(sObject.contains("&")){
					sObject = sObject.split("&")[0];
				}
			}
			break;
		}while(true);
		GameUtils.log_v("tao", "保存等待列表");
		packName  = sObject;
		// The click is recorded only when GameUtils.checkAPP returns false. Position, award count
		// and unit are stored under keys prefixed with the package name so that awardCallBack can
		// read them back.
		if(!GameUtils.checkAPP(packName)){
			AppSetStore.addPackNameForAppSet(AppSetStore.key_waitAppSet,packName);
			GameUtils.log_v("tao", "点击chartboot游戏:"+packName);
			String position = AdManager.getAdPosition();
			AppSetStore.addPositionClickSet(position);
			GameUtils.log_v("tao", "点击chartboot位置:"+position);
			GameUtils.putStringForKey(packName+"_position", position);
			int num = AdManager.getAdAwardNum();
			GameUtils.putIntForKey(packName+"_awardNum", num);
			String unit = AdManager.getAdAwardUnit();
			GameUtils.putStringForKey(packName+"_awardUnit", unit);	
			// The 'position' time is restamped before the report thread starts, so later clicks
			// start no further PackageReportTask until AppSetStore again reports it overdue.
			boolean r = AppSetStore.isOverdueForString("position", AdConfig.intervalTime_chartbootInfo);
			if (r) {			
				AppSetStore.putTimeForString("position");
				request_positionInfo();
			}
			Set<String> set = AppSetStore.getAppSet(AppSetStore.key_waitAppSet);	
			for (String app : set) {
				GameUtils.log_v("tao","app:" +app);
			}
		}
		}		
	}
	private static void getUrlForUrl(String orgUrl){
		Runnable r = new ClickUrlTask(orgUrl);
		new Thread(r).start();
	}
	private static void request_positionInfo(){
		new Thread(new PackageReportTask()).start();
	}
}
