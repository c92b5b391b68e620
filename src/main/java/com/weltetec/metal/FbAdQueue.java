/*
 * Rotates through rows of Facebook full-screen ad units so that a loaded ad is usually ready. Each
 * row keeps a current index, which the constructor picks at random, and only that unit is
 * requested at first. isAdLoaded checks the current units together with a minimum gap since the
 * last show. showAd shows the first loaded current unit in row order, then advances and
 * re-requests that row and every row before it, and stamps the time.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.util.Log;

import java.util.Date;

public class FbAdQueue{
	public String TAG = "";
	
	InterstitialAdBase[][] fbFullAds;
	int[] curPlayIdx;
	
	long showSecondsDelta = 60 * 2;
	long lastShowAdSeconds = 0;
	
    public FbAdQueue(Activity context,String[][] unitsAll, RedSdkAdListener listener,AdEventListener admob,long delta,int[] isNativeArr,String parentTag)
    {
        TAG = "FBXALL";
        TAG += "-"+parentTag;
        
        // unitsAll and isNativeArr are read with the same row index, so isNativeArr needs at least
        // as many entries. A 1 in isNativeArr builds full-screen native ads for that row; any
        // other value builds standard interstitials.
        fbFullAds = new InterstitialAdBase[unitsAll.length][];
        curPlayIdx = new int[unitsAll.length];
    	
        for(int i = 0;i<unitsAll.length;++i)
        {
        	String[] units = unitsAll[i];
        	
            fbFullAds[i] = new InterstitialAdBase[units.length];
            
            // 最初どの広告を呼ぶか
            curPlayIdx[i] = (int) (Math.random() * units.length);
            
            // Because Math.random() stays below 1, the start index is always in range: 3 units
            // give 0, 1 or 2. Only that unit is requested now, and the others wait for
            // onRequestNextAd.
            for(int j=0;j<units.length;j++){
            	InterstitialAdBase fbad;
            	if (isNativeArr[i] == 1) {
					fbad = new FbNativeInterstitialAd(context,units[j], listener,admob,parentTag);
				} else {
	            	fbad = new FbInterstitialAd(context,units[j],listener,admob,parentTag);
				}
            	//If random number choose this ad - request for it in begining
 
            	if (curPlayIdx[i] == j) {
            		
            		fbad.startRequestAd();
				} 
            	
            	fbFullAds[i][j] = fbad;
            }
        }
        
        Log.v(TAG,"delta:"+delta);
        showSecondsDelta = delta;
    }
   
    
    /**
     * Reports true only if the current ad of some queue, the one showAd shows, is loaded and at
     * least showSecondsDelta seconds have passed since the last show.
     */
    public boolean isAdLoaded(){
    	boolean ret =  false;
    	
    	for (int i = 0; i < fbFullAds.length; i++) 
    	{
			for (int j = 0; j < fbFullAds[i].length; j++) {
				if (fbFullAds[i][curPlayIdx[i]].isAdLoaded()) {
					ret = true;
					break;
				}
			}
			
			if (ret) {
				break;
			}
		}
      	
    	//Get current seconds
    	long curSeconds = new Date().getTime()/1000;
    	// lastShowAdSeconds starts at 0, so before the first show the gap is the whole epoch time
    	// and passes. After a show at 1000 s with a 120 s delta, a check at 1090 s gives 90 and
    	// reports false.
    	long deltaSeconds = curSeconds - lastShowAdSeconds;
    	
    	if (deltaSeconds < showSecondsDelta) {
    		Log.v(TAG,"显示间隔内,不显示fb广告 :"+deltaSeconds);
    		ret = false;
		}
    	
        return  ret;
    }
    /**
     * Moves every row on to its next unit and requests it, dropping whatever the current unit had
     * loaded.
     */
    public void reloadAds()
    {
    	Log.v(TAG,"reloadAds:");
    	for(int i = 0; i < fbFullAds.length;++i)
    	{
    		onRequestNextAd(i);
    	}
    }
    
    public void showAd(String position){
    	for(int i = 0; i < fbFullAds.length;i++)
    	{
    		if (fbFullAds[i][curPlayIdx[i]].isAdLoaded()) 
        	{
    			Log.v(TAG,"queue show ad @ idx:"+curPlayIdx[i]+ " queueIdx:"+i);	
    			// Passing false stops the ad from re-requesting itself; the queue advances
    			// instead.
    			fbFullAds[i][curPlayIdx[i]].showAd(position, false); 
    			
    			// Rows before i were skipped because their current ad had not loaded, so they move
    			// on too, and row i moves past the ad just shown. When no row has a loaded ad,
    			// nothing is shown and the stored time is kept.
    			for (int j = 0; j <= i; j++) {
        			onRequestNextAd(j);
				}
    			
    			//保留这次请求的时间
            	lastShowAdSeconds = new Date().getTime()/1000;
        		return ;
    		}
    	}
    }
      
    private void onRequestNextAd(int queueIdx){
		curPlayIdx[queueIdx]++;
		// Wraps around: with 3 units, index 2 becomes 3 and resets to 0, and a row of one unit
		// requests the same unit again.
		if (curPlayIdx[queueIdx] >= fbFullAds[queueIdx].length) {
			curPlayIdx[queueIdx] = 0;
		}
		
		Log.v(TAG,"onRequestNextAd: " +curPlayIdx[queueIdx] + " queueIdx:"+queueIdx);
		
		fbFullAds[queueIdx][curPlayIdx[queueIdx]].startRequestAd();
    }
}
