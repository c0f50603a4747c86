/*
 * View contract for screens that display one integer count, as UploadPresenter does.
 */
package app.presenter;

import app.base.BaseView;

public interface LoadCountView extends BaseView {

    void showCount(int count);
}
