/*
 * Loads the help list from CoreApi and hands it to a HelpView, showing the loading indicator while
 * the request runs.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

import com.veltanix.module.core.data.api.model.HelpBody;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

public class HelpPresenter  extends AbstractPresenter<HelpView> {
    private CoreApi repository;

    @Inject
    public HelpPresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Needs an attached view, since view is used before the request starts; the indicator shown
     * here is hidden again in onFinally, and the list reaches the view through showHelp.
     */
    public void loadHelp() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadHelpList())
                .subscribe(new ActionSubscriber<List<HelpBody>>(){
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<HelpBody> helpBodies) {
                        view.showHelp(helpBodies);
                    }
                }));
    }
}
