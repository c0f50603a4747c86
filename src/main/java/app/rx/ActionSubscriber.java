package app.rx;

import rx.Observer;


/**
 * Observer for presenter calls: onFinally and onDone run once the stream ends, whether it
 * completed or failed, so loading indicators can be cleared there.
 */
public abstract class ActionSubscriber<T> implements Observer<T> {

    @Override
    public abstract void onNext(T t);

    @Override
    public void onCompleted() {
        // onFinally always runs before onDone. The two paths keep that order.
        onFinally();
        onDone();
    }

    /**
     * Overrides call super first, so the end hooks still run.
     */
    @Override
    public void onError(Throwable e) {
        // The error is reported before the end hooks, so any toast or bus event is issued before
        // the indicator clears.
        ErrorReporter.report(e);
        onFinally();
        onDone();
    }

    public void onFinally() {
    }

    public void onDone() {
    }
}
