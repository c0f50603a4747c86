/*
 * Dagger factory that builds RetrofitTrustRepository from two Retrofit providers, passing the
 * second as the @ActivityQualifier argument. get() reads both providers on each call and
 * constructs a new repository every time. create and newInstance are static entry points, and
 * newInstance skips providers entirely.
 */
package app.data.remote;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class TrustRepositoryFactory implements Factory<RetrofitTrustRepository> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Retrofit> qualifiedRetrofitProvider;

    public TrustRepositoryFactory(Provider<Retrofit> retrofitProvider, Provider<Retrofit> qualifiedRetrofitProvider) {
        this.retrofitProvider = retrofitProvider;
        this.qualifiedRetrofitProvider = qualifiedRetrofitProvider;
    }

    public static TrustRepositoryFactory create(Provider<Retrofit> retrofitProvider, Provider<Retrofit> qualifiedRetrofitProvider) {
        return new TrustRepositoryFactory(retrofitProvider, qualifiedRetrofitProvider);
    }

    public static RetrofitTrustRepository newInstance(Retrofit retrofit, Retrofit qualifiedRetrofit) {
        return new RetrofitTrustRepository(retrofit, qualifiedRetrofit);
    }

    @Override
    public RetrofitTrustRepository get() {
        // Argument order matters here: qualifiedRetrofitProvider must feed the second constructor
        // parameter.
        return new RetrofitTrustRepository(retrofitProvider.get(), qualifiedRetrofitProvider.get());
    }
}
