/*
 * Checks the token status and requests an upgrade, reporting results and errors to a
 * TokenStatusView. Neither method shows a loading indicator, so both onFinally hooks are empty.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.TokenStatus;
import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.data.api.model.request.UpgradeRequestBody;
import com.veltanix.module.core.repository.CoreApi;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TokenUpgradePresenter extends AbstractPresenter<TokenStatusView> {

    private CoreApi repository;

    @Inject
    public TokenUpgradePresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * The status goes to showTokenStatus. A failure goes to showError after the base onError
     * handling.
     */
    public void loadTokenStatus() {
        subscriptions.add(applyNetworkSchedulers(repository.loadTokenStatus())
            .subscribe(new ActionSubscriber<TokenStatus>() {
                @Override
                public void onFinally() {
                }

                @Override
                public void onNext(TokenStatus tokenStatus) {
                    view.showTokenStatus(tokenStatus);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.showError((Exception) e);
                }
            }));
    }

    /**
     * Sends the type as a string with the fixed first argument 2. The observable is transformed
     * with delay using a one-second argument. A successful result is discarded.
     */
    public void upgrade(final int upgradeType) {
        // The one-second delay is part of the chain that applyNetworkSchedulers wraps. For
        // example, an upgradeType of 3 is sent as the string "3".
        subscriptions.add(applyNetworkSchedulers(
            repository.checkUpgrade(new UpgradeRequestBody(2, upgradeType + ""))
                .delay(1, TimeUnit.SECONDS)
        )
            .subscribe(new ActionSubscriber<Upgrade>() {
                @Override
                public void onFinally() {
                }

                @Override
                public void onNext(Upgrade upgrade) {

                }

                // Errors are the only outcome from this method that reaches the view.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.showError((Exception) e);
                }
            }));
    }
}
