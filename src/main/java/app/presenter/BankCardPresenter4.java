/*
 * Loads and shows the data for the pre-signing screen, then sends the user's card and delivery
 * choices. Every public method follows the same pattern: show loading, wrap a repository call in
 * applyNetworkSchedulers, pass its result unchanged to one AccountView method, and hide loading in
 * onFinally. Contacts, recent post address, city tree and the contract query go through CoreApi;
 * the card list and the submission go through BankCardRepository. Each subscription is added to
 * the subscriptions held by AbstractPresenter. No call depends on another, so the view may call
 * them in any order.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.Contacts;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.RecentPostAddressBody;
import com.veltanix.module.core.data.api.model.request.BankCardRequest;
import com.veltanix.module.core.data.api.model.request.PastdueBankBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractRequestBody;
import com.veltanix.module.core.repository.BankCardRepository;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

/**
 * Presenter of the pre-signing info screen: contact, cards, recent post address and city tree,
 * then the card and delivery data submitted before the contract is shown.
 */
public class BankCardPresenter4 extends AbstractPresenter<AccountView> {

    /**
     * Source for contacts, recent post address, city tree and the family contract query.
     */
    private CoreApi repository;
    /**
     * Source for the bound card list and for the pre-signing submission.
     */
    private BankCardRepository bankCardRepository;

    @Inject
    public BankCardPresenter4(CoreApi repository, BankCardRepository bankCardRepository) {
        this.repository = repository;
        this.bankCardRepository = bankCardRepository;
    }

    /**
     * The view gets the first bound card, or null when none is bound.
     */
    public void loadBankCard(BankCardRequest request) {
        view.showLoading();
        // The Subscription returned by subscribe goes into subscriptions, so the presenter base
        // keeps track of this request along with the others.
        subscriptions.add(applyNetworkSchedulers(bankCardRepository.loadBankCardList(request))
                .subscribe(new ActionSubscriber<List<BankCard>>() {
                    // ActionSubscriber calls onFinally after completion and also after an error,
                    // so the indicator is hidden either way; after an error ErrorReporter handles
                    // the message and showBankCard is not called.
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<BankCard> bankCards) {
                        // Only the first card reaches the view: a list of three shows element 0,
                        // and a null or empty list shows null, which the view must accept.
                        view.showBankCard(bankCards == null || bankCards.isEmpty() ? null : bankCards.get(0));
                    }
                }));
    }

    public void loadContacts() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadContacts())
                .subscribe(new ActionSubscriber<Contacts>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Contacts contacts) {
                        view.showContacts(contacts);
                    }
                }));
    }

    public void loadRecentPostAddress() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadRecentPostAddress())
                .subscribe(new ActionSubscriber<RecentPostAddressBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(RecentPostAddressBody body) {
                        view.showRecentPostAddress(body);
                    }
                }));
    }

    public void loadCityTree() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadNewCityInfo())
                .subscribe(new ActionSubscriber<NewCityBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(NewCityBody body) {
                        view.showCityTree(body);
                    }
                }));
    }

    /**
     * contractType 1 is the client's contract, 2 the property co-owner's.
     */
    public void queryFamilyOrderContract(String orderNo, Integer contractType) {
        view.showLoading();
        // orderNo and contractType go into the request exactly as given; this method does not
        // check that contractType is 1 or 2.
        QueryFamilyOrderContractRequestBody body = new QueryFamilyOrderContractRequestBody(orderNo, contractType);
        subscriptions.add(applyNetworkSchedulers(repository.queryFamilyOrderContract(body))
                .subscribe(new ActionSubscriber<QueryFamilyOrderContractBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(QueryFamilyOrderContractBody contractBody) {
                        view.showFamilyOrderContract(contractBody);
                    }
                }));
    }

    /**
     * Sends the chosen cards, contact and delivery data; the answer carries the contract and
     * product elements shown on the confirm screen.
     */
    public void submitPastdueBank(PastdueBankBody body) {
        view.showLoading();
        // The submission goes through checkBankDate; its PastdueBankResponse is the only result
        // the confirm step receives.
        subscriptions.add(applyNetworkSchedulers(bankCardRepository.checkBankDate(body))
                .subscribe(new ActionSubscriber<PastdueBankResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(PastdueBankResponse response) {
                        // The response is passed on whole; picking out the contract and product
                        // elements is left to the view.
                        view.showPastdueBank(response);
                    }
                }));
    }
}
