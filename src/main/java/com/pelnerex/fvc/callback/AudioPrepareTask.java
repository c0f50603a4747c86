/*
 * Prepares the audio files and the speech engine, then hands control to the UI thread. It clears
 * the record directories. It copies prompt WAV files from assets only when they are absent, and
 * copies the formal-phase prompt only when there is a try phase. It initializes the ASR helper
 * with the request's app key, secret and public key. The result of checkInitResponseOf becomes the
 * voice-loop flag, and PhaseAdvanceTask is posted only while that flag holds and the activity is
 * alive.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.media.FvcFiles;
import com.pelnerex.fvc.media.IoUtils;

import java.io.File;
import java.io.IOException;

public class AudioPrepareTask implements Runnable{

    public final FaceVoiceCheckActivity activity;

    public AudioPrepareTask(FaceVoiceCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void run(){
        // cleanup if file exists
        File dir = new File(FvcFiles.audioRecordDir);
        if (dir.exists()){
            // Old recordings are removed first, so a new session does not pick up files from an
            // earlier one.
            FvcFiles.deleteRecursively(dir);
        }
        dir = new File(FvcFiles.tmpRecordDir);
        if(dir.exists()){
            FvcFiles.deleteRecursively(dir);
        }

        // copy wav files from assets if missing
        dir = new File(FvcFiles.rootDir + "tmpAudio/");
        if (!dir.exists()){
            // Created before the copies below; the target paths come from FvcFiles.
            dir.mkdirs();
        }

        File tmpFile = new File(FvcFiles.retryAnswerAudioFile);
        // Copying only when the file is missing lets earlier copies be reused; a failed copy is
        // only logged, and run goes on without that file.
        if (!tmpFile.exists()){
            try{
                IoUtils.copy(activity.getAssets().open("tmpAudio/msxf_face_voice_retry_answer_gt00.wav"), tmpFile);
            } catch (IOException e){
                e.printStackTrace();
            }
        }

        tmpFile = new File(FvcFiles.notInsideAudioFile);
        if (!tmpFile.exists()){
            try{
                IoUtils.copy(activity.getAssets().open("tmpAudio/msxf_face_voice_not_inside_gt00.wav"), tmpFile);
            } catch (IOException e){
                e.printStackTrace();
            }
        }

        // The formal-phase prompt is only copied when a try phase comes before it.
        if (FaceVoiceCheckActivity.hasTry(activity)){
            tmpFile = new File(FvcFiles.formalPhaseAudioFile);
            if (!tmpFile.exists()){
                try{
                    IoUtils.copy(activity.getAssets().open("tmpAudio/msxf_face_voice_formal_phase_gt00.wav"), tmpFile);
                } catch (IOException e){
                    e.printStackTrace();
                }
            }
        }

        FaceVoiceCheckActivity.setVoiceLoopActive(activity, FaceVoiceCheckActivity.checkInitResponseOf(
                activity, FaceVoiceCheckActivity.getAsrHelper(activity).initialize(FaceVoiceCheckActivity.getPackageName(activity),
                FaceVoiceCheckActivity.getRequestModel(activity).getAppKey(),
                FaceVoiceCheckActivity.getRequestModel(activity).getAppSecret(), FaceVoiceCheckActivity.getRequestModel(activity).getPublicKey())));
        FaceVoiceCheckActivity.setVoicePlaying(activity, true);

        // The activity is checked again because the init above may take long enough for the user
        // to leave; without the voice-loop flag nothing is posted and the flow stops here.
        if (!activity.isFinishing() && !activity.isDestroyed() && FaceVoiceCheckActivity.isVoiceLoopActive(activity)){
            activity.runOnUiThread(new PhaseAdvanceTask(this));
        }
    }
}
