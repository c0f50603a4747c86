/*
 * Dagger Factory that creates a new RecordPresenter on each get(), taking a TrustRepository, a
 * VisionRepository and an RxBus from three providers at call time.
 */
package app.presenter;

import app.rx.RxBus;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Provider;

public final class RecordPresenterFactory implements Factory<RecordPresenter> {
    private final Provider<TrustRepository> repositoryProvider;

    /**
     * Supplies the VisionRepository used by the presenter for images and the upload.
     */
    private final Provider<VisionRepository> recordRepositoryProvider;

    private final Provider<RxBus> rxBusProvider;

    public RecordPresenterFactory(Provider<TrustRepository> repositoryProvider,
                                  Provider<VisionRepository> recordRepositoryProvider, Provider<RxBus> rxBusProvider) {
        this.repositoryProvider = repositoryProvider;
        this.recordRepositoryProvider = recordRepositoryProvider;
        this.rxBusProvider = rxBusProvider;
    }

    public static RecordPresenterFactory create(Provider<TrustRepository> repositoryProvider,
                                                Provider<VisionRepository> recordRepositoryProvider, Provider<RxBus> rxBusProvider) {
        return new RecordPresenterFactory(repositoryProvider, recordRepositoryProvider, rxBusProvider);
    }

    /**
     * Builds the presenter directly from ready dependencies; the argument order matches the
     * RecordPresenter constructor.
     */
    public static RecordPresenter newInstance(TrustRepository repository, VisionRepository recordRepository, RxBus rxBus) {
        return new RecordPresenter(repository, recordRepository, rxBus);
    }

    @Override
    public RecordPresenter get() {
        // Each provider is queried once per call, in constructor order, so every presenter gets
        // the instances current at that moment.
        return newInstance(repositoryProvider.get(), recordRepositoryProvider.get(), rxBusProvider.get());
    }
}
