/*
 * Click handler on TestActivity that opens FaceVoiceCheckActivity with the request model that
 * TestActivity holds.
 */
package com.pelnerex.fvc.callback;

import android.view.View;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.TestActivity;

public class TestActivityStartListener implements View.OnClickListener{

    public final TestActivity activity;

    public TestActivityStartListener(TestActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        FaceVoiceCheckActivity.open(activity, TestActivity.getRequestModel(activity));
    }
}
