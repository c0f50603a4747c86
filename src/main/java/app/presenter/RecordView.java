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

/**
 * Callbacks for the recording screens: manager and level info, images, upload progress and
 * results.
 */
public interface RecordView extends BaseView {

    void showCustomManager(CustomManager s);

    void showCustomLevel(CustomeLevel level);

    void showReconnecting();

    void showRecordStart();

    void showDoubleVoice(DoubleVoice voice);

    /**
     * Takes an extra count argument in addition to the image and order info.
     */
    void showImageAndRecord(NoIdentyImage s, OrderDoubleRecordInfo info, String count);

    void showImage(NoIdentyImage s);


    void showDoubleVoices(List<DoubleVoice> s);

    void showUploading();

    void showLoading4();

    void showFamilyRecords(List<FamilyDoubleRecordBody> s);

    void showRecordEnd();

    void hideLoading2();

    void showNextStep();

    void onGroupEvent(GroupHolder holder);

    void showHttpResult(HttpResponse s);

    void showResponse(HttpResponse s);

    /**
     * Receives the boolean parsed from the order cut-off response.
     */
    void setEnabled(boolean cutOff);

    void showReplenishList(List<DoubleVoiceReplenishListBody> s);

}
