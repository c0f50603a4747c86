/*
 * Dagger factory that builds a BankBindPresenter from a CoreApi and an RxBus taken from their
 * providers. The static newInstance calls the constructor directly, without providers.
 */
package app.presenter;

import app.rx.RxBus;
import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

public final class BankBindPresenterFactory implements dagger.internal.Factory<BankBindPresenter>{
	private final Provider<CoreApi> repositoryProvider;

	private final Provider<RxBus> rxBusProvider;

	public BankBindPresenterFactory(Provider<CoreApi> repositoryProvider, Provider<RxBus> rxBusProvider) {
		this.repositoryProvider = repositoryProvider;
		this.rxBusProvider = rxBusProvider;
	}

	public static BankBindPresenterFactory create(Provider<CoreApi> repositoryProvider, Provider<RxBus> rxBusProvider) {
		return new BankBindPresenterFactory(repositoryProvider, rxBusProvider);
	}

	public static BankBindPresenter newInstance(CoreApi repository, RxBus rxBus) {
		return new BankBindPresenter(repository, rxBus);
	}

	@Override
	public BankBindPresenter get() {
		// Each call asks both providers again, so whether presenters share instances depends on
		// how those providers are scoped.
		return newInstance(repositoryProvider.get(), rxBusProvider.get());
	}
}
