/*
 * Shows a paged list of orders fetched with source "0". It reloads from page 1 on every resume and
 * on pull-to-refresh, and it fetches the next page on load-more. The host activity's component
 * injects the presenter in initView, and then the fragment attaches itself as the presenter's
 * view, which receives showOrders, showError and the loading callbacks. The page field is shared
 * state: showOrders reads it to choose between replacing and appending, so it must already hold
 * the requested page when the reply arrives.
 */
package com.prireno.crtrust.ui.offlineOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.OrderPresenter;
import app.presenter.OrderView;

import butterknife.BindView;

import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.adapter.OrderAdapter;
import com.prireno.crtrust.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veltanix.module.core.data.api.model.Order;

import com.pelnerex.fvc.media.Logger2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfflineProceedOrderFragment extends BaseFragment implements OrderView {
    @BindView(R.id.recycle_order)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @Inject
    OrderPresenter presenter;

    private OrderAdapter adapter;
    /**
     * 1-based number of the page last requested. A value of 1 makes the next reply replace the
     * list.
     */
    private int page = 1;
    /**
     * Rows asked for per request. It is also the threshold below which paging is considered
     * finished.
     */
    private int pageSize = 10;
    private OfflineOrderActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_proceed_order;
    }

    @Override
    protected void initView(@NonNull Bundle savedInstanceState) {
        // The cast throws if any other activity hosts this fragment. Injection must happen here,
        // before the presenter is attached or used.
        activity = (OfflineOrderActivity) getActivity();
        activity.component.injectOfflineProceedOrder(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        attachPresenter(presenter, this);
        adapter = new OrderAdapter(getContext(), false);
        recyclerView.setAdapter(adapter);
        tvNoData.setText(getString(R.string.no_data_order));
        adapter.setOrderClickListener(new OrderAdapter.OrderClickListener() {
            @Override
            public void onOrderClick(Order order) {
                // Opens the detail screen keyed by the order's ddh value, starting from the host
                // activity.
                accountManager.openOrderDetail(activity, order.ddh);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the call makes showOrders treat the reply as a fresh first
                // page.
                page = 1;
                presenter.loadOrdersBySource("0", page, pageSize);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the reply arrives; showError steps it back if the
                // load-more fails.
                presenter.loadOrdersBySource("0", ++page, pageSize);
            }
        });
    }


    @Override
    public void showLoading5() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError() {
        page = onPageFailed(page, refreshLayout);
    }

    @Override
    public void showOrders(List<Order> data) {
        if (page == 1) {
            // An empty first page swaps the list for the no-data panel. An empty later page leaves
            // the panel hidden and only stops load-more.
            if (StringUtils.isEmpty(data)) {
                rlNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                rlNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            replaceOrders(data);
        } else {
            appendOrders(data);
        }

    }

    public void appendOrders(List<Order> list) {
        if (!StringUtils.isEmpty(list)) {
            adapter.addOrders(list);
            // A short page ends paging. With pageSize 10, seven rows on page 3 are appended and
            // load-more is closed for good, while exactly ten rows keep it open. If page 4 then
            // comes back empty, the else branch closes it.
            if (list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void replaceOrders(List<Order> list) {
        Logger2.log("updateList: " + list.size());

        // An empty list still resets the adapter to a new empty list, so rows from an earlier load
        // are cleared. The refresh spinner is stopped whatever the adapter state.
        if (adapter != null && recyclerView != null) {
            if (!StringUtils.isEmpty(list)) {
                adapter.setOrders(list);
            } else {
                adapter.setOrders(new ArrayList<>());
            }
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1, so the reply replaces the list rather than
        // appending to it.
        page = 1;
        presenter.loadOrdersBySource("0", page, pageSize);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
