// Stand-in for the game's native side: records what the game is told. onEvent_bonusGem and
// onEvent_buyGem pass on to GameAdSdk's Umeng reports as the game does.
package com.weltetec.metal;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method only appends its name and arguments to calls and logs them. The two gem events also
 * hand their values on to GameAdSdk.
 */
public class NativeGameBridge {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static void record(String call) {
		calls.add(call);
		Log.v("NativeGameBridge", call);
	}

	public static void nativeShowAdPrompt() {
		record("nativeShowAdPrompt");
	}

	public static void nativeAdPromptCount(int num) {
		record("nativeAdPromptCount " + num);
	}

	public static void nativeMaxAdPromptNum(int num) {
		record("nativeMaxAdPromptNum " + num);
	}

	public static void downloadFinished(int coinSum) {
		record("downloadFinished " + coinSum);
	}

	public static void onEvent_bonusGem(int gem, int channel) {
		record("onEvent_bonusGem " + gem + " " + channel);
		GameAdSdk.um_bonusGem(gem, channel);
	}

	public static void onEvent_buyGem(double dollar, int gem) {
		record("onEvent_buyGem " + dollar + " " + gem);
		GameAdSdk.um_buyGem(dollar, gem);
	}

	public static void nativeDoJoinFile(String srcName, String encrypedName, String fileSubfix,
			String tmpName, String projectPath) {
		record("nativeDoJoinFile " + srcName + " " + encrypedName + " " + fileSubfix + " " + tmpName + " "
				+ projectPath);
	}

	public static void nativeSetFlappyCountdownSce(int seconds) {
		record("nativeSetFlappyCountdownSce " + seconds);
	}

	public static void nativeClearBuffer() {
		record("nativeClearBuffer");
	}
}
