/*
 * Implements Dagger's Factory for AccountCancelPresenter. It holds providers for a TrustRepository
 * and a CoreApi and passes them in that order on each get. create and newInstance give static
 * access with providers and with plain values respectively.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;

public final class UserPresenterFactory implements dagger.internal.Factory<AccountCancelPresenter> {
  private final javax.inject.Provider<TrustRepository> trustRepository;

  private final javax.inject.Provider<CoreApi> accountRepository;

  public UserPresenterFactory(
      javax.inject.Provider<TrustRepository> trustRepository,
      javax.inject.Provider<CoreApi> accountRepository) {
    this.trustRepository = trustRepository;
    this.accountRepository = accountRepository;
  }

  @Override
  public AccountCancelPresenter get() {
    // Both providers are queried on every call, in the constructor's order, so each get returns a
    // new presenter.
    return new AccountCancelPresenter(trustRepository.get(), accountRepository.get());
  }

  public static UserPresenterFactory create(
      javax.inject.Provider<TrustRepository> trustRepository,
      javax.inject.Provider<CoreApi> accountRepository) {
    return new UserPresenterFactory(trustRepository, accountRepository);
  }

  /** Proxies {@link AccountCancelPresenter#AccountCancelPresenter(TrustRepository, CoreApi)}. */
  public static AccountCancelPresenter newInstance(
      TrustRepository trustRepository, CoreApi accountRepository) {
    return new AccountCancelPresenter(trustRepository, accountRepository);
  }
}
