/*
 * Loads the user's contact info through the presenter, fills the form in showContacts, and keeps
 * the loaded object as the one record that pickers and save write into. The area picker reads a
 * city tree shared in HomeActivity.cityBody, and the occupation and position pickers read one job
 * response. If data is not there yet, pendingPicker remembers which picker to open when the
 * presenter answers. Save checks the form with checkContacts, copies the text fields into the
 * record and hands it to the presenter. Its success callback returns the record as a result when
 * the screen was opened with a request code.
 */
package com.prireno.crtrust.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter.ContactsPresenter;
import app.presenter.JobContactView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.loan.ReplenishInfoActivity;
import com.prireno.crtrust.ui.weight.NewCityPickerDialog;
import com.prireno.crtrust.ui.weight.PositionPickerDialog;
import com.prireno.crtrust.ui.weight.ProfessionPickerDialog;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.Contacts;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.utils.EmailValidator;

import javax.inject.Inject;

/**
 * Contact info: view and edit email, phone, area and address, postcode, fax, occupation and position.
 * Opened for a result by the supplementary info screen (extra_contracts_request_code), it returns the
 * saved info (extra_contracts).
 */
public class ContactsActivity extends BaseActivity implements JobContactView {

    /**
     * Shares the extra key with ReplenishInfoActivity, so the code that screen sends is read here.
     */
    public static final String EXTRA_REQUEST_CODE = ReplenishInfoActivity.EXTRA_CONTRACTS_REQUEST_CODE;

    @Inject
    ContactsPresenter presenter;

    private TextView tvName;
    private TextView tvPhone;
    private EditText etEmail;
    private EditText etNumber;
    private TextView tvArea;
    private EditText etAddress;
    private EditText etPostal;
    private EditText etFax;
    private TextView tvOccupation;
    private TextView tvJob;

    /**
     * Null until the first load answers, and never null after. Pickers and save treat null as "not
     * loaded" and load again instead of acting.
     */
    private Contacts contacts;
    /**
     * One response carries both the occupation list and the position list, so either picker fills
     * it for both.
     */
    private VoCationJobResponse jobResponse;
    /**
     * Stays 0 when the caller sent no request code. No result is then set.
     */
    private int requestCode;
    /**
     * Picker to open once data is loaded (a view id), 0 for none
     */
    private int pendingPicker;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectContacts(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText("联系信息");
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);

        tvName = findViewById(R.id.tv_contacts_name);
        tvPhone = findViewById(R.id.tv_contacts_phone);
        etEmail = findViewById(R.id.et_contacts_email);
        etNumber = findViewById(R.id.et_contacts_number);
        tvArea = findViewById(R.id.tv_contacts_area);
        etAddress = findViewById(R.id.et_contacts_address);
        etPostal = findViewById(R.id.et_contacts_postal);
        etFax = findViewById(R.id.et_contacts_fax);
        tvOccupation = findViewById(R.id.tv_contacts_occupation);
        tvJob = findViewById(R.id.tv_contacts_job);

