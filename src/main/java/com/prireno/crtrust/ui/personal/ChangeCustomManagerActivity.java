/*
 * Lets the user request a different customer manager: pick a service address, then a manager at
 * that address, then one of four reason tabs, add an optional remark, and submit. initContent
 * injects the presenter and asks it to load address data; showAddressManagers stores that list and
 * turns it into the address picker's items. Choosing an address rebuilds the manager items from
 * the stored entry with that name and clears any earlier manager choice, so the two pickers must
 * be used in that order. Submit checks all three choices, sends a ChangeManagerBody through the
 * presenter, and showAddressResult then closes the screen.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.weight.PositionPickerDialog;
import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.data.api.model.ChangeManagerBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;

import app.presenter.AddressManagerPresenter;
import app.presenter.AddressManagerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeCustomManagerActivity extends BaseActivity implements AddressManagerView {
    @Inject
    AddressManagerPresenter presenter;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.tvShowServer)
    TextView tvShowServer;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.tvManager)
    TextView tvManager;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tvSelect4)
    TextView tvSelect4;
    @BindView(R.id.tvSelect3)
    TextView tvSelect3;
    @BindView(R.id.tvSelect2)
    TextView tvSelect2;
    @BindView(R.id.tvSelect1)
    TextView tvSelect1;

    private PositionPickerDialog serverPicker;
    private PositionPickerDialog managerPicker;
    /**
     * Picker items for the addresses and for the managers of the chosen address. Both stay null
     * until built, and managerList is null again whenever the chosen address matches no entry.
     */
    private VoCationJobResponse serverList;
    private VoCationJobResponse managerList;
    /**
     * Raw presenter result, kept so that managers can be looked up by address name once the user
     * picks an address.
     */
    private List<AddressManagerList> addressList;
    /**
     * Manager id sent on submit; it is set from the picked item's value and reset to null when the
     * address changes.
     */
    String managerId = null;
    /**
     * Trimmed text of the reason tab selected last; null until the user taps a tab.
     */
    private String reasonType;

    /**
     * Scans every entry without stopping, so if two entries share a name the last one wins; with
     * no match, managerList stays null and the manager picker will not open. Each manager becomes
     * a VO with the employee name as its label and the wealth id, turned into a string by
     * concatenation, as its value. Both lists receive the same VO objects, and this class's
     * pickers read only the occupationjob list.
     */
    private void buildManagerList(String server) {
        managerList = null;
        for (int i = 0; i < addressList.size(); i++) {
            if (addressList.get(i).getDictName().equals(server)) {
                // 查询到了当前地址下的信息
                List<AddressManagerList.Manager> hasSelect = addressList.get(i).getDictList();
                managerList = new VoCationJobResponse();
                List<VoCationJobResponse.VO> voList = new ArrayList<>();
                List<VoCationJobResponse.VO> occuparr = new ArrayList<>();
                for (int j = 0; j < hasSelect.size(); j++) {
                    VoCationJobResponse.VO vo = new VoCationJobResponse.VO();
                    vo.setDictName(hasSelect.get(j).getEmployeeName());
                    vo.setDictValue(hasSelect.get(j).getWealthId() + "");
                    voList.add(vo);
                    occuparr.add(vo);
                }
                managerList.setOccupationjob(occuparr);
                managerList.setVocationcode(voList);
            }
        }

    }


    /**
     * Addresses carry no separate id here, so each VO uses the address name as both label and
     * value; buildManagerList later matches on that name.
     */
    private void buildServerList(List<AddressManagerList> list) {
        serverList = null;
        serverList = new VoCationJobResponse();
        List<VoCationJobResponse.VO> voList = new ArrayList<>();
        List<VoCationJobResponse.VO> occuplist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VoCationJobResponse.VO vo = new VoCationJobResponse.VO();
            vo.setDictName(list.get(i).getDictName());
            vo.setDictValue(list.get(i).getDictName());
            voList.add(vo);
            occuplist.add(vo);
        }
        serverList.setOccupationjob(occuplist);
        serverList.setVocationcode(voList);
    }

    private void onTab1Click(View v) {
        selectTab(0);
    }

    private void onTab2Click(View v) {
        selectTab(1);
    }

    private void onTab3Click(View v) {
        selectTab(2);
    }

    private void onTab4Click(View v) {
        selectTab(3);
    }

    /**
     * 显示服务地址选择器
     */
    private void onServerLayoutClick(View v) {
        showServerPicker();
    }

    /**
     * 显示客户经理选择器
     */
    private void onManagerLayoutClick(View v) {
        showManagerPicker();
    }

    /**
     * Exactly one tab is highlighted for indexes 0 to 3; any other index, such as the -1 used at
     * start-up, grays all four. Only the selected tab writes reasonType, so it keeps its last
     * value until another tab is picked.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                setTabSelected(tvSelect1, true);
                setTabSelected(tvSelect2, false);
                setTabSelected(tvSelect3, false);
                setTabSelected(tvSelect4, false);
                break;
            case 1:
                setTabSelected(tvSelect1, false);
                setTabSelected(tvSelect2, true);
                setTabSelected(tvSelect3, false);
                setTabSelected(tvSelect4, false);
                break;
            case 2:
                setTabSelected(tvSelect1, false);
                setTabSelected(tvSelect2, false);
                setTabSelected(tvSelect3, true);
                setTabSelected(tvSelect4, false);
                break;
            case 3:
                setTabSelected(tvSelect1, false);
                setTabSelected(tvSelect2, false);
                setTabSelected(tvSelect3, false);
                setTabSelected(tvSelect4, true);
                break;
            default:
                setTabSelected(tvSelect1, false);
                setTabSelected(tvSelect2, false);
                setTabSelected(tvSelect3, false);
                setTabSelected(tvSelect4, false);
        }
    }

    private void setTabSelected(TextView textView, boolean select) {
        if (select) {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_btn_round_style_theme_16dp));
            textView.setTextColor(getResources().getColor(R.color.primary_color_theme));
            // The reason sent to the server is the tab's visible text, so changing that text
            // changes the submitted value. For example, selectTab(2) sets reasonType to
            // tvSelect3's trimmed text.
            reasonType = textView.getText().toString().trim();
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_btn_round_style_gray_16dp));
            textView.setTextColor(getResources().getColor(R.color.text_gray_6f));
        }
    }

    private void showManagerPicker() {
        if (TextUtils.isEmpty(tvShowServer.getText())) {
            toaster.showText("请先选择服务地址");
            return;
        }
        // Returns silently when the chosen address matched no entry or had no managers.
        if (managerList == null || managerList.getOccupationjob().isEmpty()) {
            return;
        }
        // The dialog and its listener are built once, but data is set on every call because
        // managerList changes with each address choice.
        if (managerPicker == null) {
            managerPicker = new PositionPickerDialog(this);
            managerPicker.setTitle("");
            managerPicker.setOnPositionSelectedListener(new PositionPickerDialog.OnPositionSelectedListener() {
                @Override
                public void onSelected(VoCationJobResponse.VO position) {
                    // Label and id are set together, so the submit check on tvManager's text also
                    // means managerId has been set.
                    tvManager.setText(position.getDictName());
                    managerId = position.getDictValue();
                }
            });
        }
        List<VoCationJobResponse.VO> list = managerList.getOccupationjob();
        managerPicker.setData(list);
        managerPicker.show();
    }

    private void showServerPicker() {

        // serverList is null or empty until showAddressManagers has run, hence the prompt to
        // retry.
        if (serverList == null || serverList.getOccupationjob().isEmpty()) {
            Toast.makeText(this, "正在加载数据，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Address items are passed to the dialog only when it is first created; later calls show
        // that same list again.
        if (serverPicker == null) {

            serverPicker = new PositionPickerDialog(this);
            serverPicker.setTitle("");
            serverPicker.setOnPositionSelectedListener(new PositionPickerDialog.OnPositionSelectedListener() {
                @Override
                public void onSelected(VoCationJobResponse.VO position) {

                    tvShowServer.setText(position.getDictName());
                    // Rebuilding the managers and then clearing the chosen one keeps a manager
                    // from one address from being submitted with another address.
                    buildManagerList(position.getDictName());
                    tvManager.setText("");
                    managerId = null;
                }
            });
            List<VoCationJobResponse.VO> list = serverList.getOccupationjob();
            serverPicker.setData(list);
        }
        serverPicker.show();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_custom_manager;
    }

    @Override
    public void showLoading5() {

    }

    @Override
    public void hideLoading() {

    }

    private void initView() {
        tvSelect1.setOnClickListener(v -> onTab1Click(v));
        tvSelect2.setOnClickListener(v -> onTab2Click(v));
        tvSelect3.setOnClickListener(v -> onTab3Click(v));
        tvSelect4.setOnClickListener(v -> onTab4Click(v));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectChangeCustomManager(this);
        setTitleRes(R.string.change_finance_manager);
        registerLifecycleCallbacks(presenter, this);
        // The result arrives through showAddressManagers; until then, the address picker only
        // shows a retry prompt.
        presenter.loadAddressManagers();
        initView();
        layout1.setOnClickListener(v -> onServerLayoutClick(v));
        layout2.setOnClickListener(v -> onManagerLayoutClick(v));
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in screen order (address, manager, reason); the first missing choice
                // is reported and nothing is sent.
                if (tvShowServer.getText().toString().length() == 0) {
                    toaster.showText("请选择服务地址");
                    return;
                }
                if (tvManager.getText().toString().length() == 0) {
                    toaster.showText("请选择客户经理");
                    return;
                }
                if (TextUtils.isEmpty(reasonType)) {
                    toaster.showText("请选择调整原因");
                    return;
                }
                String desc = edit.getText().toString().trim();
                ChangeManagerBody requestBody = new ChangeManagerBody();
                requestBody.setFinancialManagerId(managerId).setReasontype(reasonType);
                // The remark is attached only when it still has text after trimming; otherwise the
                // body leaves it unset.
                if (!TextUtils.isEmpty(desc)) {
                    requestBody.setChangeRemark(desc);
                }
                presenter.changeCustomManager(requestBody);

            }
        });
        // Starts with no reason highlighted and reasonType null, so the user must choose a reason
        // before submitting.
        selectTab(-1);
    }


    @Override
    public void showAddressManagers(List<AddressManagerList> result) {
        // Each result replaces both the stored list and the address items built from it.
        addressList = result;
        buildServerList(result);
    }

    @Override
    public void showAddressResult(HttpResponse result) {
        // The response body is not read; the screen confirms the submission and closes.
        toaster.showText("提交成功，等待审核");
        finish();
    }
}
