/*
 * Declares the callbacks a presenter uses to push account-screen data into its view: bank cards,
 * status flags and the unpaid, unclear and settlement counts, customer level, property totals,
 * grade, questionnaire state, points and cash-product hints, group approval, and a submit-success
 * signal.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.GroupApprove;
import com.veltanix.module.core.data.api.model.IntegralInfo;
import com.veltanix.module.core.data.api.model.QueryIntegral;
import com.veltanix.module.core.data.api.model.UserGrade;

import java.util.List;

import app.base.BaseView;

public interface AccountView3 extends BaseView {
    void showBankCards(List<BankCard> cards);
    /**
     * The count parameters are boxed Integer, so implementations must allow null; the same three
     * counts also arrive on their own through showCounts.
     */
    void showFlags(boolean verify,Integer unpay,Integer unclear,Integer settlement);
    void showAgreementStatus(boolean status);

    void showCustomerLevel(CustomeLevel customeLevel);

    void showCounts(Integer noPay,Integer unclear,Integer settlement);

    void showAllProperty(AllProperty allProperty);
    void showUserGrade(UserGrade userGrade);
    void showQuestionnaireStatus(boolean isFilled);

    void showIntegralInfo(IntegralInfo model);

    void showCashProductHint(CashProductHintBody integral);

    void showIntegral(QueryIntegral integral);

    void showGroupApprove(GroupApprove showState);

    void onSubmitSuccess();
}
