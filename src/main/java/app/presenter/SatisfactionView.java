/*
 * Screen contract for a satisfaction screen: a presenter can refresh it, or push satisfaction data
 * or an Upgrade into it.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.DegreeOfSatisfactionBody;
import com.veltanix.module.core.data.api.model.Upgrade;

public interface SatisfactionView extends BaseView {

    void refresh();

    void showSatisfaction(DegreeOfSatisfactionBody degreeOfSatisfactionBody);

    void showUpgrade(Upgrade upgrade);
}
