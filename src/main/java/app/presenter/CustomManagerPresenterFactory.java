/*
 * Dagger factory that builds a CustomManagerPresenter from a TrustRepository, asking the provider
 * for an instance on every get(). newInstance builds a presenter directly from a repository passed
 * in.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

public final class CustomManagerPresenterFactory implements dagger.internal.Factory<CustomManagerPresenter>{
	private final Provider<TrustRepository> repositoryProvider;

	public CustomManagerPresenterFactory(Provider<TrustRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static CustomManagerPresenterFactory create(Provider<TrustRepository> repositoryProvider) {
		return new CustomManagerPresenterFactory(repositoryProvider);
	}

	public static CustomManagerPresenter newInstance(TrustRepository repository) {
		return new CustomManagerPresenter(repository);
	}

	@Override
	public CustomManagerPresenter get() {
		return newInstance(repositoryProvider.get());
	}
}
