/*
 * Callbacks for a screen showing a VoCationJobResponse, contacts or an empty-contacts state, and a
 * NewCityBody.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.Contacts;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;

import app.base.BaseView;

public interface JobContactView extends BaseView {
    void showJobResponse(VoCationJobResponse status);

    void showContacts(Contacts response);

    void showEmptyContacts();

    void showNewCity(NewCityBody city);
}
