/*
 * Callback interface a view implements to hear that an action finished.
 */
package app.presenter;

import app.base.BaseView;

public interface ActionView extends BaseView {
    void onActionDone();
}
