/*
 * Runnable that passes a stored message string to a result callback. It delivers nothing when the
 * callback is null or FaceVoiceClient.isCancelled reports the owner as cancelled.
 */
package com.pelnerex.fvc.net;

public class SuccessNotifyAltTask implements Runnable {

	public final FaceVoiceClient owner;
	public final FaceVoiceClient.ResultCallback callback;
	public final String message;

	public SuccessNotifyAltTask(FaceVoiceClient owner, FaceVoiceClient.ResultCallback callback, String arg) {
		this.owner = owner;
		this.callback = callback;

		message = arg;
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
