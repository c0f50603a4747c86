package app.rx;

import rx.Subscriber;


/**
 * Subscriber that only needs onNext; completion is ignored and errors go to ErrorReporter. It has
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
        // This class extends Subscriber rather than Observer, so its subscription can be
        // unsubscribed. On an error it only reports.
        ErrorReporter.report(e);
    }
}
