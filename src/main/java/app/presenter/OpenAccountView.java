/*
 * Callbacks an account-opening screen implements. They cover messages, toasts and errors,
 * supply-server and open-account data, identity images, result codes, an alternate loading state,
 * and the customer manager together with a flag.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.CustomManagerShow;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OpenAccount;
import com.veltanix.module.core.data.api.model.SupplyServerBody;

import app.base.BaseView;

public interface OpenAccountView extends BaseView {

    void showMessage(String message);

    void showSupplyServer(SupplyServerBody supplyServerBody);
    void showToast(String msg);

    void showOpenAccount(OpenAccount body);

    void showError(String message);

    void showSuccess();

    /**
     * Passes an info code with its message, keeping the code separate from the showMessage and
     * showError text.
     */
    void showResult(String infoCode, String message);
    void showDone();

    void showIdentyImage(NoIdentyImage body);

    void showLoading2();

    void showManager(boolean isUselessClient, CustomManagerShow manager);
}
