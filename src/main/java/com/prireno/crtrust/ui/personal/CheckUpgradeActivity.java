/*
 * Shows the version offered by an Upgrade object passed in the intent under EXTRA_UPGRADE. When
 * the upgrade button is tapped, it opens that object's update URL in a browser.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.Upgrade;

public class CheckUpgradeActivity extends BaseActivity {
    public static final String EXTRA_UPGRADE = "upgrade";
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;

    private Upgrade upgradeInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_upgrade;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponentImpl.builder().setComponent(InjectorHelper.obtainInjector(getApplication())).build().injectCheckUpgrade(this);
        setTitleText("检查更新");

        // The Upgrade extra is read only here; upgrade() later relies on this field.
        upgradeInfo = getIntent().getParcelableExtra(EXTRA_UPGRADE);

        tvNewVersion.setText("新版本 V" + StringUtils.formatVersion(upgradeInfo.newVersion));
    }


    @OnClick(R.id.tv_upgrade)
    void upgrade() {
        // Nothing happens when there is no Upgrade object or when its URL is empty.
        if (upgradeInfo != null && !StringUtils.isEmpty(upgradeInfo.updateUrl)) {
            Navigator.openUrlInBrowser(this, upgradeInfo.updateUrl);
        }
    }
}
