/*
 * Declares the one-way callbacks a presenter uses to push results into a business screen. These
 * cover counts, property lists, HTTP results, order details and records, contract elements, custom
 * manager and level data, family records, and upload states. It extends BaseView, so an
 * implementer also supplies the base view methods. No method returns a value and the interface
 * holds no state, so the order of calls is set entirely by the presenter that drives the screen.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.AddContractElementBody;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FamilyDoubleRecordBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.SelectRecord;

import app.base.BaseView;

import java.util.List;

/**
 * Callback set for business screens; a separate loading method (hideLoading2) keeps
 * its calls apart from the BaseView ones.
 */
public interface BusinessView extends BaseView {
    public void showCount(int i);

    void showPropertyList(PropertyListResponse response);

    void setEnabled(boolean enabled);

    /**
     * Takes the same HttpResponse type as showResponse, but the two are separate entry points, so
     * a presenter has to call the one the screen actually handles.
     */
    void showHttpResult(HttpResponse result);

    void showMessage(String message);

    void showError();

    void showTitle(String title);

    void reloadOrder();

    void showText(String result);

    void showDialog();

    void showProductDetails(ProductDetailsThree body);

    void showSuccess();

    void showImage(NoIdentyImage image);

    void showEmpty();

    void showOrderDetail(OrderDetail orderDetail);

    void showWarning(String msg);

    void showPair(String orderId, String mKqOrderNo);

    /**
     * Delivers a record and an order detail in a single call, so the screen receives both together
     * rather than in two steps.
     */
    void showOrderRecord(OrderDoubleRecordInfo record, OrderDetail detail);

    void showContractElement(AddContractElementBody element);

    /**
     * The parameter is a boxed Integer, so a caller may pass null and an implementer must allow
     * for it.
     */
    void showStatus(Integer status);

    /**
     * Pairs an image with a record in one call, like showOrderRecord does for a record and a
     * detail.
     */
    void showImageAndRecord(NoIdentyImage image, OrderDoubleRecordInfo orderDoubleRecordInfo);

    void showCustomManager(CustomManager manager);

    void showCustomLevel(CustomeLevel level);

    void showFamilyRecords(List<FamilyDoubleRecordBody> body);

    void showSelectRecord(SelectRecord record);

    void hideLoading2();

    void showResponse(HttpResponse response);

    void refresh();

    /**
     * Receives the local path of a downloaded contract and its title.
     */
    void showContract(String path, String title);

    /**
     * The recording upload failed on the network and is tried again.
     */
    void showReconnecting();

    void showUploading();
}
