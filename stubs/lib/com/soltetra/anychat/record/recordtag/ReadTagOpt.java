// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.record.recordtag.ReadTagOpt): a statement read
// out during a recording.
package com.soltetra.anychat.record.recordtag;

import com.soltetra.anychat.pptcontrol.MediaTagOpt;

public class ReadTagOpt extends MediaTagOpt {

    public ReadTagOpt() {
        super(5);
    }
}
