/*
 * Base for presenters that keep a view and a Context, gather RxJava subscriptions in one
 * composite, and run repository calls on the io scheduler with results observed on the Android
 * main thread. A context and a view must be attached before any request is made, and detach
 * cancels the pending work.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.veltanix.module.core.exceptions.HttpException;
import com.veltanix.module.utils.NetworkUtils;

import rx.Observable;

public abstract class AbstractPresenter<T extends BaseView> implements BasePresenter<T> {
    protected T view;
    protected Context context;
    /**
     * Subclasses add each request's subscription here so that detach can cancel them all together.
     */
    protected final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void attachContext(Context context) {
        this.context = context;
    }


    @Override
    @CallSuper
    public void attachView(T view) {
        this.view = view;
    }

    @CallSuper
    @Override
    public void detach() {
        // Clearing unsubscribes the pending requests, whose callbacks call view methods, before
        // the view is set to null. Unlike unsubscribe, clear leaves the composite usable after a
        // later attachView.
        subscriptions.clear();
        this.view = null;
    }

    protected <T> Observable<T> applyNetworkSchedulers(Observable<T> observable) {
        // Connectivity is checked when the chain is built, not when it is subscribed. When
        // offline, the error Observable skips the schedulers and reaches onError on the
        // subscribing thread.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return Observable.error(new HttpException("001", "网络问题导致"));
        }
        return observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same scheduling as applyNetworkSchedulers, without the connectivity check.
     */
    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }
}
