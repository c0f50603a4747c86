/*
 * Runs an upgrade check for an UpgradeView. The retry value is sent as a string next to the fixed
 * value 2, and the returned Upgrade is shown. Attaching a view also subscribes to ScopeHolder
 * events on the RxBus. These are observed on the Android main thread and kept in the same
 * subscriptions as the requests.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.data.api.model.request.UpgradeRequestBody;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

import app.base.AbstractPresenter;
import app.event.model.LinkHolder;
import app.event.model.ScopeHolder;
import app.event.model.TitledHolder;
import app.rx.ActionSubscriber;
import app.rx.EmptyObserver;
import app.rx.RxBus;

import javax.inject.Inject;

public class UpgradePresenter extends AbstractPresenter<UpgradeView> {

  private RxBus eventBus;
  private CoreApi repository;
  private CaptchaRepository userRepository;
  private AccountStore helper;
  private Context context4;
  private final String upgradeType = "2";
  private boolean upgrading;

  @Inject public UpgradePresenter(RxBus eventBus,
                                  CoreApi repository,
                                  AccountStore helper,
                                  CaptchaRepository userRepository,
                                  Context context) {
    this.eventBus = eventBus;
    this.repository = repository;
    this.userRepository = userRepository;
    this.helper = helper;
    this.context4 = context;
  }

  /**
   * The base attachView runs before the bus subscription is added to subscriptions.
   */
  @Override public void attachView(UpgradeView view) {
    super.attachView(view);
    subscriptions.add(eventBus.toObservable(ScopeHolder.class)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new EmptyObserver<ScopeHolder>() {
          @Override public void onNext(ScopeHolder scopeHolder) {
            if (!(scopeHolder instanceof LinkHolder)) {
              boolean isTitled = scopeHolder instanceof TitledHolder;
            }
          }
        }));
  }

  /**
   * Shows loading, sends retry as a decimal string (for example 1 becomes "1"), shows the returned
   * Upgrade through showUpgrade, and hides loading in onFinally.
   */
  public void upgrade(int retry) {
    view.showLoading();
    subscriptions.add(applyNetworkSchedulers(
        repository.checkUpgrade(new UpgradeRequestBody(2, retry + ""))
    ).subscribe(new ActionSubscriber<Upgrade>() {
      @Override public void onFinally() {
        view.hideLoading();
      }

      @Override public void onNext(Upgrade upgrade) {
        view.showUpgrade(upgrade);
      }
    }));
  }
}
