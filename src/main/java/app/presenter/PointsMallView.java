/*
 * View contract that adds to BaseView callbacks for showing an integral value as a String and a
 * PointsMallUrlBody.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.PointsMallUrlBody;

import app.base.BaseView;

public interface PointsMallView extends BaseView {
    void showIntegral(String integral);
    void showPointsMallUrl(PointsMallUrlBody  pointsMallUrlBody);
}
