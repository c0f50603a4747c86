/*
 * Dagger factory that builds PhoneNumberPresenter instances from a CoreApi and a
 * VoiceCodeRepository. Each get() asks both providers again and passes their results through
 * newInstance, which calls the constructor directly.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import javax.inject.Provider;

public final class QueryPresenterFactory implements dagger.internal.Factory<PhoneNumberPresenter>{
	private final Provider<CoreApi> repositoryProvider;

	private final Provider<VoiceCodeRepository> productRepositoryProvider;

	public QueryPresenterFactory(Provider<CoreApi> repositoryProvider, Provider<VoiceCodeRepository> productRepositoryProvider) {
		this.repositoryProvider = repositoryProvider;
		this.productRepositoryProvider = productRepositoryProvider;
	}

	public static QueryPresenterFactory create(Provider<CoreApi> repositoryProvider, Provider<VoiceCodeRepository> productRepositoryProvider) {
		return new QueryPresenterFactory(repositoryProvider, productRepositoryProvider);
	}

	public static PhoneNumberPresenter newInstance(CoreApi repository, VoiceCodeRepository productRepository) {
		return new PhoneNumberPresenter(repository, productRepository);
	}

	@Override
	public PhoneNumberPresenter get() {
		// The VoiceCodeRepository comes from the field named productRepositoryProvider. This
		// argument order must stay in step with the PhoneNumberPresenter constructor.
		return newInstance(repositoryProvider.get(), productRepositoryProvider.get());
	}
}
