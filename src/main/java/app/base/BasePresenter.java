/*
 * Lifecycle contract that a screen drives on its presenter: create, attach a context and a view,
 * restore state, and detach.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

public interface BasePresenter<T extends BaseView> {
    void onCreate(Bundle savedInstanceState);

    void attachContext(Context context);

    void attachView(T view);

    void onRestoreState(Bundle savedInstanceState);

    void detach();
}
