/*
 * Shows a Facebook native ad as a banner inside a given layout and refreshes it on a timer. loadAd
 * starts the Timer, and RequestTimerTask runs on the timer thread and posts message 1 to
 * RequestHandler. The handler then calls requestAd on the thread whose looper it was bound to at
 * construction. Each request builds a new NativeAd, and onAdLoaded fills a freshly inflated view
 * for the current ad only.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.util.Timer;
import java.util.TimerTask;

public class FbBannerAd implements AdListener{
	public static String TAG = "FBBanner";
	
    private LinearLayout adView = null;
    private int refreshSeconds;
    private LinearLayout adViewLayout;
    private Activity mContext;
    private String unitId;
    private NativeAd nativeAd;
    Timer timer = new Timer();
    
    /**
     * The no-argument Handler binds to the constructing thread's looper, so the banner must be
     * created on a thread that has one, normally the main thread, where the views are then
     * updated.
     */
    Handler handler = new RequestHandler(this);
    TimerTask task = new RequestTimerTask(this);
     
    //构造函数
    public FbBannerAd(Activity context,int refreshsec,String adid,LinearLayout layout) {
    	mContext = context;
    	refreshSeconds = refreshsec;
    	unitId = adid;
    	adViewLayout = layout;
    	
    	Log.v(TAG, "sec:"+refreshsec+" id:"+adid);
    }
    
    /**
     * First request fires at once, then every refreshSeconds, e.g. 30 gives a 30000 ms period, until
     * the activity ends. The task can be scheduled only once; a second call throws.
     */
    public void loadAd(){
		//构造timer用于周期性拉取广告
    	timer.schedule(task, 0, refreshSeconds * 1000);
    }
    
    public void setVisibility(int vis){
    	adViewLayout.setVisibility(vis);
    }
    
    final void requestAd() {
        // Once its activity ends, the banner stops its timer and so lets the activity go.
        if (mContext.isFinishing() || mContext.isDestroyed()) {
            timer.cancel();
            return;
        }
        Log.v(TAG, "Requesting an ad...");
        // Replacing the field means callbacks from an older, slower request no longer match and
        // are ignored in onAdLoaded.
        nativeAd = new NativeAd(mContext, unitId);
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
    }
    
    
    private void updateUI() {
        
		LayoutInflater inflater = LayoutInflater.from(mContext);
		
		// With attachToRoot false, the container only supplies layout params. The old children are
		// cleared before the view is added, so only the latest ad is shown.
		adView = (LinearLayout)inflater.inflate(LayoutIds.less,adViewLayout,false);

		adViewLayout.removeAllViews();
		adViewLayout.addView(adView);
		adViewLayout.bringToFront();
        
        ImageView nativeAdIcon = (ImageView) adView.findViewById(ViewIds.move);
        TextView nativeAdTitle = (TextView) adView.findViewById(ViewIds.enemy);
        TextView nativeAdBody = (TextView) adView.findViewById(ViewIds.certain);
        Button nativeAdCallToAction = (Button) adView.findViewById(ViewIds.caution);
        

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());
        NativeAd.Image adIcon = nativeAd.getAdIcon();
        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

        // The whole container is registered, so a tap anywhere in the banner counts as an ad
        // click.
        nativeAd.registerViewForInteraction(adViewLayout);
    }
    
    

    @Override
    public void onError(Ad ad, AdError error) {
        // Nothing retries here; the next timer tick makes a new request.
        Log.v(TAG, "Ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.v(TAG, "onAdLoaded");
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        updateUI();
        
    }

	@Override
	public void onAdClicked(Ad ad) {
		
	}

}
