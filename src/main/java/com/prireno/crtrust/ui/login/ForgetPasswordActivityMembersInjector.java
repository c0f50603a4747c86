/*
 * Fills a ForgetPasswordActivity with eight provided dependencies. Five inherited fields are set
 * through the base-activity injector. Its presenter, CaptchaRepository, event bus and Picasso
 * image loader are then set through the static setters here. Providers are stored at construction
 * and queried only inside injectMembers, one get() per field.
 */
package com.prireno.crtrust.ui.login;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.ForgetPasswordPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivityMembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<AppUtils2> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<RxSharedPreferences> gson;

  private final Provider<RxBus> dataStore;

  private final Provider<ForgetPasswordPresenter> repository;

  private final Provider<CaptchaRepository> apiClient;

  /**
   * Supplies the image loader placed in imageLoader; it is requested last in injectMembers.
   */
  private final Provider<Picasso> picasso;

  public ForgetPasswordActivityMembersInjector(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore, Provider<ForgetPasswordPresenter> repository,
      Provider<CaptchaRepository> apiClient, Provider<Picasso> picasso) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.repository = repository;
    this.apiClient = apiClient;
    this.picasso = picasso;
  }

  /**
   * Static counterpart of the constructor; the eight providers are passed on in the constructor's
   * order.
   */
  public static MembersInjector<ForgetPasswordActivity> create(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore,
      Provider<ForgetPasswordPresenter> repository, Provider<CaptchaRepository> apiClient, Provider<Picasso> picasso) {
    return new ForgetPasswordActivityMembersInjector(
        prefs, userManager, accountStore, gson, dataStore, repository, apiClient, picasso);
  }

  public static void injectApiClient(ForgetPasswordActivity instance, CaptchaRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPicasso(ForgetPasswordActivity instance, Picasso imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Stores the presenter in passwordPresenter; the field must be accessible from this package.
   */
  public static void injectRepository(ForgetPasswordActivity instance, ForgetPasswordPresenter passwordPresenter) {
    instance.passwordPresenter = passwordPresenter;
  }

  public static void injectDataStore(ForgetPasswordActivity instance, RxBus dataService) {
    instance.dataService = dataService;
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // Inherited fields are written first, so the activity's own setters run only after every base
    // dependency was obtained without an exception.
    BaseActivity_MembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivity_MembersInjector.injectPreferences(instance, gson.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataStore.get());
    injectRepository(instance, repository.get());
    injectApiClient(instance, apiClient.get());
    // dataStore is asked a second time here. dataService and the base data-manager field are the
    // same object only if the provider returns one shared instance.
    injectDataStore(instance, dataStore.get());
    injectPicasso(instance, picasso.get());
  }
}
