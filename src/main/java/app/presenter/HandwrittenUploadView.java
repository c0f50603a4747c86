/*
 * View callback that receives the list of UploadHandwrittenBody entries a presenter loaded for
 * display.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.UploadHandwrittenBody;

import java.util.List;

public interface HandwrittenUploadView extends BaseView {

    void showHandwrittenUploads(List<UploadHandwrittenBody> handwrittens);

}
