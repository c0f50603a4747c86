/*
 * View contract extending BaseView with callbacks for a group name list, a successful upload
 * carrying UploadProof entries, an unverified result passed as a Boolean, and a reviewing state.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.GroupNameListResponseBody;
import com.veltanix.module.core.data.api.model.request.UploadProof;

import java.util.List;

import app.base.BaseView;

public interface UploadProofView extends BaseView {

    void showGroupNames(List<GroupNameListResponseBody> groupNameList);

    void onUploadSuccess(List<UploadProof> proofList);

    void onUnverified(Boolean result);

    void showReviewing();
}
