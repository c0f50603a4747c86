/*
 * Screen contract for a city and job form: a presenter pushes job info, co-owner details or a new
 * city into it, or reports an error message or an empty result.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerBody;

public interface CityJobView extends BaseView {

    void showJobInfo(VoCationJobResponse response);

    void showCoOwner(FamilyCoOwnerBody familCoOwnerBody);

    void showNewCity(NewCityBody newCityBody);

    void showError(String errorMsg);

    void showEmpty();
}
