/*
 * Shows the points mall screen. It injects itself through ActivityComponentImpl rather than
 * DaggerTrustComponent, then makes the toolbar visible and sets the title.
 */
package com.prireno.crtrust.ui.keytab;

import android.os.Bundle;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;

public class PointsMallActivity extends BaseActivity {

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponentImpl.builder()
                .setComponent(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectPointsMall(this);
        // Runs after injection; the toolbar is shown so the title set next can be seen.
        setToolbarVisible(true);
        setTitleText("积分商城");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_points_mall;
    }
}
