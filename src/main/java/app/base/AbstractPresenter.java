package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.i;

import com.veltanix.module.core.exceptions.HttpException;
import com.veltanix.module.utils.NetworkUtils;

import rx.e_2;

/**
 * Holds the view and its subscriptions; detach unsubscribes all of them so callbacks stop.
 */
public abstract class AbstractPresenter<T extends BaseView> implements BasePresenter<T> {
    protected T view;
    protected Context context;
    protected final rx.x.b_2 subscriptions = new rx.x.b_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void attachContext(Context context) {
        this.context = context;
    }


    @Override
    @i
    public void attachView(T view) {
        this.view = view;
    }

    @i
    @Override
    public void detach() {
        // Subscriptions are cleared before the view is nulled, so pending callbacks stop before
        // the view goes away.
        subscriptions.c();
        this.view = null;
    }

    protected <T> e_2<T> applyNetworkSchedulers(e_2<T> observable) {
        // With no network the call fails at once with code "001" and the request is never
        // subscribed.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return e_2.U1(new HttpException("001", "网络问题导致"));
        }
        return observable.w5(rx.u.c_2.e()).I3(rx.n.e.a_2.c());
    }

    protected <T> e_2<T> applySchedulers(e_2<T> observable) {
        return observable.w5(rx.u.c_2.e()).I3(rx.n.e.a_2.c());
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }
}
