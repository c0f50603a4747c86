/*
 * Dagger factory for ContractPresenter4. get() pulls a CoreApi and a TrustRepository from their
 * providers and passes them to the constructor through newInstance. The static create and the
 * public constructor build the factory in the same way.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

public final class ContractPresenterFactory4 implements dagger.internal.Factory<ContractPresenter4>{
	private final Provider<CoreApi> repositoryProvider;

	private final Provider<TrustRepository> trustRepositoryProvider;

	public ContractPresenterFactory4(Provider<CoreApi> repositoryProvider, Provider<TrustRepository> trustRepositoryProvider) {
		this.repositoryProvider = repositoryProvider;
		this.trustRepositoryProvider = trustRepositoryProvider;
	}

	public static ContractPresenterFactory4 create(Provider<CoreApi> repositoryProvider, Provider<TrustRepository> trustRepositoryProvider) {
		return new ContractPresenterFactory4(repositoryProvider, trustRepositoryProvider);
	}

	public static ContractPresenter4 newInstance(CoreApi repository, TrustRepository trustRepository) {
		return new ContractPresenter4(repository, trustRepository);
	}

	@Override
	public ContractPresenter4 get() {
		// Both providers are asked again on each call, so each presenter receives whatever
		// instances the providers' scoping hands out.
		return newInstance(repositoryProvider.get(), trustRepositoryProvider.get());
	}
}
