package app.rx;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Subscriber that only needs onNext; completion is ignored and errors are only logged. It has
 * no onFinally.
 */
public abstract class EmptySubscriber<T> extends Subscriber<T> {

    @Override
    public abstract void onNext(T t);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "stream failed");
    }
}
