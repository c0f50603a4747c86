package app.presenter;

import app.base.BaseView;

/**
 * View of setting the login user name.
 */
public interface PropertyView5 extends BaseView {

    /**
     * The session is no longer valid; the screen sends the user back to login.
     */
    void showEmpty();

    /**
     * The login name that was set.
     */
    void showMessage(String msg);
}
