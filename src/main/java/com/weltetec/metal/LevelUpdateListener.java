/*
 * Passes RedSdk level-update callbacks on to native code: the file-joining parameters go through
 * unchanged, the countdown seconds go to the native setter, and a finished update clears the
 * native buffer.
 */
package com.weltetec.metal;

class LevelUpdateListener extends RedSdkListener {
	@Override
	public void levelUpdateEncrypt(String srcName, String encrypedName,
			String fileSubfix, String tmpName, String projectPath) {
		NativeGameBridge.nativeDoJoinFile(srcName, encrypedName, fileSubfix,
				tmpName, projectPath);
	}

	@Override
	public void flappySecFinished(int seconds) {
		NativeGameBridge.nativeSetFlappyCountdownSce(seconds);
	}

	@Override
	public void levelUpdateFinished() {
		NativeGameBridge.nativeClearBuffer();
	}
}
