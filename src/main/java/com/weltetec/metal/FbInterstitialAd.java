/*
 * Wraps one Facebook interstitial unit for FbAdQueue. requestAds makes a fresh InterstitialAd, and
 * onAdLoaded sets the loaded flag for that instance only. showAd shows the ad and clears the flag,
 * while clicks and dismissal are reported through the base class field and onAdClosed.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialAd  extends InterstitialAdBase implements InterstitialAdListener{
	public String TAG = "FBXALL";
	private InterstitialAd interstitial;
	
    public FbInterstitialAd(Activity context,String adid,RedSdkAdListener listener,AdEventListener admob,String parentTag)
    {
    	super(context,adid,listener,admob);
    	
    	TAG += "-"+parentTag;
    	Log.v(TAG, "id: "+adid);
	}
    
	public void startRequestAd(){
		requestAds();
	}
	
	public void showAd(String position, Boolean requestNext){
		Log.v(TAG,"showAd");
		mCurAdPosition = position;
		
		// interstitial is set only in requestAds, so a request must come before the first show.
		interstitial.show();
		adLoaded = false;
		
		if (requestNext) {
			requestAds();
		}
	}

	public boolean isAdLoaded(){
		return adLoaded;
	}
    
    public void requestAds(){
        Log.v(TAG, "Requesting an ad...");
        interstitial = new InterstitialAd(mContext, unitId);
        interstitial.setAdListener(this);
        interstitial.loadAd();
    }
    

    
    @Override
    public void onError(Ad ad, AdError error) {
        Log.v(TAG, "Ad failed to load: " + error.getErrorMessage());
    }
    
	@Override
	public void onAdClicked(Ad ad) {
		  GameUtils.log_v(TAG, "onAdClicked");
		// The flag lives in InterstitialAdBase; this class sets it but never clears it.
		mIsClickInterstitial = true;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Ignores callbacks from an earlier InterstitialAd that requestAds has since replaced.
		if (ad == null || interstitial != ad) {
            return;
        }
		
		this.adLoaded = true;
          GameUtils.log_v(TAG, "onAdLoaded");
        
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
          GameUtils.log_v(TAG, "onInterstitialDismissed");
		onAdClosed();
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
          GameUtils.log_v(TAG, "onInterstitialDisplayed");
	}
}
