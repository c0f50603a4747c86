/*
 * Presenter that loads an earnings list and searches transactions, passing each list to
 * TransactionView. Both methods hide loading in onNext and onError, leaving onFinally empty.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.FindTransactionBody;
import com.veltanix.module.core.data.api.model.request.FindTransactionRequest;
import com.veltanix.module.core.data.api.model.request.ProductId;

import java.util.List;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import com.veltanix.module.core.repository.CoreApi;

public class TransactionPresenter extends AbstractPresenter<TransactionView> {
    private CoreApi repository;

    @Inject
    public TransactionPresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * The request is fixed, so every call asks for the same earnings detail.
     */
    public void loadEarnings() {
        // The product id is a fixed string literal; no caller value affects the request.
        ProductId body = new ProductId("7");
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(repository.loadEarningDetail(body))
                        .subscribe(new ActionSubscriber<List<FindTransactionBody>>() {
                            @Override
                            public void onNext(List<FindTransactionBody> transactionBodies) {
                                // Hidden before the list is shown, so the view draws the results
                                // with the indicator gone.
                                view.hideLoading();
                                view.showEarnings(transactionBodies);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // Paired with the hide in onNext, since onFinally below does
                                // nothing.
                                view.hideLoading();
                            }

                            // Left empty because onNext and onError already hide loading.
                            @Override
                            public void onFinally() {
                            }
                        }));
    }

    /**
     * Passes the caller's filter through unchanged and shows the returned list.
     */
    public void findTransactions(FindTransactionRequest request) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(repository.findTransactionFlow(request))
                        .subscribe(new ActionSubscriber<List<FindTransactionBody>>() {
                            @Override
                            public void onNext(List<FindTransactionBody> transactionBodies) {
                                view.hideLoading();
                                view.showTransactions(transactionBodies);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                view.hideLoading();
                            }

                            @Override
                            public void onFinally() {
                            }
                        }));
    }
}
