/*
 * Changes the user's password through CoreApi and reports completion to ActionView.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.ModifyPasswordBody;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.SecurityUtils;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;

public class PasswordPresenter extends AbstractPresenter<ActionView> {

    private CoreApi repository;

    @Inject
    public PasswordPresenter(CoreApi repository) {
        this.repository = repository;
    }

    public void modifyPassword(String oldPassword, String newPassword, String rePassword) {
        // All three passwords are hashed with SecurityUtils.sha256OrEmpty before the body is
        // built, so the request carries only those results. newPassword and rePassword are not
        // compared here; both hashes are sent as they are.
        ModifyPasswordBody bodyBean = ModifyPasswordBody.newBuilder()
                .sha256Password(SecurityUtils.sha256OrEmpty(oldPassword))
                .newSha256Password(SecurityUtils.sha256OrEmpty(newPassword))
                .reSha256Password(SecurityUtils.sha256OrEmpty(rePassword))
                .build();

        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.modifyPassword(bodyBean))
                .subscribe(new FinallySubscriber<HttpResponse>(){

                    @Override
                    public void onFinally() {
                        view.hideLoading();

                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        // onActionDone tells the view the change succeeded once the server
                        // responds, and onFinally hides the indicator separately.
                        view.onActionDone();
                    }
                }));
    }
}
