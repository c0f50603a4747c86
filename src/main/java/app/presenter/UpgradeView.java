/*
 * Single callback through which a presenter hands an Upgrade result to its view.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.Upgrade;

import app.base.BaseView;

public interface UpgradeView extends BaseView {
    void showUpgrade(Upgrade upgrade);
}
