/*
 * Lists past holdings inside a PropertyListActivity and opens a detail screen for a tapped item.
 * initView casts the host activity, runs Dagger injection and then builds the list. The host calls
 * setRecords with the item list, setEditMode to hide amounts, and hasRecords to check for rows.
 * Unlike the current-holdings screen, the adapter itself receives accountManager and
 * loginStateHelper. Every detail link is marked as historical.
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
import com.prireno.crtrust.ui.personal.property.adapter.PropertyHistoryAdapter;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.PropertyListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史持仓
 */
public class HistoryHoldingFragment extends BaseFragment {


    @BindView(R.id.layoutNullCurrentHolding)
    RelativeLayout layoutNull;
    @BindView(R.id.recycleCurrentProperty)
    RecyclerView recyclerView;

    private PropertyListActivity activity;
    private PropertyHistoryAdapter adapter;
    private boolean editable = false;


    /**
     * Injection must already have run, because accountManager and loginStateHelper are passed into
     * the adapter's constructor here. The stored editable flag is applied right after the adapter
     * is attached.
     */
    private void setupRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PropertyHistoryAdapter(getActivity(), accountManager, loginStateHelper);
        recyclerView.setAdapter(adapter);
        adapter.setHideAmount(editable);
        adapter.setOnItemClickListener(propertyBean -> openRecordDetail(propertyBean));
    }

    /**
     * Uses the same three-way choice as the current holdings screen: trustType 1 goes to the
     * family asset page, a cash fund flag of "1" goes to the native detail, and everything else
     * goes to the product page. The difference is that the web URLs carry isHistoricalAssets=true.
     */
    private void openRecordDetail(PropertyListResponse.PropertyBean propertyBean) {
        String fundcode = propertyBean.getFundcode();
        String benefitcode = propertyBean.getBenefitcode();
        String contractno = propertyBean.getContractno();
        if (propertyBean.getTrustType() == 1) { // 家族资产详情
            accountManager.openIntegralPage(getActivity(),
                    ApiUrls.getAdminBaseUrl() + "/phone/assets/familyAssetsDetail?benefitCode=" + benefitcode + "&fundCode=" + fundcode + "&contractNo=" + contractno + "&isHistoricalAssets=true&title=资产详情",
                    loginStateHelper.getToken());
        } else if ("1".equals(propertyBean.getCashfundflag())) { // 现金类产品
            // Reads the fundopentype field directly instead of through a getter. A null or empty
            // value becomes "0", and the last argument is true, where CurrentHoldingFragment
            // passes false.
            String fundOpenType = TextUtils.isEmpty(propertyBean.fundopentype) ? "0" : propertyBean.fundopentype;
            accountManager.openPropertyTypeDetail(getActivity(), fundcode, benefitcode, contractno, fundOpenType, true);
        } else { // 其他请求url
            accountManager.openIntegralPage(getActivity(),
                    ApiUrls.getAdminBaseUrl() + "/phone/assets/productDetail?benefitcode=" + benefitcode + "&fundcode=" + fundcode + "&contractno=" + contractno + "&isHistoricalAssets=true" + "&title=资产详情",
                    loginStateHelper.getToken());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_holding;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The cast throws if the host is not a PropertyListActivity. Injection has to come before
        // setupRecyclerView for the adapter's constructor arguments to be set.
        activity = (PropertyListActivity) getActivity();
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(activity.getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectHistoryHolding(HistoryHoldingFragment.this);
        setupRecyclerView();
    }

    /**
     * Can run before initView; the stored mode is applied when the adapter is created.
     */
    public void setEditMode(boolean editMode) {
        this.editable = editMode;
        if (adapter != null) {
            adapter.setHideAmount(editMode);
        }
    }

    /**
     * Takes the list itself rather than a response object. A null list, or one that
     * StringUtils.isEmpty treats as empty, clears the adapter and shows layoutNull. Must be called
     * after initView.
     */
    public void setRecords(List<PropertyListResponse.PropertyBean> data) {
        if (StringUtils.isEmpty(data)) {
            adapter.setData(new ArrayList<>(), null);
            recyclerView.setVisibility(View.GONE);
            layoutNull.setVisibility(View.VISIBLE);
        } else {
            adapter.setData(data, null);
            recyclerView.setVisibility(View.VISIBLE);
            layoutNull.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the RecyclerView to match the row count but never touches layoutNull. Throws
     * if called before initView creates the adapter.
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
