/*
 * Lays out the banner container at full width, with bananaViewTop and bananaViewBottom as top and
 * bottom margins and no side margins.
 */
package com.weltetec.metal;

import android.widget.LinearLayout;

class AdViewMarginTask implements Runnable {
    @Override
    public void run() {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
        AdManager.adViewLayout.setLayoutParams(param);
    }
}
