/*
 * Collects a postal address and submits a mail request for the order whose number arrives in the
 * intent. On start it asks the presenter for the most recent address and prefills the fields.
 * Tapping the first address line opens a region picker built from the city tree cached in
 * HomeActivity.cityBody; if the cache is empty, the tree is loaded through the presenter first.
 * Picker callbacks only update the three selected* fields, and onConfirm copies their names into
 * province, city and county, which sendEmail checks along with the street text. After showSaved,
 * the sent flag blocks further submissions and the activity finishes.
 */
package com.prireno.crtrust.ui.keytab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter.AddressPresenter;
import app.presenter.AddressView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.weight.NewCityPickerDialog;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.RecentPostAddressBody;
import com.veltanix.module.core.data.api.model.request.SendEmailRequest;

import javax.inject.Inject;

import com.pelnerex.fvc.media.Logger2;

public class EmailActivity extends BaseActivity implements AddressView {
    private static final String TAG = "EmailActivity";

    /**
     * Intent extra key for the order number. Without it, orderNo is null and is sent that way.
     */
    public static final String EXTRA_ORDER_NO = "email.order.no";

    @BindView(R.id.tv_address1)
    TextView tv_address1;
    @BindView(R.id.tv_address2)
    EditText tv_address2;

    @Inject
    AddressPresenter presenter;

    private String orderNo;
    private String address;
    private String city;
    private String county;
    private String province;
    /**
     * Set only after a successful save. From then on, clicks on the submit button do nothing.
     */
    private boolean sent;

    private NewCityPickerDialog addressPicker;

    private void showAddressPicker(View v) {
        // With a cached tree, the picker opens at once. The selections keep whatever they held
        // before (null on first open), because setDefaultAddress is not called on this branch.
        if (HomeActivity.cityBody != null) {
            addressPicker = new NewCityPickerDialog(this, HomeActivity.cityBody);
            addressPicker.setListener(new NewCityPickerDialog.OnCityPickListener() {
                @Override
                public void onProvinceSelected(NewCityBody.DataProvince province) {
                    // Choosing a province also selects its first city and that city's first
                    // county, so this handler sets all three levels together. A province with an
                    // empty childs list would make get(0) throw.
                    selectedProvince = province;
                    selectedCity = province.childs.get(0);
                    selectedCounty = province.childs.get(0).childs.get(0);
                    logAddress();
                }

                @Override
                public void onCitySelected(NewCityBody.NewCity city) {
                    selectedCity = city;
                    // Picking a new city resets the county to that city's first entry.
                    selectedCounty = city.childs.get(0);
                    logAddress();
                }

                @Override
                public void onConfirm() {
                    // Only confirmation copies the selection into the strings that sendEmail
                    // checks and shows it on screen.
                    logAddress();
                    updateAddressText();
                }

                @Override
                public void onAreaSelected(NewCityBody.NewCounty county) {
                    selectedCounty = county;
                    logAddress();
                }
            });
            addressPicker.show();
        } else {
            // With no cached tree, the presenter loads it and showCityTree then opens the picker.
            presenter.loadCityTree();
        }
    }

    /**
     * 调试用：输出选择的地址信息到日志
     */
    private void logAddress() {
        // Each level is checked separately because any of them can still be null before the first
        // pick.
        if (selectedProvince != null) {
            Logger2.log("logAddress: 省：" + selectedProvince.name + "---" + selectedProvince.code);
        }
        if (selectedCity != null) {
            Logger2.log("logAddress: 市：" + selectedCity.name + "---" + selectedCity.code);
        }
        if (selectedCounty != null) {
            Logger2.log("logAddress: 区：" + selectedCounty.name + "---" + selectedCounty.code);
        }
    }

    /**
     * 更新地址文本显示
     */
    private void updateAddressText() {
        // Needs all three levels; a partial selection leaves the earlier text and strings
        // unchanged. Names are joined with no separator, e.g. "A" + "B" + "C" displays "ABC".
        if (selectedProvince != null && selectedCity != null && selectedCounty != null) {
            province = selectedProvince.name;
            city = selectedCity.name;
            county = selectedCounty.name;
            String addressText = province + city + county;
            tv_address1.setText(addressText);
        }
    }

