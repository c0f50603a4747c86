/*
 * Drives the home view. Each load method sends a CoreApi or BankCardRepository request through
 * applyNetworkSchedulers, and loadGroupState sends two. Each adds its subscription to the
 * inherited subscriptions and hands the result to the attached AccountView3. The loading indicator
 * is paired by hand in each method: some hide it only on a result, some on results and errors, and
 * some in an onFinally hook. Once registerPush has added this presenter as a PushManager listener,
 * every push event reloads the unread flag and reports it to the UnreadListener.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.GroupApprove;
import com.veltanix.module.core.data.api.model.GroupCerfLogResponseBody;
import com.veltanix.module.core.data.api.model.HasIntegral;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.IntegralInfo;
import com.veltanix.module.core.data.api.model.QueryIntegral;
import com.veltanix.module.core.data.api.model.UnreadMsg;
import com.veltanix.module.core.data.api.model.UserGrade;
import com.veltanix.module.core.data.api.model.request.BankCardRequest;
import com.veltanix.module.core.data.api.model.request.CustomeLevelBody;
import com.veltanix.module.core.data.api.model.request.PageInfo;
import com.veltanix.module.core.repository.BankCardRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.push.PushManager;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.EmptyObserver;
import app.rx.EmptySubscriber;
import app.rx.FinallySubscriber;

import java.util.List;

import javax.inject.Inject;

/**
 * Listening for push events starts only when registerPush is called and stops in detach.
 */
public class HomePresenter2 extends AbstractPresenter<AccountView3> implements PushManager.OnPushEventListener {
    /**
     * Set through setUnreadListener. loadUnreadMsg calls it on every result, so it must be set
     * before loadUnreadMsg runs or a push event arrives.
     */
    private UnreadListener unreadListener;
    private CoreApi repository;
    private BankCardRepository bankCardRepository;
    private PushManager pushManager;

    /**
     * These are staging slots for loadGroupState. They are reset to null at the start of each run
     * and filled by the zip function before onNext reads them.
     */
    Boolean groupCustom;
    GroupCerfLogResponseBody groupCerfLog;

    @Inject
    public HomePresenter2(CoreApi repository, BankCardRepository bankCardRepository, PushManager pushManager) {
        this.repository = repository;
        this.bankCardRepository = bankCardRepository;
        this.pushManager = pushManager;
    }

    /**
     * Passes the isThere flag on as the agreement status and then hides loading. The method never
     * calls showLoading itself.
     */
    public void loadIntegral() {
        subscriptions.add(applyNetworkSchedulers(repository.loadHasIntegral())
            .subscribe(new EmptyObserver<HasIntegral>() {
                @Override
                public void onNext(HasIntegral hasIntegral) {
                    view.showAgreementStatus(hasIntegral.isThere);
                    view.hideLoading();
                }
            }));
    }

    /**
     * Both the investor type and the questionnaire type are fixed to "1". The onFinally hook hides
     * loading and skips that step when view is null.
     */
    public void loadCustomLevel() {
        view.showLoading();
        final CustomeLevelBody body = CustomeLevelBody.newBuilder()
            .investorType("1")
            .questionnaireType("1")
            .build();
        subscriptions.add(applyNetworkSchedulers(repository.checkLevel(body))
            .subscribe(new ActionSubscriber<CustomeLevel>() {
                @Override
                public void onFinally() {
                    if (view != null) {
                        view.hideLoading();
                    }
                }
                @Override
                public void onNext(CustomeLevel customeLevel) {
                    view.showCustomerLevel(customeLevel);
                }
            }));
    }

    /**
     * The grade is shown and loading is hidden, and both happen only when a result arrives.
     */
    public void loadUserGrade() {
        subscriptions.add(applyNetworkSchedulers(repository.loadUserGrade())
            .subscribe(new EmptySubscriber<UserGrade>() {
                @Override
                public void onNext(UserGrade userGrade) {
                    view.showUserGrade(userGrade);
                    view.hideLoading();
                }
            }));
    }

