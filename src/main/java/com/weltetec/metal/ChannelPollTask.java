/*
 * Polls for a tracking channel and, once one is known, starts statistics through
 * UmengAgent.onResume, saves the channel as um_channel and shuts down the pool that runs it. After
 * ten empty results it settles on Other.
 */
package com.weltetec.metal;

import com.red.redumsdk.DJDBroadcastReceiver;

import java.util.concurrent.ScheduledExecutorService;

class ChannelPollTask implements Runnable
{
    private final ScheduledExecutorService scheduledThreadPool;
    
    ChannelPollTask(ScheduledExecutorService threadPool)
    {
    	scheduledThreadPool = threadPool;
    }
    
    @Override
	public void run()
    {
    	GameUtils.log_v("um_onResume", "等待um渠道");
    	String channel = DJDBroadcastReceiver.pidOfTrack(UmengAgent.m_activity);
    	if (channel.equals(""))
    	{
    		GameUtils.log_v("um_onResume", "um渠道获取失败");
    		// mCount is static in UmengAgent, so failures add up across runs; at the 400 ms period
    		// the tenth poll comes 3.6 s after the first.
    		UmengAgent.mCount++;
    		if (UmengAgent.mCount >= 10)
    		{
    			GameUtils.log_v("um_onResume", "使用默认渠道 关闭线程");
    			channel = "Other";
    			UmengAgent.onResume(UmengAgent.mAppKey, channel);
    			GameUtils.putStringForKey(UmengAgent.m_activity, UmengAgent.settingName, "um_channel", channel);
    			// A scheduled pool drops periodic tasks on shutdown by default, so this ends the
    			// polling.
    			scheduledThreadPool.shutdown();
    		}
    	} else
    	{
    		GameUtils.log_v("um_onResume", "um渠道获取完成 关闭线程");
    		UmengAgent.onResume(UmengAgent.mAppKey, channel);
    		GameUtils.putStringForKey(UmengAgent.m_activity, UmengAgent.settingName, "um_channel", channel);
    		scheduledThreadPool.shutdown();
    	}
    }
}
