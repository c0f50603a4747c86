/*
 * Loads the user's bound bank cards and changes the default card. List queries use
 * BankCardRepository and the change uses CoreApi. bindBankCard chains the change and a fresh list
 * load into one stream. One loading indicator therefore covers both requests, and the list
 * callback fires only after the change has returned.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.BankCardRequest;
import com.veltanix.module.core.data.api.model.request.BindBankBody;
import com.veltanix.module.core.repository.BankCardRepository;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.FinallySubscriber;
import rx.Observable;
import rx.functions.Func1;

public class BankCardPresenter2 extends AbstractPresenter<BankCardView> {

    private BankCardRepository bankCardRepository;
    private CoreApi repository;

    @Inject
    public BankCardPresenter2(BankCardRepository bankCardRepository, CoreApi repository) {
        this.bankCardRepository = bankCardRepository;
        this.repository = repository;
    }

    /**
     * 加载已绑定的银行卡
     * @param data
     */
    public void loadBankCards(final BankCardRequest data) {
        view.showLoading();
        // The result goes to showBoundBankCards, whereas bindBankCard reports its reloaded list
        // through showBankCards.
        subscriptions.add(applyNetworkSchedulers(bankCardRepository.loadBankCardList(data))
                .subscribe(new FinallySubscriber<List<BankCard>>(){

                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<BankCard> bankCards) {
                        view.showBoundBankCards(bankCards);
                    }
                })
        );
    }

    /**
     * 设置默认银行卡后重新加载银行卡列表
     * @param body
     * @param request
     */

    public void bindBankCard(BindBankBody body, final BankCardRequest request) {
        view.showLoading();
        // flatMap starts the reload only after modifyDefaultBankCard emits, and the content of
        // that HttpResponse is not checked. If the change request errors, the reload never starts.
        subscriptions.add(applyNetworkSchedulers(repository.modifyDefaultBankCard(body)
                .flatMap(new Func1<HttpResponse, Observable<List<BankCard>>>() {
                    @Override
                    public Observable<List<BankCard>> call(HttpResponse httpResponse) {
                        // Reuses the caller's list request, which is declared final so this
                        // anonymous class can capture it.
                        return bankCardRepository.loadBankCardList(request);
                    }
                }))
                .subscribe(new ActionSubscriber<List<BankCard>>(){
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<BankCard> response) {
                        view.showBankCards(response);
                    }
                })
        );

    }
}
