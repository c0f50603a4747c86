/*
 * Lets the user pick a service address and then a manager for that address, and submits the choice
 * through AddressManagerPresenter2. initContent injects the presenter, builds the two picker
 * dialogs and starts loading. showAddressList fills a map from address name to its managers and
 * feeds the address picker. Choosing an address clears the chosen manager and reloads the manager
 * picker from that map. In select-manager mode submit requires both picks and assigns the manager
 * to the customer; otherwise it opens an account with an optional manager, and showOpenAccount
 * routes to an identity-result screen.
 */
package com.prireno.crtrust.ui.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.presenter.AddressManagerPresenter2;
import app.presenter.AddressView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.weight.CityPickerDialog;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.ui.weight.ManagerPickerDialog;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.data.api.model.OpenAccount;
import com.veltanix.module.core.data.api.model.request.CustomerManagerIdBody;
import com.veltanix.module.core.data.api.model.request.OpenAccountBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * === 选择服务地址
 * ============
 *
 */
public class ServerAddressActivity extends BaseActivity implements AddressView2 {

    private String selectedDictName;  //选中的服务地址
    private AddressManagerList.Manager selectedManager;  //选中的理财经理

    @Inject
    AddressManagerPresenter2 presenter;
    /**
     * Last address list received; seleteAddress treats an empty list as not yet loaded and asks
     * the presenter again.
     */
    private List<AddressManagerList> addressList = new ArrayList<>();

    @BindView(R.id.tv_server_name)
    TextView dictNameTv;
    @BindView(R.id.tv_manager_name)
    TextView managerNameTv;

    /**
     * Set from the "select_manager" intent extra; when true, back and close leave without
     * confirmation and submit requires both an address and a manager.
     */
    private boolean selectManagerMode =false;

    /**
     * Maps each address name to the manager list shown once that address is picked.
     */
    private HashMap<String, List<AddressManagerList.Manager>> dictManagerMap = new HashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_server_address;
    }

    private CityPickerDialog addressDialog;
    private ManagerPickerDialog managerDialog;

    @Override
    public void showOpenAccount(OpenAccount openAccount) {
        if (openAccount != null) {
            if ("1".equals(openAccount.antimoneyLaunderingStatus)) {
                AuthResultNavigator.openIdentitySuccess(this, true);
            } else {
                AuthResultNavigator.openIdentitySuccess(this, false);
            }
        }
        finish();
    }

    @Override
    protected void closeActivity() {
        // Outside select-manager mode a confirmation dialog is shown; only the CancelListener
        // callback finishes the activity, while the OkListener callback is empty and leaves the
        // user on this screen.
        if (selectManagerMode){
            finish();
        }else {
        DialogHelper.showActionDialog(this, "确定退出实名认证操作吗？", "确定", "取消", new ConfirmDialog.OkListener() {
            @Override
            public void onClick3(View view) {

            }
        }, new ConfirmDialog.CancelListener() {
            @Override
            public void onClick2(View view) {
                finish();
            }
        });
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // Injection must come first: presenter is null until injectServerAddress runs, and the
        // calls below use it.
        DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(getApplication())).setModule(new ScopedRepositoryModule()).build().injectServerAddress(this);

        setTitleText("选择服务地址");

        registerLifecycleCallbacks(presenter, this);
        // The dialogs are created before loading starts because showAddressList calls
        // addressDialog.setCities when the list arrives.
        addressDialog=new CityPickerDialog(this);
        managerDialog  =new ManagerPickerDialog(this);
        addressDialog.setOnCitySelectedListener(new CityPickerDialog.OnCitySelectedListener() {
            @Override
            public void onCitySelected(String city) {
                selectedDictName=city;
                dictNameTv.setText(city);
                //选择服务地址后，重新设置理财经理列表
                selectedManager=null;
                managerNameTv.setText("");
                // If the chosen name has no map entry, get returns null and that null is passed to
                // setManagers.
                managerDialog.setManagers(dictManagerMap.get(selectedDictName));
            }
        });
        managerDialog.setListener(new ManagerPickerDialog.OnManagerSelectedListener() {
            @Override
            public void onManagerSelected(AddressManagerList.Manager manager) {
                selectedManager=manager;
                managerNameTv.setText(selectedManager.getEmployeeName());
            }
        });

        presenter.loadAddressManagers();

        selectManagerMode=getIntent().getBooleanExtra("select_manager",false);

    }



    @Override
    public void showAddressList(List<AddressManagerList> addressList) {
        this.addressList=addressList;
        if(StringUtils.isEmpty(addressList)){
            ToastUtils.showText("数据拉取失败");
            finish();
            return;
        }
        for(int i=0;i<addressList.size();i++)
        {
            // HashMap.put overwrites, so a repeated name keeps its last entry: for entries A, B, A
            // the map has two keys, with A mapped to the third entry's managers.
            dictManagerMap.put(addressList.get(i).getDictName(),addressList.get(i).getDictList());
        }
        addressDialog.setCities(this.addressList);

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @OnClick(R.id.ll_server_address)
    void seleteAddress() {
        // An empty list means nothing has loaded, so the tap retries the load instead of opening
        // an empty picker.
        if (addressList.size() == 0) {
            presenter.loadAddressManagers();
            return;
        }
        addressDialog.show();
    }

    @OnClick(R.id.ll_manager_name)
    void seleteManager() {
        // The manager picker is filled only after an address is chosen, so picking a manager first
        // is refused with a toast.
        if(TextUtils.isEmpty(selectedDictName)){
            Toast.makeText(this,"请先选择服务地址",Toast.LENGTH_SHORT).show();
            return;
        }
        managerDialog.show();
    }

    @Override
    public void onBackPressed() {
        if (selectManagerMode){
            finish();
        }else {
            DialogHelper.showActionDialog(this,"确定退出实名认证操作吗？", "确定",  "取消", new ConfirmDialog.OkListener() {
                @Override
                public void onClick3(View view) {
                }
            }, new ConfirmDialog.CancelListener() {
                @Override
                public void onClick2(View view) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    private long lastSubmitTime=0;


    @OnClick(R.id.submit)
    void submit() {
        // Allows one attempt per 3000 ms, and the time is recorded before validation, so even a
        // rejected attempt blocks the next; taps at 10000 and 12000 ms ignore the second (2000 <
        // 3000), while one at 13000 ms goes through.
        if (System.currentTimeMillis()-lastSubmitTime<3000)
        {
            return;
        }
        lastSubmitTime=System.currentTimeMillis();
        if(selectManagerMode &&TextUtils.isEmpty(selectedDictName)){
            Toast.makeText(this,"请选择服务地址",Toast.LENGTH_SHORT).show();
            return;
        }
        if(selectManagerMode && selectedManager==null){
            Toast.makeText(this,"请选择理财经理",Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectManagerMode){
            CustomerManagerIdBody body= new CustomerManagerIdBody(selectedManager.getWealthId());
            presenter.addManagerToCustomer(body);
        }else {
            // Outside select-manager mode the manager is optional; with none chosen the body
            // carries a null wealth ID.
            OpenAccountBody body = new OpenAccountBody("0", selectedManager == null ? null : selectedManager.getWealthId());
            presenter.openAccount(body);
        }
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void showAddressEmpty() {
        // Reports a successful save with a toast and closes the screen.
        ToastUtils.showText("保存成功");
        finish();
    }

}
