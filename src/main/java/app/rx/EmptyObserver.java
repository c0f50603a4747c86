package app.rx;

import rx.Observer;


/**
 * Observer that only needs onNext; completion is ignored and errors go to ErrorReporter.
 */
public abstract class EmptyObserver<T> implements Observer<T> {

    @Override
    public abstract void onNext(T t);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Only the report happens on a failure. The subclass gets no callback at all.
        ErrorReporter.report(e);
    }
}
