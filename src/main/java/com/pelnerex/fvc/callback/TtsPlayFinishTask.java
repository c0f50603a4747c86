/*
 * Decides on the UI thread what follows each finished TTS prompt in the list. If the current item
 * has text, it hides the hint, starts recording and shows a count-down of 5 with the label, or the
 * quoted text when there is no label. An empty text on any item but the last moves on to the next
 * prompt. An empty text on the last item, or an index past the end, finishes the formal phase.
 * Nothing happens while a stop is requested or a dialog is showing.
 */
package com.pelnerex.fvc.callback;

import android.text.TextUtils;
import android.view.View;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.pelnerex.fvc.media.Logger2;

public class TtsPlayFinishTask implements Runnable {
    public final PlaybackListener playbackListener;

    public TtsPlayFinishTask(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    @Override
    public void run() {
        if (FaceVoiceCheckActivity.getAnswerProcessor(playbackListener.activity).isStopRequested()) {
            return;
        }
        if (FaceVoiceCheckActivity.getDialog(playbackListener.activity) != null
                && FaceVoiceCheckActivity.getDialog(playbackListener.activity).isShowing()) {
            return;
        }
        Logger2.debug("TTS播报结束");
        // With 3 items, indexes 0 to 2 pass this check, and index 3 goes straight to
        // finishFormalPhaseOf.
        if (FaceVoiceCheckActivity.getCurrentIndex(playbackListener.activity) <= FaceVoiceCheckActivity.getTtsList(
                playbackListener.activity).size() - 1) {

            // second is the text that is checked for emptiness and quoted in the count-down;
            // threee, when set, is shown instead of it; each get casts the entry to TTS.
            String textValue = ((FaceVoiceCheckRequestModel.TTS) FaceVoiceCheckActivity.getTtsList(
                    playbackListener.activity).get(FaceVoiceCheckActivity.getCurrentIndex(playbackListener.activity))).second;
            String textLabel = ((FaceVoiceCheckRequestModel.TTS) FaceVoiceCheckActivity.getTtsList(
                    playbackListener.activity).get(FaceVoiceCheckActivity.getCurrentIndex(playbackListener.activity))).threee;
            // For any item but the last, an empty text means a spoken prompt only: the index
            // advances and message START_FORMAL_VOICE_PLAY plays the next one.
            if (FaceVoiceCheckActivity.getCurrentIndex(playbackListener.activity)
                    != FaceVoiceCheckActivity.getTtsList(playbackListener.activity).size() - 1) { // not the last
                if (TextUtils.isEmpty(textValue)){
                    FaceVoiceCheckActivity.postIncrementIndex(playbackListener.activity);
                    FaceVoiceCheckActivity.getUiHandler(playbackListener.activity).sendEmptyMessage(
                            ControlConstants.START_FORMAL_VOICE_PLAY);
                } else{
                    FaceVoiceCheckActivity.getHintView(playbackListener.activity).setVisibility(View.GONE);
                    FaceVoiceCheckActivity.getRecordHelper(playbackListener.activity).start();
                    if (TextUtils.isEmpty(textLabel)){
                        // An empty label falls back to the text in quotes, so a text of yes is
                        // shown as "yes".
                        playbackListener.activity.startCountDown('"' + textValue + '"', 5);
                    } else{
                        playbackListener.activity.startCountDown(textLabel, 5);
                    }
                }
                // Returning here keeps finishFormalPhaseOf from running while items remain.
                return;
                // the last
            } else{
                // A last item with text starts a recording like the others; with no text, the
                // method falls through and finishes the phase.
                if (!TextUtils.isEmpty(textValue)){
                    FaceVoiceCheckActivity.getHintView(playbackListener.activity).setVisibility(View.GONE);
                    FaceVoiceCheckActivity.getRecordHelper(playbackListener.activity).start();

                    if (TextUtils.isEmpty(textLabel)){
                        playbackListener.activity.startCountDown('"' + textValue + '"', 5);
                    } else{
                        playbackListener.activity.startCountDown(textLabel, 5);
                    }
                    return;
                }
            }
        }
        FaceVoiceCheckActivity.finishFormalPhaseOf(playbackListener.activity);
    }
}
