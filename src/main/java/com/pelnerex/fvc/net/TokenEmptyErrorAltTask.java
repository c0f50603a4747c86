/*
 * Runnable that reports error code 1001, with an empty-token message, to the callback. The message
 * is built by FaceVoiceClient.buildErrorJson, and nothing is sent once the owner is cancelled.
 */
package com.pelnerex.fvc.net;

public class TokenEmptyErrorAltTask implements Runnable {

	public final FaceVoiceClient owner;
	public final FaceVoiceClient.ResultCallback callback;

	public TokenEmptyErrorAltTask(FaceVoiceClient faceVoiceClient, FaceVoiceClient.ResultCallback resultCallback) {
		owner = faceVoiceClient;

		callback = resultCallback;
	}

	@Override
	public void run() {
		if (FaceVoiceClient.isCancelled(owner)) {
			return;
		}

		callback.onResult(FaceVoiceClient.buildErrorJson(owner, 1001, "token为空"));
	}
}
