/*
 * Dagger-style provider for LoanRepositoryImpl; get() pulls a Retrofit from the wrapped provider
 * on every call and builds a fresh repository through newInstance.
 */
package app.data.remote;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class LoanRepositoryFactory implements Factory<LoanRepositoryImpl> {

    private final Provider<Retrofit> retrofitProvider;

    public LoanRepositoryFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static LoanRepositoryFactory create(Provider<Retrofit> retrofit) {
        return new LoanRepositoryFactory(retrofit);
    }

    /**
     * Builds directly from a Retrofit and skips any provider.
     */
    public static LoanRepositoryImpl newInstance(Retrofit retrofit) {
        return new LoanRepositoryImpl(retrofit);
    }

    @Override
    public LoanRepositoryImpl get() {
        return newInstance(retrofitProvider.get());
    }
}
