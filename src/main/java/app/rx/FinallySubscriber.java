package app.rx;

import rx.Subscriber;


/**
 * Subscriber whose onFinally runs after completion and after an error.
 */
public abstract class FinallySubscriber<T> extends Subscriber<T> {

    @Override
    public abstract void onNext(T t);

    @Override
    public void onCompleted() {
        onFinally();
    }

    @Override
    public void onError(Throwable e) {
        // The error is reported before onFinally. onFinally runs once for whichever terminal event
        // arrives.
        ErrorReporter.report(e);
        onFinally();
    }

    public void onFinally() {
    }
}
