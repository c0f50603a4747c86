/*
 * Callbacks a family-trust screen implements on top of BaseView. They cover loading variants,
 * plain messages and success or empty states, co-owner and add-signature data, and signature
 * progress through status, done or error. They also carry contract URLs, titles and image numbers,
 * and financial, buy-back and signed-trust results.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.BuyBackBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.SignFinancialBody;
import com.veltanix.module.core.data.api.model.SignatureOfAddBody;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureBody;

import app.base.BaseView;

public interface FamilyTrustView  extends BaseView {


    void showEmpty();

    void showSuccess();

    void showLoading3();

    void showMessage(String message);

    void showCoOwner(FamilyCoOwnerBody coOwner);

    void showSignatureOfAdd(SignatureOfAddBody addBody);

    void showPair(String pairId, String familyId);

    /**
     * Takes a numeric status together with a message; which values are used is decided by the
     * callers.
     */
    void showSignatureStatus(int status, String message);

    void showSignatureError();

    void showSignatureDone();

    void showTitle(String data);

    void showUrl(String url);

    void showTimestamp(long timestamp);

    void showSignId(String data);

    void showRefresh();

    void showContractImageNo(String imageNo);

    void showHttpResponse(HttpResponse data);

    void showSignFinancial(SignFinancialBody financialBody);

    void showBuyBack(BuyBackBody buyBackBody);

    void showLoadingText(String loadText);

    void showSignedTrust(FamilyTrustSignatureBody body, String errMsg);
}
