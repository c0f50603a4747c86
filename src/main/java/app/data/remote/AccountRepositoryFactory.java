/*
 * Dagger-style provider that builds an AccountRepositoryImpl from two Retrofit providers, the
 * plain one and the qualified one. Each get() pulls a Retrofit from both providers and goes
 * through newInstance, so every call yields a new repository and nothing is cached here.
 */
package app.data.remote;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class AccountRepositoryFactory implements Factory<AccountRepositoryImpl> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Retrofit> qualifiedRetrofitProvider;

    public AccountRepositoryFactory(Provider<Retrofit> retrofitProvider, Provider<Retrofit> qualifiedRetrofitProvider) {
        this.retrofitProvider = retrofitProvider;
        this.qualifiedRetrofitProvider = qualifiedRetrofitProvider;
    }

    public static AccountRepositoryFactory create(Provider<Retrofit> retrofit, Provider<Retrofit> qualifiedRetrofit) {
        return new AccountRepositoryFactory(retrofit, qualifiedRetrofit);
    }

    public static AccountRepositoryImpl newInstance(Retrofit retrofit, Retrofit qualifiedRetrofit) {
        return new AccountRepositoryImpl(retrofit, qualifiedRetrofit);
    }

    @Override
    public AccountRepositoryImpl get() {
        // Argument order matches the constructor; swapping it would swap which Retrofit backs
        // which AccountApi proxy.
        return newInstance(retrofitProvider.get(), qualifiedRetrofitProvider.get());
    }
}
