/*
 * Loads the bank-name dictionary and submits bank-card changes for a DataDicView. It uses CoreApi
 * calls wrapped by applyNetworkSchedulers and registered in the inherited subscriptions. Both
 * methods show the loader first and hide it in onFinally.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.BindBankBody;
import com.veltanix.module.core.data.api.model.request.DataDicBody;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

import app.rx.ActionSubscriber;
import app.base.AbstractPresenter;

public class BankCardPresenter extends AbstractPresenter<DataDicView> {

    private CoreApi repository;

    @Inject
    public BankCardPresenter(CoreApi repository) {
        this.repository = repository;
    }

    public void loadBankNameList() {
        // The request is fixed to the "BANK_CODE" dictionary, so callers cannot choose another.
        // The returned list goes to showDataDic unchanged.
        DataDicBody request = new DataDicBody("BANK_CODE");
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.loadBankNameList(request))
                .subscribe(new ActionSubscriber<List<DataDic>>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<DataDic> dataDics) {
                        view.showDataDic(dataDics);
                    }

                }));

    }

    /**
     * On success the view is only told showEmpty; the HttpResponse itself is not inspected here.
     */
    public void modifyBankCard(BindBankBody body) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.modifyBankCard(body))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.showEmpty();
                    }
                }));
    }
}
