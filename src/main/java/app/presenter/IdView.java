/*
 * Callbacks for a screen that displays an Id and receives a refresh signal.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.request.Id;

import app.base.BaseView;

public interface IdView extends BaseView {
    void showId(Id id);

    void showIdRefresh();
}
