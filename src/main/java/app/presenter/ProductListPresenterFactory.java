/*
 * Dagger factory for ProductListPresenter that takes a RetrofitTrustRepository and an RxBus from
 * their providers on each get(). newInstance passes the repository from productApiProvider as the
 * constructor's productRepository and the bus as rxScheduler.
 */
package app.presenter;

import app.data.remote.RetrofitTrustRepository;
import app.rx.RxBus;

import javax.inject.Provider;

public final class ProductListPresenterFactory implements dagger.internal.Factory<ProductListPresenter>{
	private final Provider<RetrofitTrustRepository> productApiProvider;

	private final Provider<RxBus> rxBusProvider;

	public ProductListPresenterFactory(Provider<RetrofitTrustRepository> productApiProvider, Provider<RxBus> rxBusProvider) {
		this.productApiProvider = productApiProvider;
		this.rxBusProvider = rxBusProvider;
	}

	public static ProductListPresenterFactory create(Provider<RetrofitTrustRepository> productApiProvider, Provider<RxBus> rxBusProvider) {
		return new ProductListPresenterFactory(productApiProvider, rxBusProvider);
	}

	public static ProductListPresenter newInstance(RetrofitTrustRepository productRepository, RxBus rxScheduler) {
		return new ProductListPresenter(productRepository, rxScheduler);
	}

	@Override
	public ProductListPresenter get() {
		return newInstance(productApiProvider.get(), rxBusProvider.get());
	}
}
