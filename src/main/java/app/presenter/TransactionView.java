/*
 * View callbacks receiving transaction lists, kept apart for earnings and searched transactions.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.FindTransactionBody;

import java.util.List;

import app.base.BaseView;

public interface TransactionView extends BaseView {
    void showEarnings(List<FindTransactionBody> transactionBodies);

    void showTransactions(List<FindTransactionBody> transactionBodies);
}
