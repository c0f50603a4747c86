/*
 * Declares the screen callbacks for account data. Each method takes one already loaded response
 * model and is expected to render it: bank card, contacts, recent post address, past-due bank
 * data, city tree or family order contract.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.Contacts;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.RecentPostAddressBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractBody;

public interface AccountView extends BaseView {
    void showBankCard(BankCard bankCard);

    void showContacts(Contacts contacts);

    void showRecentPostAddress(RecentPostAddressBody data);

    void showPastdueBank(PastdueBankResponse data);

    void showCityTree(NewCityBody data);

    void showFamilyOrderContract(QueryFamilyOrderContractBody data);
}
