/*
 * Relays bus events to an RxEventView: on attach it subscribes to ScopeHolder events from RxBus,
 * moves delivery to the Android main thread and passes only GroupHolder instances on to
 * onGroupEvent.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.event.model.GroupHolder;
import app.event.model.ScopeHolder;
import app.rx.EmptyObserver;
import app.rx.RxBus;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

public class RxEventPresenter extends AbstractPresenter<RxEventView> {
    private TrustRepository repository;
    private RxBus eventBus;

    @Inject
    public RxEventPresenter(TrustRepository repository, RxBus eventBus) {
        this.repository = repository;
        this.eventBus = eventBus;
    }

    @Override
    public void attachView(RxEventView view) {
        super.attachView(view);

        // Each attachView call adds one more subscription to subscriptions.
        subscriptions.add(eventBus.toObservable(ScopeHolder.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<ScopeHolder>(){
                    @Override
                    public void onNext(ScopeHolder scopeHolder) {
                        // 监听事件，更新UI
                        if (scopeHolder instanceof GroupHolder) {
                            GroupHolder holder = (GroupHolder) scopeHolder;
                            // The outer presenter's view is named explicitly from inside the
                            // anonymous observer.
                            RxEventPresenter.this.view.onGroupEvent(holder);
                        }
                    }
                }));
    }
}
