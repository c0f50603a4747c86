/*
 * Dagger factory that builds UserUnlockPresenter objects from three providers: a CoreApi, an
 * AccountStore and an Android Context. Each get() asks all three providers again and passes the
 * results, in that order, to newInstance, which calls the constructor.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class PdfPresenterFactory implements dagger.internal.Factory<UserUnlockPresenter>{
	private final Provider<CoreApi> repositoryProvider;

	private final Provider<AccountStore> utilsProvider;

	private final Provider<Context> contextProvider;

	public PdfPresenterFactory(Provider<CoreApi> repositoryProvider, Provider<AccountStore> utilsProvider, Provider<Context> contextProvider) {
		this.repositoryProvider = repositoryProvider;
		this.utilsProvider = utilsProvider;
		this.contextProvider = contextProvider;
	}

	public static PdfPresenterFactory create(Provider<CoreApi> repositoryProvider, Provider<AccountStore> utilsProvider, Provider<Context> contextProvider) {
		return new PdfPresenterFactory(repositoryProvider, utilsProvider, contextProvider);
	}

	public static UserUnlockPresenter newInstance(CoreApi repository, AccountStore utils, Context context) {
		return new UserUnlockPresenter(repository, utils, context);
	}

	@Override
	public UserUnlockPresenter get() {
		// The argument order must match the UserUnlockPresenter constructor: repository, then
		// store, then context.
		return newInstance(repositoryProvider.get(), utilsProvider.get(), contextProvider.get());
	}
}
