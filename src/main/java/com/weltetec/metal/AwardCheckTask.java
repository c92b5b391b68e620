/*
 * Background loop that wakes every 20 seconds, calls spendTapPoints, then checks the apps in the
 * stored waiting set with GameUtils.checkAPP. The first app that passes is handed to
 * AdManager2.awardCallBack, so at most one award is made per pass. An interrupt is printed and the
 * loop goes on.
 */
package com.weltetec.metal;

import java.util.Iterator;
import java.util.Set;

class AwardCheckTask implements Runnable {
	@Override
	public void run() {
		while (true) {
			GameUtils
					.log_v("tao",
					"检查是否有下载完成的app_cb(二十秒钟一次)");
			try {
				Thread.sleep(20 * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			AdManager.spendTapPoints();

			Set<String> waitAppSet = AppSetStore
					.getAppSet(AppSetStore.key_waitAppSet);

			Iterator<String> ite = waitAppSet.iterator();

			while (ite.hasNext()) {
				String waitApp = ite.next();
				boolean isSucc = GameUtils.checkAPP(waitApp);
				if (isSucc) {
					AdManager2.awardCallBack(waitApp);
					break;
				}
			}
		}
	}
}
