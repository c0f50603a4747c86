/*
 * View callbacks that receive bank-card lists, one general list and one bound list.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.BankCard;

import java.util.List;

import app.base.BaseView;

public interface BankCardView extends BaseView {
    void showBankCards(List<BankCard> bankCards);

    void showBoundBankCards(List<BankCard> bankCards);
}
