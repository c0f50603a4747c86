/*
 * Callback receiving GroupHolder events that RxEventPresenter relays from the bus.
 */
package app.presenter;

import app.base.BaseView;
import app.event.model.GroupHolder;

public interface RxEventView extends BaseView {
    void onGroupEvent(GroupHolder groupHolder);
}
