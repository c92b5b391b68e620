package com.weltetec.metal;

import android.widget.LinearLayout;

class AdViewMarginRetryTask implements Runnable {
    @Override
    public void run() {
        // The same margin update is reapplied; it uses whatever AdManager.bananaViewTop and Bottom
        // hold when this runs.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
        AdManager.adViewLayout.setLayoutParams(param);
    }
}
