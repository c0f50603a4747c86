/*
 * Callbacks a double-record screen implements. They bring in customer data, record images and
 * voice lists, upload and retry states, and the results of saving, recording and the order cut-off
 * check.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.DoubleVoice;
import com.veltanix.module.core.data.api.model.DoubleVoiceReplenishListBody;
import com.veltanix.module.core.data.api.model.FamilyDoubleRecordBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;

import java.util.List;

import app.base.BaseView;
import app.event.model.GroupHolder;

public interface RecordView extends BaseView {

    void showCustomManager(CustomManager s);

    void showCustomLevel(CustomeLevel level);

    void showReconnecting();

    void showRecordEmpty();

    void showDoubleVoice(DoubleVoice voice);

    /**
     * Takes the order number in addition to the image and order info.
     */
    void showImageAndInfo(NoIdentyImage s, OrderDoubleRecordInfo info, String orderNo);

    void showImage(NoIdentyImage s);


    void showVoiceList(List<DoubleVoice> s);

    void showUploading();

    void onRecordFinished();

    void showFamilyRecords(List<FamilyDoubleRecordBody> s);

    void showRecordLoading();

    void showRetryError();

    void showRecordRetry();

    /**
     * Gets a GroupHolder, the ScopeHolder subtype that OrderRecordPresenter reads a scope city
     * from.
     */
    void onGroupEvent(GroupHolder holder);

    void showRecordResult(HttpResponse s);

    void showSaveResult(HttpResponse s);

    /**
     * Takes the cut-off state already reduced to a boolean rather than a raw response body.
     */
    void showOrderCutOff(boolean cutOff);

    /**
     * Gets the replenish list as parsed bodies.
     */
    void showReplenishList(List<DoubleVoiceReplenishListBody> s);

}
