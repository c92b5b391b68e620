/*
 * Abstract base for one interstitial ad unit; subclasses load and show the ad, and onAdClosed
 * passes each close to the listeners given at construction.
 */
package com.weltetec.metal;

import android.app.Activity;

public abstract class InterstitialAdBase {
	public abstract boolean isAdLoaded();
	public abstract void startRequestAd();
	public abstract void showAd(String position, Boolean requestNext);
	protected Activity mContext;
	protected String unitId;
	public Boolean adLoaded = false;

	protected String mCurAdPosition = "";  	
	protected boolean mIsClickInterstitial = false;//是否需要发送全屏点击关闭消息
	protected RedSdkAdListener mAdmobCloseListener = null;
	protected AdEventListener mAdmobListener = null;
	public InterstitialAdBase(Activity context, String adid, RedSdkAdListener closeListener, AdEventListener admobListener){
		mContext = context;
		unitId = adid;
		mAdmobCloseListener = closeListener;
		mAdmobListener = admobListener;
	}
	
	/**
	 * The close listener hears only when mIsClickInterstitial is set, and the flag is cleared
	 * first so one click is reported once; the event listener hears every close.
	 */
	protected void onAdClosed(){
		if(mIsClickInterstitial){
			mIsClickInterstitial = false;
			if(mAdmobCloseListener != null){
				mAdmobCloseListener.interstitialAdCloseForClicked(mCurAdPosition);
			}
		}
		if(mAdmobListener != null){
			mAdmobListener.onInterstitialAdClose();
		}
	}
}
