/*
 * View contract that shows a list of DataDic entries or an empty state.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.DataDic;

import java.util.List;

public interface DataDicView extends BaseView {
    void showEmpty();

    void showDataDic(List<DataDic> dataDic);
}
