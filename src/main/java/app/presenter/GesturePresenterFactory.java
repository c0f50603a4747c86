/*
 * Dagger factory that builds a GesturePresenter from four dependencies: RxSharedPreferences
 * storage, an AccountStore, a CoreApi and a Context. create captures the providers, newInstance
 * takes resolved values, and get pulls one value from each provider and passes them on in
 * constructor order, giving a new presenter per call.
 */
package app.presenter;

import android.content.Context;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class GesturePresenterFactory implements Factory<GesturePresenter> {
  private final Provider<RxSharedPreferences> storageProvider;

  private final Provider<AccountStore> preferencesProvider;

  private final Provider<CoreApi> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Arguments pass by position, so the order storage, AccountStore, CoreApi, Context must stay the
   * same in create, newInstance and get.
   */
  public GesturePresenterFactory(Provider<RxSharedPreferences> storageProvider,
      Provider<AccountStore> preferencesProvider, Provider<CoreApi> userRepositoryProvider,
      Provider<Context> contextProvider) {
    this.storageProvider = storageProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static GesturePresenterFactory create(Provider<RxSharedPreferences> storageProvider,
      Provider<AccountStore> preferencesProvider, Provider<CoreApi> userRepositoryProvider,
      Provider<Context> contextProvider) {
    return new GesturePresenterFactory(storageProvider, preferencesProvider, userRepositoryProvider, contextProvider);
  }

  public static GesturePresenter newInstance(RxSharedPreferences storage,
      AccountStore preferences, CoreApi userRepository, Context context) {
    return new GesturePresenter(storage, preferences, userRepository, context);
  }

  @Override
  public GesturePresenter get() {
    // Every provider is asked again on each call; whether it hands back a shared instance depends
    // on its binding.
    return newInstance(storageProvider.get(), preferencesProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }
}
