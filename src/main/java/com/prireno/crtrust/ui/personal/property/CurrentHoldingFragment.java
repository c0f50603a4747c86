/*
 * Lists the user's current holdings inside a PropertyListActivity and opens a detail screen when a
 * record is tapped. initView casts the host activity, runs Dagger injection and builds the
 * RecyclerView with its adapter. The host then calls setRecords to fill the list, setEditMode to
 * toggle hiding of amounts, and hasRecords to check for rows. The editable flag keeps the mode so
 * that a setEditMode call made before the adapter exists still takes effect when the adapter is
 * created.
 */
package com.prireno.crtrust.ui.personal.property;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.personal.property.adapter.FixedIncomeAdapter;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前持仓
 */
public class CurrentHoldingFragment extends BaseFragment {


    @BindView(R.id.layoutNullCurrentHolding)
    RelativeLayout layoutNull;
    @BindView(R.id.recycleCurrentProperty)
    RecyclerView recyclerView;

    private PropertyListActivity activity;
    private FixedIncomeAdapter adapter;
    private boolean editable = false;

    private List<PropertyTypeListResponse.FixedIncomeRecords> recordList = new ArrayList<>();


    /**
     * Builds the adapter over the initially empty recordList and applies the stored editable flag.
     * Taps are routed to openRecordDetail.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new FixedIncomeAdapter(recordList, getActivity());
        adapter.setHideAmount(editable);
        adapter.setOnRecordClickListener(fixedIncomeRecords -> openRecordDetail(fixedIncomeRecords));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Chooses where a tapped record leads. trustType 1 opens the family asset web page. A cash
     * fund flag of "1" opens the native property type detail. Anything else opens the product
     * detail web page. Both web pages carry isHistoricalAssets=false and the login token, and the
     * three codes are concatenated into the URL unchanged.
     */
    private void openRecordDetail(PropertyTypeListResponse.FixedIncomeRecords fixedIncomeRecords) {
        String benefitCode = fixedIncomeRecords.getBenefitcode();
        String fundCode = fixedIncomeRecords.getFundcode();
        String contractNo = fixedIncomeRecords.getContractno();

        // This branch is checked first, so a record with trustType 1 goes to the family page even
        // if its cash fund flag is also "1".
        if (fixedIncomeRecords.getTrustType() == 1) { // 家族资产详情
            accountManager.openIntegralPage(getActivity(),
                    ApiUrls.getAdminBaseUrl() + "/phone/assets/familyAssetsDetail?benefitCode=" + benefitCode + "&fundCode=" + fundCode + "&contractNo=" + contractNo + "&isHistoricalAssets=false&title=资产详情",
                    loginStateHelper.getToken());
        } else if ("1".equals(fixedIncomeRecords.getCashfundflag())) { // 现金类产品
            // A null or empty fund open type is sent as "0". The last argument is false here,
            // where HistoryHoldingFragment passes true for the same call.
            String fundOpenType = TextUtils.isEmpty(fixedIncomeRecords.getFundopentype()) ? "0" : fixedIncomeRecords.getFundopentype();
            accountManager.openPropertyTypeDetail(getActivity(), fundCode, benefitCode, contractNo, fundOpenType, false);
        } else { // 其他类走url
            accountManager.openIntegralPage(getActivity(),
                    ApiUrls.getAdminBaseUrl() + "/phone/assets/productDetail?benefitcode=" + benefitCode + "&fundcode=" + fundCode + "&contractno=" + contractNo + "&isHistoricalAssets=false" + "&title=资产详情",
                    loginStateHelper.getToken());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_current_holding;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host is any other activity. Injection fills
        // accountManager and loginStateHelper, which openRecordDetail needs when a row is tapped.
        activity = (PropertyListActivity) getActivity();
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(activity.getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectCurrentHolding(CurrentHoldingFragment.this);
        setupRecyclerView();
    }

    /**
     * 刷新数据
     */
    public void setRecords(PropertyTypeListResponse data) {
        // Must be called after initView, because adapter is null until then. A null response, or
        // an income list that StringUtils.isEmpty treats as empty, clears the adapter and shows
        // layoutNull instead of the list.
        if (data == null || StringUtils.isEmpty(data.getIncomeRecords())) {
            adapter.updateRecords(new ArrayList<>(), null);
            recyclerView.setVisibility(View.GONE);
            layoutNull.setVisibility(View.VISIBLE);
        } else {
            adapter.updateRecords(data.getIncomeRecords(), null);
            recyclerView.setVisibility(View.VISIBLE);
            layoutNull.setVisibility(View.GONE);
        }
    }

    /**
     * Safe to call before initView: the value is kept in editable and applied when the adapter is
     * built.
     */
    public void setEditMode(boolean editMode) {
        this.editable = editMode;
        if (adapter != null) {
            adapter.setHideAmount(editMode);
        }
    }

    /**
     * Besides answering, this shows or hides the RecyclerView to match. When there are no rows it
     * hides the list but leaves layoutNull unchanged. Like setRecords, it needs the adapter built
     * by initView.
     */
    public boolean hasRecords() {
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            return false;
        }
        recyclerView.setVisibility(View.VISIBLE);
        return true;
    }
}
