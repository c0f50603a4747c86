/*
 * Stands in for a BasePresenter whose implementation setDelegate can replace. The wrapper keeps no
 * state besides the current delegate.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import com.veltanix.module.utils.Preconditions;

/**
 * Forwards every call to a delegate that can be replaced later.
 */
public final class DelegatingPresenter<T extends BaseView> implements BasePresenter<T> {

    /**
     * Calls already forwarded, such as attachContext and attachView, are not replayed when the
     * delegate is swapped, so a new delegate starts without them.
     */
    private BasePresenter<T> delegate;

    public DelegatingPresenter(BasePresenter<T> initialDelegate) {
        this.delegate = initialDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void attachContext(Context context) {
        delegate.attachContext(context);
    }

    @Override
    public void attachView(T view) {
        delegate.attachView(view);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        delegate.onRestoreState(savedInstanceState);
    }

    @Override
    public void detach() {
        delegate.detach();
    }

    public void setDelegate(BasePresenter<T> delegate) {
        // Only this setter routes the delegate through Preconditions.requireNonNull; the
        // constructor stores its argument unchecked.
        this.delegate = Preconditions.requireNonNull(delegate);
    }
}
