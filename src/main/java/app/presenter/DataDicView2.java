/*
 * View callbacks for a DataDic list, a voice-code-sent notice and a retry prompt.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.DataDic;

import java.util.List;

public interface DataDicView2 extends BaseView {
    void showDataList(List<DataDic> dataDics);
    void showVoiceSent();
    void showRetry();
}
