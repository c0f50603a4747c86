/*
 * View callback that lets a presenter hide the view's retry control.
 */
package app.presenter;

import app.base.BaseView;

public interface SimpleView extends BaseView {
    void hideRetry();
}
