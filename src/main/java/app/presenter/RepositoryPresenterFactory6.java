/*
 * Implements Dagger's Factory for OrderRecordPresenter. It supplies a TrustRepository, a
 * VisionRepository and an RxBus, in that order. The field names do not follow the types:
 * userRepository holds the VisionRepository provider and contractRepository holds the RxBus
 * provider.
 */
package app.presenter;

import app.rx.RxBus;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;

public final class RepositoryPresenterFactory6 implements dagger.internal.Factory<OrderRecordPresenter> {
  private final javax.inject.Provider<TrustRepository> trustRepository;

  private final javax.inject.Provider<VisionRepository> userRepository;

  private final javax.inject.Provider<RxBus> contractRepository;

  public RepositoryPresenterFactory6(
      javax.inject.Provider<TrustRepository> trustRepository,
      javax.inject.Provider<VisionRepository> userRepository,
      javax.inject.Provider<RxBus> contractRepository) {
    this.trustRepository = trustRepository;
    this.userRepository = userRepository;
    this.contractRepository = contractRepository;
  }

  @Override
  public OrderRecordPresenter get() {
    // The providers are queried on every call, so each get builds a new OrderRecordPresenter.
    return new OrderRecordPresenter(trustRepository.get(), userRepository.get(), contractRepository.get());
  }

  public static RepositoryPresenterFactory6 create(
      javax.inject.Provider<TrustRepository> trustRepository,
      javax.inject.Provider<VisionRepository> userRepository,
      javax.inject.Provider<RxBus> contractRepository) {
    return new RepositoryPresenterFactory6(trustRepository, userRepository, contractRepository);
  }

  /** Proxies {@link OrderRecordPresenter#OrderRecordPresenter(TrustRepository, VisionRepository, RxBus)}. */
  public static OrderRecordPresenter newInstance(
      TrustRepository trustRepository, VisionRepository userRepository, RxBus contractRepository) {
    // The third argument, named contractRepository, is the RxBus the presenter receives.
    return new OrderRecordPresenter(trustRepository, userRepository, contractRepository);
  }
}
