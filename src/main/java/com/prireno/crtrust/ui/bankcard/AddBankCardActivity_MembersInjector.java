/*
 * Fills the dependency fields of AddBankCardActivity from seven providers. Five values go into
 * fields declared by the base activity through BaseActivity_MembersInjector, and two go into the
 * activity's own presenter and repository fields. The providers are fixed at construction, and
 * each injectMembers call asks every one of them for a fresh get(). Whether repeated injections
 * share instances therefore depends on how each provider is scoped.
 */
package com.prireno.crtrust.ui.bankcard;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;
import com.prireno.crtrust.navigation.ActivityNavigator;
import app.presenter.BankBindPresenter;
import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardActivity_MembersInjector implements MembersInjector<AddBankCardActivity> {
  /**
   * Supplies the AppUtils2 passed to injectActivityStack. Each provider here feeds exactly one
   * injection call, and injectMembers sets that pairing by position, not by field name.
   */
  private final Provider<AppUtils2> userProvider;

  private final Provider<AccountStore> sessionProvider;

  private final Provider<ActivityNavigator> apiProvider;

  private final Provider<RxSharedPreferences> imageLoaderProvider;

  private final Provider<RxBus> dataProvider;

  private final Provider<BankBindPresenter> presenterProvider;

  private final Provider<CoreApi> repositoryProvider;

  public AddBankCardActivity_MembersInjector(Provider<AppUtils2> userProvider,
      Provider<AccountStore> sessionProvider, Provider<ActivityNavigator> apiProvider,
      Provider<RxSharedPreferences> imageLoaderProvider, Provider<RxBus> dataProvider,
      Provider<BankBindPresenter> presenterProvider, Provider<CoreApi> repositoryProvider) {  
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory equal to calling the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AddBankCardActivity> create(Provider<AppUtils2> userProvider,
      Provider<AccountStore> sessionProvider, Provider<ActivityNavigator> apiProvider,
      Provider<RxSharedPreferences> imageLoaderProvider, Provider<RxBus> dataProvider,
      Provider<BankBindPresenter> presenterProvider, Provider<CoreApi> repositoryProvider) {  
    return new AddBankCardActivity_MembersInjector(userProvider, sessionProvider, apiProvider, imageLoaderProvider, dataProvider, presenterProvider, repositoryProvider);
  }

  /**
   * Static plain field write, so code that already holds a presenter can set it on an instance
   * without building the whole injector.
   */
  public static void injectPresenter(AddBankCardActivity instance,
      BankBindPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(AddBankCardActivity instance, CoreApi repository) {
    instance.repository = repository;
  }

  /**
   * Base-class fields are written first, then the presenter and repository, so those two are set
   * only after all five base fields are. A provider that throws midway leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(AddBankCardActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, userProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, imageLoaderProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