    /**
     * Shows loading before the points query. Delivering the result and hiding loading are split
     * between onNext and onFinally.
     */
    public void loadQueryIntegral() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadQueryIntegral())
            .subscribe(new FinallySubscriber<QueryIntegral>() {
                @Override
                public void onFinally() {
                    view.hideLoading();
                }
                @Override
                public void onNext(QueryIntegral queryIntegral) {
                    view.showIntegral(queryIntegral);
                }
            }));
    }

    /**
     * No loading indicator is shown or hidden here. Only a result reaches the view.
     */
    public void loadCashProductHint() {
        subscriptions.add(applyNetworkSchedulers(repository.loadCashProductHint())
            .subscribe(new EmptySubscriber<CashProductHintBody>() {
                @Override
                public void onNext(CashProductHintBody cashProductHintBody) {
                    view.showCashProductHint(cashProductHintBody);
                }
            }));
    }

    /**
     * Passes confirm, auditStatus and logId to showCounts as they are. Unlike loadGroupState, it
     * applies no -1 defaults.
     */
    public void loadGroupCerfLog() {
        subscriptions.add(applyNetworkSchedulers(repository.loadGroupCerfLog())
            .subscribe(new EmptySubscriber<GroupCerfLogResponseBody>() {
                @Override
                public void onNext(GroupCerfLogResponseBody groupCerfLogResponseBody) {
                    view.showCounts(groupCerfLogResponseBody.confirm,
                        groupCerfLogResponseBody.auditStatus,
                        groupCerfLogResponseBody.logId);
                }
            }));
    }

    /**
     * The approval is shown and loading is hidden, and both happen only on a result.
     */
    public void loadGroupApprove() {
        subscriptions.add(applyNetworkSchedulers(repository.loadGroupApprove())
            .subscribe(new EmptySubscriber<GroupApprove>() {
                @Override
                public void onNext(GroupApprove groupApprove) {
                    view.showGroupApprove(groupApprove);
                    view.hideLoading();
                }
            }));
    }

    /**
     * After this call, each push event reaches onEvent and reloads the unread flag. detach removes
     * the listener again.
     */
    public void registerPush() {
        pushManager.addListener(this);
    }

    @Override
    public void detach() {
        // registerPush runs again with the next view, so the listener goes with this one.
        pushManager.removeListener(this);
        // The listener is removed before the inherited detach logic runs.
        super.detach();
    }

    /**
     * A null Boolean result is skipped, so showQuestionnaireStatus only ever receives true or
     * false.
     */
    public void loadGroupCustom() {
        subscriptions.add(applyNetworkSchedulers(repository.isGroupCustom())
            .subscribe(new EmptySubscriber<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean != null) {
                        view.showQuestionnaireStatus(aBoolean);
                    }
                }
            }));
    }

    /**
     * 查询当前相关的银行卡
     */
    public void loadBankCardList(BankCardRequest body) {
        // showLoading is matched by hideLoading on success and on error.
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(bankCardRepository.loadBankCardList(body))
            .subscribe(new EmptySubscriber<List<BankCard>>() {

                @Override
                public void onNext(List<BankCard> bankCard) {
                    view.showBankCards(bankCard);
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.hideLoading();
                }
            }));
    }

    /**
     * 查询我的银行卡
     */
    public void refreshBankCards(BankCardRequest body) {
        // Starts three independent requests: all properties, the bank card list for body, and the
        // customer level. Their results can arrive in any order.
        loadAllProperty();
        loadBankCardList(body);
        loadCustomLevel();
    }


    /**
     * Fetches the group-custom flag and the group Cerf log together and updates the view once,
     * after both have arrived.
     */
    public void loadGroupState() {
        view.showLoading();
        // Both fields are reset first, so onNext reads only the values this run's zip function
        // stored.
        groupCustom = null;
        groupCerfLog = null;

        PageInfo pageInfo = PageInfo.newBuilder()
            .type("1")
            .pageNum(1)
            .pageSize(3)
            .build();


        // zip pairs one item from each source. If either source fails, the zip fails, onNext is
        // skipped, and only onFinally runs. The zip emits null, so the data travels through the
        // two fields rather than the emitted item.
        subscriptions.add(applyNetworkSchedulers(rx.Observable.zip(
            repository.isGroupCustom(),
            repository.loadGroupCerfLog(),
            new rx.functions.Func2<Boolean, GroupCerfLogResponseBody, Object>() {
                @Override
                public Object call(Boolean aBoolean, GroupCerfLogResponseBody groupCerfLogResponseBody) {
                    groupCustom = aBoolean;
                    groupCerfLog = groupCerfLogResponseBody;
                    return null;
                }
            }
        ))
            .subscribe(new ActionSubscriber<Object>() {
                @Override
                public void onFinally() {
                    view.hideLoading();
                }

                @Override
                public void onNext(Object o) {
                    // Each missing value becomes -1, whether the whole log is null or just one of
                    // its fields. For example, confirm=1, auditStatus=null and logId=7 produce
                    // showFlags(custom, 1, -1, 7).
                    Boolean custom = groupCustom;
                    int GroupCerfLog_confirm = -1;
                    int GroupCerfLog_auditStatus = -1;
                    int GroupCerfLog_logId = -1;
                    GroupCerfLogResponseBody body1;
                    if (groupCerfLog != null) {
                        body1 = groupCerfLog;
                        Integer integer1 = body1.confirm;
                        if (integer1 != null) {
                            GroupCerfLog_confirm = integer1;
                        }

                        Integer integer2 = groupCerfLog.auditStatus;
                        if (integer2 != null) {
                            GroupCerfLog_auditStatus = integer2;
                        }

                        Integer integer3 = groupCerfLog.logId;
                        if (integer3 != null) {
                            GroupCerfLog_logId = integer3;
                        }
                    }
                    // Without a custom flag the view gets no flags, even when the log did arrive.
                    if (custom != null) {
                        view.showFlags(custom,
                            GroupCerfLog_confirm,
                            GroupCerfLog_auditStatus,
                            GroupCerfLog_logId);
                    }
                }
            }));
    }

    /**
     * Runs when called directly and on every push event, and forwards isNews to unreadListener.
     * onFinally hides loading and checks view for null first.
     */
    public void loadUnreadMsg() {
        subscriptions.add(applyNetworkSchedulers(repository.loadUnreadMessages())
            .subscribe(new ActionSubscriber<UnreadMsg>() {
                @Override
                public void onFinally() {
                    if (view != null) {
                        view.hideLoading();
                    }
                }

                @Override
                public void onNext(UnreadMsg unreadMsg) {
                    unreadListener.onUnreadChanged(unreadMsg.isNews);
                }
            }));
    }

    public void loadIntegralInfo() {
        subscriptions.add(applyNetworkSchedulers(repository.loadIntegralInfo())
            .subscribe(new EmptySubscriber<IntegralInfo>() {
                @Override
                public void onNext(IntegralInfo integralInfo) {
                    view.showIntegralInfo(integralInfo);
                    view.hideLoading();
                }
            }));
    }

    /**
     * Shows loading and hides it on both a result and an error. refreshBankCards also starts this
     * request.
     */
    public void loadAllProperty(){
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadAllProperty())
            .subscribe(new EmptySubscriber<AllProperty>() {
                @Override
                public void onNext(AllProperty allProperty) {
                    view.showAllProperty(allProperty);
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.hideLoading();
                }
            }));
    }

    /**
     * Any emitted response counts as success for the view. The response's content is not examined
     * here.
     */
    public void loadHttpResponse(){
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.requestHttpStatus())
            .subscribe(new ActionSubscriber<HttpResponse>() {
                @Override
                public void onFinally() {
                    view.hideLoading();
                }
                @Override
                public void onNext(HttpResponse httpResponse) {
                    view.onSubmitSuccess();
                }
            }));
    }

    /**
     * Only one listener is kept, so each call replaces the previous one.
     */
    public void setUnreadListener(UnreadListener unreadListener) {
        this.unreadListener = unreadListener;
    }

    /**
     * The event code is ignored, so every push event triggers the same unread reload.
     */
    @Override
    public void onEvent(int event) {
        loadUnreadMsg();
    }

    /**
     * This interface receives the unread flag that loadUnreadMsg fetches.
     */
    public interface UnreadListener {
        void onUnreadChanged(boolean unread);
    }
}
