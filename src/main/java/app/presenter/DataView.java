/*
 * Declares a view whose only callback of its own, showData, takes no payload.
 */
package app.presenter;

import app.base.BaseView;

public interface DataView extends BaseView {

    void showData();
}
