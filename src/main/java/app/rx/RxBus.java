package app.rx;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus, one instance from AppModule. Events go only to subscribers present when
 * they are posted.
 */
public class RxBus {
    /**
     * SerializedSubject serialises onNext calls, so post may be called from any thread.
     * PublishSubject replays nothing to late subscribers.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Only events of the given type (or a subtype) reach the returned stream.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType filters with isInstance, so a subscriber to a supertype also gets every subtype
        // event.
        return bus.ofType(eventType);
    }
}
