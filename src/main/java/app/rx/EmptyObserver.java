package app.rx;

import rx.Observer;

import timber.log.Timber;

/**
 * Observer that only needs onNext; completion is ignored and errors are only logged.
 */
public abstract class EmptyObserver<T> implements Observer<T> {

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
