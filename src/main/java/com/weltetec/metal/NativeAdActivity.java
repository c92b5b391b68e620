/*
 * Full-screen activity for a native ad handed over by FbNativeInterstitialAd. onCreate builds the
 * layout and wires a Close button to CloseClickListener. If an ad is waiting in nativeAdStatic,
 * onCreate binds it through fillUiWithNativeAd, which adds the AdChoices view and calls inflateAd
 * to fill the icon, texts, media and button. Closing with the button or the back key finishes the
 * activity and calls fullAd.onInterstitialDismissed.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

public class NativeAdActivity extends Activity {
	
    /**
     * FbNativeInterstitialAd.showAd sets both statics just before startActivity because the system
     * creates this activity. Each show overwrites them, so only the latest ad is reachable.
     */
    public static NativeAd nativeAdStatic; 
    
    public static FbNativeInterstitialAd fullAd = null;
    public static String TAG = "FBXALL-Native";
    
    
    private LinearLayout adView;
    private LinearLayout nativeAdContainer = null;
    private LinearLayout nativeAdCloseView;
    private AdChoicesView adChoicesView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(LayoutIds.mechanism);
        
        nativeAdContainer = (LinearLayout) findViewById(ViewIds.nor);
        
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // When a root is given, inflate attaches the layout to nativeAdContainer and returns that
        // root, so adView is the container itself, not the inflated layout.
        adView = (LinearLayout)inflater.inflate(LayoutIds.production, nativeAdContainer);
        
        nativeAdCloseView = (LinearLayout) findViewById(ViewIds.fellow);
        Button nativeAdClose = (Button) nativeAdCloseView.findViewById(ViewIds.list);
        nativeAdClose.setText("Close");
        nativeAdClose.setVisibility(View.VISIBLE);
       
        nativeAdClose.setOnClickListener(new CloseClickListener(this));
        
        // If no ad was handed over, the screen shows only the close button.
        if (nativeAdStatic != null) {
			fillUiWithNativeAd();
		}
    }
    @Override
    public void onBackPressed(){
        // super finishes the activity, and the ad is told afterwards, the same as with the close
        // button.
        super.onBackPressed();
        
        //notify close
  		if (fullAd != null) {
  			fullAd.onInterstitialDismissed();
  		}	
    }
    
    public void fillUiWithNativeAd() {
    	Log.v("NADS", "fillUiWithNativeAd"); 
    	      
	// Clears any earlier registration of this ad before inflateAd registers it again.
	nativeAdStatic.unregisterView();
	
	// Added once per activity instance, at index 0 so it comes before the other ad views.
	if (adChoicesView == null) {
		adChoicesView = new AdChoicesView(this, nativeAdStatic);
		adView.addView(adChoicesView, 0);
	}
	
	inflateAd(nativeAdStatic, adView, this);
      
      nativeAdStatic.setOnTouchListener(new AdTouchListener());
    }
    
    public  static void inflateAd(NativeAd nad, View adView, Context context) {
    	  try {
        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = (ImageView) adView.findViewById(ViewIds.ahead);
        TextView nativeAdTitle = (TextView) adView.findViewById(ViewIds.introduction);
        TextView nativeAdBody = (TextView) adView.findViewById(ViewIds.lawyer);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(ViewIds.rice);
        Button nativeAdCallToAction = (Button) adView.findViewById(ViewIds.look);

        // Register the whole ad view to listen for clicks.
        nad.registerViewForInteraction(adView);
        
        nativeAdCallToAction.setText(nad.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        nativeAdTitle.setText(nad.getAdTitle());
        nativeAdBody.setText(nad.getAdBody());
        
        // Download and display the ad icon.
        NativeAd.Image adIcon = nad.getAdIcon();
        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

        // Size the media view from the cover image, capped at a third of the screen height.
        NativeAd.Image adCoverImage = nad.getAdCoverImage();

        int w = adCoverImage.getWidth();
        int h = adCoverImage.getHeight();
        
    	WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        
    	Display display = wm.getDefaultDisplay();           
    	DisplayMetrics metrics = new DisplayMetrics();
    	display.getMetrics(metrics);
        int screenW = metrics.widthPixels;
        int screenH = metrics.heightPixels;
        
        // Width always fills the screen and height keeps the cover's aspect ratio. A 1200x628
        // cover on a 1080x1920 screen gives 1080/1200*628 = 565, under the cap of 640; a 600x600
        // cover would give 1080 and is cut to 640. A zero width yields Infinity, which the int
        // cast turns into Integer.MAX_VALUE and the cap then trims.
        int adjustH = (int)(screenW  / (double)w * h);
        
        if (adjustH > screenH/3) {
        	adjustH = screenH/3;
		}
        
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        		screenW, adjustH);
        nativeAdMedia.setLayoutParams(lp);
        
        nativeAdMedia.setNativeAd(nad);
        } catch (Exception e) {
          // Any failure, such as a missing view or cover image, is printed and leaves whatever was
          // already filled in, so the activity still opens.
          e.printStackTrace();
        }
      }
}
