/*
 * Despite its name, builds UserInfoPresenter instances, giving each one a VisionRepository taken
 * from the provider on every get(). newInstance does the same from a repository passed in
 * directly.
 */
package app.presenter;

import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Provider;

public final class OrderPresenterFactory implements dagger.internal.Factory<UserInfoPresenter>{
	private final Provider<VisionRepository> orderRepositoryProvider;

	public OrderPresenterFactory(Provider<VisionRepository> orderRepositoryProvider) {
		this.orderRepositoryProvider = orderRepositoryProvider;
	}

	public static OrderPresenterFactory create(Provider<VisionRepository> orderRepositoryProvider) {
		return new OrderPresenterFactory(orderRepositoryProvider);
	}

	public static UserInfoPresenter newInstance(VisionRepository orderRepository) {
		return new UserInfoPresenter(orderRepository);
	}

	@Override
	public UserInfoPresenter get() {
		return newInstance(orderRepositoryProvider.get());
	}
}
