/*
 * View contract that adds one callback receiving a list of HelpBody entries.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.HelpBody;

import java.util.List;

import app.base.BaseView;

public interface HelpView extends BaseView {
    void showHelp(List<HelpBody> helps);
}
