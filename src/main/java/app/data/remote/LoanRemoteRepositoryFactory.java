/*
 * Dagger factory that builds a LoanRemoteRepository from two Retrofit providers, one for each
 * client the repository needs.
 */
package app.data.remote;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

/**
 * Keeps providers, not instances, so each get() asks both for a Retrofit again.
 */
public final class LoanRemoteRepositoryFactory implements Factory<LoanRemoteRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> qualifiedRetrofitProvider;

  public LoanRemoteRepositoryFactory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> qualifiedRetrofitProvider) {
    this.retrofitProvider = retrofitProvider;
    this.qualifiedRetrofitProvider = qualifiedRetrofitProvider;
  }

  /**
   * Each call makes a new repository; any scoping is left to the component that uses this factory.
   */
  @Override
  public LoanRemoteRepository get() {
    // Argument order matters: the first provider feeds the unqualified client, the second the
    // @ActivityQualifier one.
    return new LoanRemoteRepository(retrofitProvider.get(), qualifiedRetrofitProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is built until get().
   */
  public static LoanRemoteRepositoryFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> qualifiedRetrofitProvider) {
    return new LoanRemoteRepositoryFactory(retrofitProvider, qualifiedRetrofitProvider);
  }

  /** Proxies {@link LoanRemoteRepository#LoanRemoteRepository(Retrofit,Retrofit)}. */
  public static LoanRemoteRepository newLoanRemoteRepository(Retrofit retrofit,
      Retrofit qualifiedRetrofit) {
    return new LoanRemoteRepository(retrofit, qualifiedRetrofit);
  }
}
