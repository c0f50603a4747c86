package app.presenter;

import com.veltanix.module.push.contract.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MessagePresenter; a new instance per get(), using the push repository
 * provider.
 */
public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    private final Provider<PushRepository> pushRepositoryProvider;

    public MessagePresenterFactory(Provider<PushRepository> pushRepositoryProvider) {
        this.pushRepositoryProvider = pushRepositoryProvider;
    }

    public static MessagePresenterFactory create(Provider<PushRepository> pushRepositoryProvider) {
        return new MessagePresenterFactory(pushRepositoryProvider);
    }

    public static MessagePresenter newInstance(PushRepository pushRepository) {
        return new MessagePresenter(pushRepository);
    }

    @Override
    public MessagePresenter get() {
        return new MessagePresenter(pushRepositoryProvider.get());
    }
}
