/*
 * Presents a Facebook native ad as a full-screen interstitial. requestAds loads a new NativeAd,
 * and onAdLoaded marks it ready only when it is the current one. showAd passes the ad and this
 * object to NativeAdActivity through static fields and opens the activity with a fade. When the
 * activity closes, onInterstitialDismissed forwards to onAdClosed.
 */
package com.weltetec.metal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

@SuppressLint("NewApi")
public class FbNativeInterstitialAd extends  InterstitialAdBase implements AdListener{
	public String TAG = "FBXALL-Native";
	
	public  NativeAd nativeAd;
	
    public FbNativeInterstitialAd(Activity context,String adid,RedSdkAdListener listener,AdEventListener admob,String parentTag)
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
		
		// The activity is created later and reads these statics in onCreate. They are therefore
		// set before startActivity and before requestAds swaps in a new nativeAd.
		NativeAdActivity.nativeAdStatic = nativeAd;
		NativeAdActivity.fullAd = this;
		
 	    Intent i = new Intent(mContext, NativeAdActivity.class);
        mContext.startActivity(i);
        
		adLoaded = false;
		
		if (requestNext) {
			requestAds();
		} 
		
		mContext.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);   
	}

	public boolean isAdLoaded(){
		return adLoaded;
	}
  
    public void requestAds(){
        Log.v(TAG, "Requesting an ad...");
        nativeAd = new NativeAd(mContext, unitId);
        nativeAd.setAdListener(this);
        // MediaCacheFlag.ALL asks for all of the ad's media to be cached as part of the load.
        nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
    }
    
    @Override
    public void onError(Ad ad, AdError error) {
        Log.v(TAG, "Ad failed to load: " + error.getErrorMessage());
    }
    
	@Override
	public void onAdClicked(Ad ad) {
		Log.v(TAG, "onAdClicked");
		
		mIsClickInterstitial = true;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		if (nativeAd == null || nativeAd != ad) {
            return;
        }
		
		this.adLoaded = true;
		GameUtils.log_v(TAG, "onAdLoaded");
	}

	/**
	 * This is not an SDK callback; NativeAdActivity's back press and CloseClickListener call it
	 * when the full-screen ad closes.
	 */
	public void onInterstitialDismissed() {
		GameUtils.log_v(TAG, "onInterstitialDismissed");
		onAdClosed();
	}
}
