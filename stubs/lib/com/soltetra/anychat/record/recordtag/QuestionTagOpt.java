// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.record.recordtag.QuestionTagOpt): a question
// asked during a recording.
package com.soltetra.anychat.record.recordtag;

import com.soltetra.anychat.pptcontrol.MediaTagOpt;

public class QuestionTagOpt extends MediaTagOpt {

    public QuestionTagOpt() {
        super(3);
    }
}
