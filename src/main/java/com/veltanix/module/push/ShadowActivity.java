package com.veltanix.module.push;

import android.app.Activity;
import android.os.Bundle;

/**
 * Finishes right after creation, so it never stays on screen.
 */
public class ShadowActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
