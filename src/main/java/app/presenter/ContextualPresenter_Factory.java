/*
 * Dagger factory for ContextualPresenter: it holds one provider per constructor argument, and get
 * pulls a VisionRepository and a Context from them to build a new presenter on every call.
 */
package app.presenter;

import android.content.Context;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Provider;

public final class ContextualPresenter_Factory implements Factory<ContextualPresenter> {
    private final Provider<VisionRepository> repository;
    private final Provider<Context> context;

    public ContextualPresenter_Factory(Provider<VisionRepository> repository, Provider<Context> context) {
        this.repository = repository;
        this.context = context;
    }

    public static ContextualPresenter_Factory create(Provider<VisionRepository> repository, Provider<Context> context) {
        return new ContextualPresenter_Factory(repository, context);
    }

    /**
     * Static path for callers that already hold both dependencies; it does not touch the providers
     * at all.
     */
    public static ContextualPresenter newInstance(VisionRepository repository, Context context) {
        return new ContextualPresenter(repository, context);
    }

    @Override
    public ContextualPresenter get() {
        return new ContextualPresenter(repository.get(), context.get());
    }
}
