/*
 * Fills the dependency fields of BankCardListActivity. Five values go into base-activity fields
 * through BaseActivity_MembersInjector, and then the activity's presenter, its preference field
 * and its Picasso instance are set. The RxSharedPreferences provider is used twice per injection:
 * once for the base preferences and once for the activity's own preference field.
 */
package com.prireno.crtrust.ui.bankcard;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;
import com.prireno.crtrust.navigation.ActivityNavigator;
import app.presenter.BankCardPresenter2;
import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardListActivity_MembersInjector implements MembersInjector<BankCardListActivity> {
  private final Provider<AppUtils2> userProvider;

  private final Provider<AccountStore> sessionProvider;

  private final Provider<ActivityNavigator> apiProvider;

  /**
   * Shared by two injection steps. Because get() is called once for each, the two fields hold the
   * same object only if this provider returns a scoped or single instance.
   */
  private final Provider<RxSharedPreferences> imageLoaderProvider;

  private final Provider<RxBus> dataProvider;

  private final Provider<BankCardPresenter2> presenterProvider;

  /**
   * Supplies the Picasso instance stored in the activity's picasso field.
   */
  private final Provider<Picasso> picassoProvider;

  public BankCardListActivity_MembersInjector(Provider<AppUtils2> userProvider,
      Provider<AccountStore> sessionProvider, Provider<ActivityNavigator> apiProvider,
      Provider<RxSharedPreferences> imageLoaderProvider, Provider<RxBus> dataProvider,
      Provider<BankCardPresenter2> presenterProvider, Provider<Picasso> picassoProvider) {  
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory equal to calling the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BankCardListActivity> create(Provider<AppUtils2> userProvider,
      Provider<AccountStore> sessionProvider, Provider<ActivityNavigator> apiProvider,
      Provider<RxSharedPreferences> imageLoaderProvider, Provider<RxBus> dataProvider,
      Provider<BankCardPresenter2> presenterProvider, Provider<Picasso> picassoProvider) {  
    return new BankCardListActivity_MembersInjector(userProvider, sessionProvider, apiProvider, imageLoaderProvider, dataProvider, presenterProvider, picassoProvider);
  }

  public static void injectPicasso(BankCardListActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Sets the field named preference from an RxSharedPreferences even though the method is called
   * injectImageLoader.
   */
  public static void injectImageLoader(BankCardListActivity instance,
      RxSharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectPresenter(BankCardListActivity instance,
      BankCardPresenter2 presenter) {
    instance.presenter = presenter;
  }

  /**
   * Order: the five base fields, then presenter, preference and picasso. A provider that throws
   * partway leaves every later field unset.
   */
  @Override
  public void injectMembers(BankCardListActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, userProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, imageLoaderProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Second get() on the same provider used for the base preferences step above.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }
}
