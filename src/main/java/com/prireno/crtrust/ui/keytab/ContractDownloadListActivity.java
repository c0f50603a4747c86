/*
 * Shows the user's order contracts as a paged list with pull-to-refresh and load-more. initContent
 * injects the ContractPresenter3, builds the adapter and requests page 1. The presenter answers
 * through showOrderContracts, which replaces the list when pageNum is 1 and appends otherwise.
 * pageNum is the shared state: refresh resets it to 1 and load-more increments it before the
 * request, so the branch taken depends on which gesture ran last. Tapping a row opens the download
 * detail screen for that order.
 */
package com.prireno.crtrust.ui.keytab;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ContractPresenter3;
import app.presenter.ContractView2;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.keytab.adapter.ContractListAdapter;
import com.prireno.crtrust.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veltanix.module.core.data.api.model.PostButtonStatusBody;
import com.veltanix.module.core.data.api.model.QueryAllContractsBody;
import com.veltanix.module.core.data.api.model.QueryOrderContractListBody;
import com.veltanix.module.core.data.api.model.request.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContractDownloadListActivity extends BaseActivity implements ContractView2 {
    public static final int REQUEST_CODE = 11235;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Created in initContent before the first query, so every presenter callback finds it set.
     */
    private ContractListAdapter adapter;
    /**
     * One-based page index sent in PageInfo. A value of 1 selects replace mode in
     * showOrderContracts.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page, and the end-of-data threshold: a page with fewer than 10 rows is
     * treated as the last.
     */
    private int pageSize = 10;
    private String orderNo;

    @Inject
    ContractPresenter3 presenter;

    @Override
    public void showOrderContracts(List<QueryOrderContractListBody> infos) {
        // First page, from the initial load or a refresh. The empty view is shown in place of the
        // list when StringUtils.isEmpty reports no rows.
        if (pageNum == 1) {
            if (StringUtils.isEmpty(infos)) {
                rlNoData.setVisibility(View.VISIBLE);
                recycle.setVisibility(View.GONE);
            } else {
                rlNoData.setVisibility(View.GONE);
                recycle.setVisibility(View.VISIBLE);
            }
            setContractList(infos);
        } else {
            // Later pages never touch the empty view, so it keeps the state set by page 1.
            appendContractList(infos);
        }
    }

    /**
     * Adds rows to the end and closes load-more, either normally or as finished. Example: page 3
     * returns 7 rows; since 7 < 10, no further loads are offered. A full page of 10 keeps
     * load-more open.
     */
    public void appendContractList(List<QueryOrderContractListBody> combos) {
        if (!StringUtils.isEmpty(combos)) {
            adapter.appendContracts(combos);
            if (combos.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }else{
            // An empty page also ends paging, and nothing is appended.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Replaces the list with the first page. A null list is treated like an empty one.
     */
    public void setContractList(List<QueryOrderContractListBody> combos) {
        // Ends load-more when the first page is short, e.g. 4 rows. A full page of 10 leaves
        // load-more available.
        if (combos == null || combos.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (!StringUtils.isEmpty(combos)) {
            adapter.setContracts(combos);
        } else {
            // Clears the adapter with a new empty list rather than passing the empty or null input
            // on.
            adapter.setContracts(new ArrayList<>());
        }
        // Always stops the refresh indicator, whatever the page held.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showAllContracts(List<QueryAllContractsBody> combos) {
    }

    @Override
    public void showContractInfo(String contractUrl, String orderNo, String inviteCode) {
    }

    @Override
    public void showButtonStatus(PostButtonStatusBody body) {

    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection has to come first, because presenter is null until injectContractDownloadList
        // runs.
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build().injectContractDownloadList(this);

        setTitleText("合同下载");
        // Binds the presenter to this activity's lifecycle before any query is sent.
        registerLifecycleCallbacks(presenter,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        adapter = new ContractListAdapter(this, new ArrayList<>());
        recycle.setAdapter(adapter);
        tvNoData.setText(getString(R.string.no_data_contract));
        adapter.setOnItemClickListener(new ContractListAdapter.ContractClickListener() {
            @Override
            public void onItemClick(QueryOrderContractListBody contract) {

                // Stores the tapped order number in the field. The detail screen receives it
                // together with the product name and the flag true.
                orderNo = contract.getOrderNo();
                String proName = contract.getProductName();
                router.openContractDownloadDetail(ContractDownloadListActivity.this, orderNo, proName,true);

            }
        });

        PageInfo pageInfo = PageInfo.newBuilder()
                .pageSize(pageSize)
                .pageNum(pageNum)
                .build();
        // Initial request for page 1; the results arrive in showOrderContracts.
        presenter.queryOrderContractList(pageInfo);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the result replaces the list instead of being
                // appended.
                pageNum = 1;
                PageInfo pageInfo = PageInfo.newBuilder()
                        .pageNum(pageNum)
                        .pageSize(pageSize)
                        .build();
                presenter.queryOrderContractList(pageInfo);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, e.g. from 1 to 2 on the first load-more, so the
                // response takes the append path.
                ++pageNum;
                PageInfo pageInfo = PageInfo.newBuilder()
                        .pageNum(pageNum)
                        .pageSize(pageSize)
                        .build();
                presenter.queryOrderContractList(pageInfo);
            }
        });
    }

    @Override
    public void showMessage(String s) {
        // Presenter messages are shown as toasts through the base class's helper.
        toastHelper.showText(s);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_download_list;
    }
}
