/*
 * Runs in an endless loop: every 15 s it reads the waiting-app set, where each entry is
 * "package#adId", and awards the first entry whose package is now installed.
 */
package com.weltetec.metal;

import java.util.Set;

class WaitAppPollingTask implements Runnable {

    public void run() {
        while (true) {
            try {
                // An interrupt is printed and the loop carries on, so interrupting this thread
                // does not stop it.
                Thread.sleep(15000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Set<String> waitAppSet = AppSetStore.getAppSet(AppSetStore.key_waitPopularizeAppSet);
            for (String waitApp : waitAppSet) {
                String[] arr = waitApp.split("#");
                String pack = arr[0];
                String adId = arr[1];

                if (pack == null || adId == null) {
                    return;
                }

                if (GameUtils.checkAPP(pack)) {
                    GameUtils.log_v(InternalAds.TAG, String.format("已经安装:%s id:%s", pack, adId));
                    InternalAds.awardDialog(pack, adId);
                    // Awards at most one app per 15-second pass, and the rest wait for a later
                    // pass.
                    break;
                }
            }
        }
    }
}
