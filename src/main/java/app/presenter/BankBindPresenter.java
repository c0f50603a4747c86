/*
 * Drives a DataDicView2 screen through two network calls: binding a bank card and loading the
 * bank-name dictionary list. Each call shows the loading state, runs through
 * applyNetworkSchedulers, and adds its subscription to the inherited subscriptions collection.
 * Both calls report to the inherited view field. attachView also subscribes to ContractHolder
 * events on the RxBus, and each such event makes the screen show its retry state.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.event.model.ContractHolder;
import app.rx.ActionSubscriber;
import app.rx.EmptyObserver;
import app.rx.RxBus;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.BindBankBody;
import com.veltanix.module.core.data.api.model.request.DataDicBody;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

public class BankBindPresenter extends AbstractPresenter<DataDicView2> {

    private CoreApi repository;
    private RxBus rxBus;

    @Inject
    public BankBindPresenter(CoreApi repository, RxBus rxBus) {
        this.repository = repository;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(DataDicView2 attachedView) {
        super.attachView(attachedView);

        // Bus events are observed on the Android main thread because the handler touches the view.
        // This subscription is kept in subscriptions alongside the network calls.
        subscriptions.add(rxBus.toObservable(ContractHolder.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<ContractHolder>() {
                    @Override
                    public void onNext(ContractHolder event) {
                        // A null event fails this test, so it is ignored.
                        if (event instanceof ContractHolder) {
                            view.showRetry();
                        }
                    }
                }));
    }


    /**
     * Sends the bind request. A successful response tells the view through showVoiceSent, and
     * loading is hidden in onFinally.
     */
    public void bindBank(BindBankBody body) {

        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.bindBankCard(body)).subscribe(new ActionSubscriber<HttpResponse>() {

            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(HttpResponse httpResponse) {
                view.showVoiceSent();
            }
        })
        );
    }

    public void loadBankList() {

        // BANK_CODE is the dictionary code sent in the request body. The returned list goes
        // unchanged to showDataList.
        DataDicBody dataDicBody = new DataDicBody("BANK_CODE");

        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.loadBankNameList(dataDicBody)).subscribe(new ActionSubscriber<List<DataDic>>() {
            @Override
            public void onNext(List<DataDic> data) {
                view.showDataList(data);
            }

            @Override
            public void onFinally() {
                view.hideLoading();
            }

        })
        );

    }
}