    /**
     * 设置默认地址
     */
    private void setDefaultAddress(NewCityBody body) {
        // Takes the first province, its first city and that city's first county. Every childs list
        // along this path must be non-empty, or get(0) throws.
        selectedProvince = body.childs.get(0);
        selectedCity = body.childs.get(0).childs.get(0);
        selectedCounty = body.childs.get(0).childs.get(0).childs.get(0);
    }

    @Override
    public void showSaved() {
        // Set before finishing, so any later sendEmail call returns at once.
        sent = true;
        toastHelper.showText("创建邮寄订单成功");
        finish();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectEmail(this);
        // presenter is null until injectEmail runs, so registration must follow injection.
        registerLifecycleCallbacks(presenter, this);
        setTitleText("邮寄地址");
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);

        tv_address1.setOnClickListener(v -> showAddressPicker(v));

        // Prefill request; the answer arrives in showRecentAddress.
        presenter.loadRecentPostAddress();
    }

    @Override
    public void showRecentAddress(RecentPostAddressBody body) {
        // A null body leaves every field empty, so the user must pick an address before sending.
        if (body != null) {
            province = body.province;
            city = body.city;
            county = body.county;
            address = body.address;
            // Fills the same strings that updateAddressText would set, so sending works without
            // opening the picker.
            tv_address1.setText(province + city + county);
            tv_address2.setText(address);
        }
    }

    /**
     * Current picker selection, kept apart from the confirmed province, city and county strings
     * until onConfirm copies it over.
     */
    private NewCityBody.DataProvince selectedProvince;
    private NewCityBody.NewCity selectedCity;
    private NewCityBody.NewCounty selectedCounty;

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showCityTree(NewCityBody body) {
        // 直接显示选择器
        if (HomeActivity.cityBody == null) HomeActivity.cityBody = body;

        // The shared cache is written only when it is empty. The picker uses the newly loaded
        // body, but the defaults below come from the cache, which may hold an earlier tree.
        addressPicker = new NewCityPickerDialog(this, body);
        addressPicker.setListener(new NewCityPickerDialog.OnCityPickListener() {
            @Override
            public void onProvinceSelected(NewCityBody.DataProvince province) {
                selectedProvince = province;
                selectedCity = province.childs.get(0);
                selectedCounty = province.childs.get(0).childs.get(0);
                logAddress();
            }

            @Override
            public void onCitySelected(NewCityBody.NewCity city) {
                selectedCity = city;
                selectedCounty = city.childs.get(0);
                logAddress();
            }

            @Override
            public void onConfirm() {
                logAddress();
                updateAddressText();
            }

            @Override
            public void onAreaSelected(NewCityBody.NewCounty county) {
                selectedCounty = county;
                logAddress();
            }
        });
        // Preselects the first entry at each level, so onConfirm has a complete selection even if
        // the user changes nothing.
        setDefaultAddress(HomeActivity.cityBody);
        addressPicker.show();

    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @OnClick(R.id.bt_next_contract)
    void sendEmail() {
        // Ignored once a send has succeeded.
        if (sent) return;

        // All three region strings and the trimmed street text must be non-empty; street text made
        // only of spaces fails this check.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(county) || TextUtils.isEmpty(tv_address2.getText().toString().trim())) {
            toastHelper.showText("请填写邮寄地址");
            return;
        }
        // This local shadows the address field. The request uses the current edit text, not the
        // stored field.
        String address = tv_address2.getText().toString().trim();

        SendEmailRequest.PostAddress address2 = new SendEmailRequest.PostAddress(province, city, county, address);

        // On success the result comes back through showSaved.
        SendEmailRequest request = new SendEmailRequest(orderNo, address2);
        presenter.sendEmail(request);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_email;
    }
}
