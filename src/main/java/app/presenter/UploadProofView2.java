/*
 * Callbacks for a proof upload screen: the uploaded proof list, a list of image URLs and an upload
 * success signal.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.request.UploadProof;

import java.util.List;

public interface UploadProofView2 extends BaseView {

    void showUploadProofs(List<UploadProof> proofs);

    void showImageUrls(List<String> imageUrls);

    void onUploadSuccess();
}
