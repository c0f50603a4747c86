/*
 * Fetches the TTS clip for one entry of the activity's TTS list and saves it as that index's wav
 * file. It requests synthesis and parses the response. On code 200 it downloads the returned audio
 * URL, sets the index to state 2 in the TTS state map, and reports each step to the face reporter.
 * Outcomes are posted with runOnUiThread: AudioReadyNotifier after a download when a voice
 * callback is waiting, AudioDownloadFailedNotifier when the download fails, and TtsFailedNotifier
 * when synthesis returns another code.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.pelnerex.chat.sdk.facevoicecheck.model.Result;
import com.pelnerex.fvc.media.FvcFiles;
import com.pelnerex.fvc.media.ResponseParser;
import com.pelnerex.fvc.strings.StringHelper;

import java.io.File;

public class TtsAudioLoader implements Runnable {
     public final FaceVoiceCheckActivity activity;
     public final int ttsIndex;

     public TtsAudioLoader(FaceVoiceCheckActivity activity, int ttsIndex) {
          this.activity = activity;
          this.ttsIndex = ttsIndex;
     }
     @Override
     public void run() {
          // The same timestamp is passed to the synthesis request and to recordFaceCompare.
          String timeStamp = String.valueOf(System.currentTimeMillis());
          String serialNo = FaceVoiceCheckActivity.getFaceReporter(activity).currentNodeType();
          // The first field of the TTS entry at ttsIndex is sent with the request; ttsIndex must
          // be a valid index of that list.
          String resStr = FaceVoiceCheckActivity.getAsrHelper(activity).textToSpeech(
                  serialNo, ((FaceVoiceCheckRequestModel.TTS) FaceVoiceCheckActivity.getTtsList(activity).get(ttsIndex)).first,
                  FaceVoiceCheckActivity.getSerialNo(activity),
                  timeStamp);
          if (!activity.isFinishing() && !activity.isDestroyed()) {
               Result shortVoiceResult = ResponseParser.parseStringResult(resStr);
               if (shortVoiceResult.getCode() == 200) { // tts成功
                    if (FaceVoiceCheckActivity.getFaceReporter(activity) != null) {
                         FaceVoiceCheckActivity.getFaceReporter(activity).recordFaceCompare(serialNo,true, timeStamp, null);
                    }
                    File voiceFile = FvcFiles.voiceWavFile(ttsIndex);
                    boolean tempFlag = FaceVoiceCheckActivity.getAsrHelper(activity).getAudioFile(
                            (String) shortVoiceResult.getData(), voiceFile);
                    StringHelper.newBuilder("AudioFileUrl-------------------------")
                            .append((String) shortVoiceResult.getData()).toString();
                    // The page state is checked again after the download, so a page closed
                    // meanwhile gets no state update or notifier.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                         if (tempFlag) {
                              if (FaceVoiceCheckActivity.getFaceReporter(activity) != null) {
                                   FaceVoiceCheckActivity.getFaceReporter(activity).recordVoiceStep(serialNo,true, null);
                              }
                              // State 2 is written only after a successful download; if no voice
                              // callback is set yet, nothing is posted and only this state entry
                              // changes.
                              FaceVoiceCheckActivity.getTtsStates(activity).put(ttsIndex, 2);
                              if (activity.voiceCallback != null) {
                                   activity.runOnUiThread(new AudioReadyNotifier(this));
                              }
                         } else {
                              if (FaceVoiceCheckActivity.getFaceReporter(activity) != null) { // tts文件下载错误，直接报失败
                                   FaceVoiceCheckActivity.getFaceReporter(activity).recordVoiceStep(serialNo,false, null);
                              }
                              activity.runOnUiThread(new AudioDownloadFailedNotifier(this));
                         }
                    }
               } else { // tts错误，直接报失败
                    // Any code other than 200 counts as a synthesis failure; the reported error
                    // joins the code and message with ##.
                    if (FaceVoiceCheckActivity.getFaceReporter(activity) != null) {
                         FaceVoiceCheckActivity.getFaceReporter(activity).recordFaceCompare(serialNo,false, timeStamp, shortVoiceResult.getCode() + "##" + shortVoiceResult.getMessage());
                    }
                    activity.runOnUiThread(new TtsFailedNotifier(this));
               }
          }

     }
}