        // One listener serves all three pickers, and openPicker tells them apart by view id.
        View.OnClickListener pickerClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPicker(v.getId());
            }
        };
        tvArea.setOnClickListener(pickerClick);
        tvOccupation.setOnClickListener(pickerClick);
        tvJob.setOnClickListener(pickerClick);
        findViewById(R.id.bt_contacts_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        presenter.loadContacts();
    }

    private void openPicker(int id) {
        // A tap before the info arrives only starts the load again. The user has to tap once more
        // after it shows.
        if (contacts == null) {
            // Contact info not loaded yet
            presenter.loadContacts();
            return;
        }
        if (id == R.id.tv_contacts_area) {
            // The city tree is cached in a static field shared with HomeActivity. It is fetched
            // only when absent, and the area picker opens when it arrives.
            if (HomeActivity.cityBody == null) {
                pendingPicker = id;
                presenter.loadCityTree();
            } else {
                showAreaPicker(HomeActivity.cityBody);
            }
        } else if (jobResponse == null) {
            pendingPicker = id;
            presenter.loadJobs();
        } else if (id == R.id.tv_contacts_occupation) {
            showOccupationPicker();
        } else {
            showJobPicker();
        }
    }

    @Override
    public void showContacts(Contacts response) {
        // A null response becomes a blank record, so pickers and save can write into it.
        contacts = response == null ? new Contacts() : response;
        // Name and phone are shown masked and read-only. save never copies them back, so the
        // record keeps the values the server sent.
        tvName.setText(TextUtils.isEmpty(contacts.realName) ? "" : StringUtils.maskName(contacts.realName));
        tvPhone.setText(TextUtils.isEmpty(contacts.telephone) ? "" : StringUtils.maskPhone(contacts.telephone));
        etEmail.setText(contacts.email);
        etNumber.setText(contacts.contactNumber);
        tvArea.setText(areaText(contacts));
        etAddress.setText(contacts.contactAddress);
        etPostal.setText(contacts.postalCode);
        etFax.setText(contacts.faxAddress);
        tvOccupation.setText(contacts.vocationcodeName);
        tvJob.setText(contacts.occupationjobName);
    }

    private static String areaText(Contacts c) {
        // The names are joined with no separator. save reads this text to decide whether an area
        // was picked.
        return StringUtils.orEmpty(c.provinceName) + StringUtils.orEmpty(c.cityName) + StringUtils.orEmpty(c.zoneName);
    }

    @Override
    public void showNewCity(NewCityBody city) {
        // A tree that is already cached is kept. The picker opens only if the area tap was
        // waiting, and the pending id is cleared either way.
        if (HomeActivity.cityBody == null) HomeActivity.cityBody = city;
        if (pendingPicker == R.id.tv_contacts_area) {
            showAreaPicker(city);
        }
        pendingPicker = 0;
    }

    @Override
    public void showJobResponse(VoCationJobResponse status) {
        // The response is stored before a waiting picker opens, and any later tap uses it without
        // another request.
        jobResponse = status;
        if (pendingPicker == R.id.tv_contacts_occupation) {
            showOccupationPicker();
        } else if (pendingPicker == R.id.tv_contacts_job) {
            showJobPicker();
        }
        pendingPicker = 0;
    }

    private void showAreaPicker(NewCityBody body) {
        // An empty or missing tree gives a toast instead of an empty dialog.
        if (body == null || body.childs == null || body.childs.isEmpty()) {
            toaster.showText("暂无地区数据，请重试");
            return;
        }
        // Confirming without scrolling takes the first province, city and district
        final NewCityBody.DataProvince[] province = {body.childs.get(0)};
        // One-element arrays let the anonymous listener change the choice, since captured locals
        // must be effectively final.
        final NewCityBody.NewCity[] city = {province[0].childs == null || province[0].childs.isEmpty() ? null : province[0].childs.get(0)};
        final NewCityBody.NewCounty[] county = {city[0] == null || city[0].childs == null || city[0].childs.isEmpty() ? null : city[0].childs.get(0)};
        NewCityPickerDialog dialog = new NewCityPickerDialog(this, body);
        dialog.setListener(new NewCityPickerDialog.OnCityPickListener() {
            @Override
            public void onProvinceSelected(NewCityBody.DataProvince p) {
                province[0] = p;
                // A new province resets the city to its first entry and the district to that
                // city's first. A new city resets only the district.
                city[0] = p.childs == null || p.childs.isEmpty() ? null : p.childs.get(0);
                county[0] = city[0] == null || city[0].childs == null || city[0].childs.isEmpty() ? null : city[0].childs.get(0);
            }

            @Override
            public void onCitySelected(NewCityBody.NewCity c) {
                city[0] = c;
                county[0] = c.childs == null || c.childs.isEmpty() ? null : c.childs.get(0);
            }

            @Override
            public void onAreaSelected(NewCityBody.NewCounty c) {
                county[0] = c;
            }

            @Override
            public void onConfirm() {
                // The province is always set, while city and district can be null when a level has
                // no entries. This changes only the in-memory record, and the server sees it on
                // save.
                contacts.provinceName = province[0].name;
                contacts.provinceCode = province[0].code;
                contacts.cityName = city[0] == null ? null : city[0].name;
                contacts.cityCode = city[0] == null ? null : city[0].code;
                contacts.zoneName = county[0] == null ? null : county[0].name;
                contacts.zoneCode = county[0] == null ? null : county[0].code;
                tvArea.setText(areaText(contacts));
            }
        });
        dialog.show();
    }

    private void showOccupationPicker() {
        if (jobResponse.getVocationcode() == null || jobResponse.getVocationcode().isEmpty()) {
            toaster.showText("暂无职业数据，请重试");
            return;
        }
        ProfessionPickerDialog dialog = new ProfessionPickerDialog(this);
        dialog.setTitle("选择职业");
        dialog.setData(jobResponse.getVocationcode());
        dialog.setOnProfessionSelectedListener(new ProfessionPickerDialog.OnProfessionSelectedListener() {
            @Override
            public void onSelected(VoCationJobResponse.VO vo) {
                // The record keeps the dictionary value as the code and the dictionary name for
                // display.
                contacts.vocationcode = vo.getDictValue();
                contacts.vocationcodeName = vo.getDictName();
                tvOccupation.setText(vo.getDictName());
            }
        });
        dialog.show();
    }

    private void showJobPicker() {
        if (jobResponse.getOccupationjob() == null || jobResponse.getOccupationjob().isEmpty()) {
            toaster.showText("暂无职务数据，请重试");
            return;
        }
        PositionPickerDialog dialog = new PositionPickerDialog(this);
        dialog.setTitle("选择职务");
        dialog.setData(jobResponse.getOccupationjob());
        dialog.setOnPositionSelectedListener(new PositionPickerDialog.OnPositionSelectedListener() {
            @Override
            public void onSelected(VoCationJobResponse.VO vo) {
                contacts.occupationjob = vo.getDictValue();
                contacts.occupationjobName = vo.getDictName();
                tvJob.setText(vo.getDictName());
            }
        });
        dialog.show();
    }

    private void save() {
        // Saving before the info has loaded only starts the load.
        if (contacts == null) {
            presenter.loadContacts();
            return;
        }
        String email = etEmail.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // The area is checked from the record, not the view. Email and address are trimmed before
        // both checking and storing.
        String error = checkContacts(email, areaText(contacts), address);
        if (error != null) {
            toaster.showText(error);
            return;
        }
        // Fields are copied only after the checks pass, so a failed save leaves the record
        // unchanged. Number, postcode and fax are stored without checks.
        contacts.email = email;
        contacts.contactNumber = etNumber.getText().toString().trim();
        contacts.contactAddress = address;
        contacts.postalCode = etPostal.getText().toString().trim();
        contacts.faxAddress = etFax.getText().toString().trim();
        presenter.saveContacts(contacts);
    }

    /**
     * Checks before saving; returns the first error message, or null if all pass
     */
    public static String checkContacts(String email, String area, String address) {
        // Email is optional but is checked when present. Errors come in the order email, area,
        // address. For example, an email EmailValidator rejects together with an empty area
        // returns the email message.
        if (!TextUtils.isEmpty(email) && !EmailValidator.isValidEmail(email)) {
            return "请输入正确的电子邮箱";
        }
        if (TextUtils.isEmpty(area)) {
            return "请选择所在地区";
        }
        if (TextUtils.isEmpty(address)) {
            return "请输入详细地址";
        }
        return null;
    }

    /**
     * Saved
     */
    @Override
    public void showEmptyContacts() {
        // The success callback for saveContacts. It sends back the record as edited here only when
        // a request code came in, and then closes in both cases.
        toaster.showText("保存成功");
        if (requestCode != 0) {
            Intent data = new Intent();
            data.putExtra(ReplenishInfoActivity.EXTRA_CONTRACTS, contacts);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
