/*
 * Dagger-style provider for CaptchaRepositoryImpl: create wraps a Retrofit provider, and each
 * get() takes a Retrofit from it and builds a new repository through newInstance, with no caching.
 */
package app.data.remote;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class CaptchaRepositoryFactory implements Factory<CaptchaRepositoryImpl> {
    private final Provider<Retrofit> retrofitProvider;

    public CaptchaRepositoryFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CaptchaRepositoryFactory create(Provider<Retrofit> retrofit) {
        return new CaptchaRepositoryFactory(retrofit);
    }

    /**
     * Static path that builds directly from a Retrofit and skips the provider.
     */
    public static CaptchaRepositoryImpl newInstance(Retrofit retrofit) {
        return new CaptchaRepositoryImpl(retrofit);
    }

    @Override
    public CaptchaRepositoryImpl get() {
        return newInstance(retrofitProvider.get());
    }
}
