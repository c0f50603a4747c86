/*
 * Runnable that forwards a message to a result callback. It does nothing if the callback is null
 * or if FaceVoiceClient.isCancelled reports the owning client as cancelled.
 */
package com.pelnerex.fvc.net;

public class SuccessNotifyThirdTask implements Runnable {

	public final FaceVoiceClient mOwner;
	public final FaceVoiceClient.ResultCallback callback;
	public final String message;

	public SuccessNotifyThirdTask(FaceVoiceClient faceVoiceClient, FaceVoiceClient.ResultCallback resultCallback, String msg) {
		mOwner = faceVoiceClient;
		callback = resultCallback;
		message = msg;
	}

	@Override
	public void run() {
		if (callback != null) {
			if (FaceVoiceClient.isCancelled(mOwner)) {
				return;
			}
			callback.onResult(message);
		}
	}
}
