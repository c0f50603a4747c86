/*
 * Task that delivers its message string to the callback. It stops without a call when the callback
 * is null or when FaceVoiceClient.isCancelled is true for the owner.
 */
package com.pelnerex.fvc.net;

public class SuccessNotifyTask implements Runnable {

	public final FaceVoiceClient owner;
	public final FaceVoiceClient.ResultCallback callback;
	public final String message;

	public SuccessNotifyTask(FaceVoiceClient faceVoiceClient, FaceVoiceClient.ResultCallback resultCallback, String msg) {
		owner = faceVoiceClient;
		callback = resultCallback;
		message = msg;
	}

	@Override
	public void run() {
		if (callback != null) {
			if (FaceVoiceClient.isCancelled(owner)) {
				return;
			}
			callback.onResult(message);
		}
	}
}
