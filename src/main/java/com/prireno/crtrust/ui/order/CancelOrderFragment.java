/*
 * Shows one tab of the order list. It asks OrderPresenter for orders of kind "2", one page at a
 * time, and shows them in a RecyclerView with pull-to-refresh and load-more. The page field is
 * shared state: refresh and onResume set it back to 1, load-more raises it, and showOrders reads
 * it when results arrive to decide whether to replace the list (setOrderList) or append to it
 * (appendOrderList). On failure, showError passes the page to onPageFailed and stores what it
 * returns. Injection goes through the hosting OrderListActivity's component.
 */
package com.prireno.crtrust.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CancelOrderFragment extends BaseFragment implements OrderView {
    @BindView(R.id.recycle_order_cancel)
    RecyclerView recyclerView;
    @Inject
    OrderPresenter presenter;
    private OrderAdapter adapter;
    @BindView((R.id.refreshLayout))
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Page of the latest request; while it is 1, the next result replaces the whole list instead
     * of being appended.
     */
    private int page = 1;
    /**
     * Sent with every request; a page returning fewer items than this is taken as the last one in
     * appendOrderList.
     */
    private int pageSize = 10;
    private OrderListActivity activity;
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException under any other host activity, and the activity's
        // activityComponent must already be built for the injection below.
        activity = (OrderListActivity) getActivity();
        activity.activityComponent.injectCancelOrder(this);
        // Must follow injection, because the @Inject presenter field is null until
        // injectCancelOrder fills it.
        attachPresenter(presenter, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        tvNoData.setText(getString(R.string.no_data_order));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Every request in this fragment passes "2" as the first argument to loadOrders.
                presenter.loadOrders("2", page, pageSize);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, so on failure showError hands the
                // raised value to onPageFailed.
                ++page;
                presenter.loadOrders("2", page, pageSize);
            }
        });
    }

    @Override
    public void showOrders(List<Order> orderList) {
        // The page field alone picks the path. On page 1 the no-data view and the list swap
        // visibility and the list is replaced. Later pages are appended and visibility is left as
        // it is.
        if (page == 1) {
            if (StringUtils.isEmpty(orderList)){
                rlNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {
                rlNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            setOrderList(orderList);
        } else {
            appendOrderList(orderList);
        }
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
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so showOrders replaces the list instead of appending.
        page = 1;
        presenter.loadOrders("2", page, pageSize);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * With pageSize 10, a page of 10 items leaves load-more open. A page of 7, or an empty or null
     * list as judged by StringUtils.isEmpty, ends load-more with no more data. The adapter must
     * already exist from an earlier page-1 result.
     */
    public void appendOrderList(List<Order> list) {
        if (!StringUtils.isEmpty(list)) {
            adapter.addOrders(list);
            if (list.size()<pageSize){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.finishLoadMore();
            }
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Creates the adapter on the first call and reuses it afterwards. The click listener is set
     * again on each call and opens order detail by the order's ddh. A null or empty list becomes a
     * new empty ArrayList so the adapter is cleared. Finally the refresh indicator is stopped.
     */
    public void setOrderList(List<Order> list) {
        if (adapter == null) {
            adapter = new OrderAdapter(getContext(),true);
            recyclerView.setAdapter(adapter);
        }
        adapter.setOrderClickListener(new OrderAdapter.OrderClickListener() {
            @Override
            public void onOrderClick(Order order) {
                accountManager.openOrderDetail(activity, order.ddh);
            }
        });
        if(!StringUtils.isEmpty(list))
            adapter.setOrders(list);
        else
            adapter.setOrders(new ArrayList<Order>());

        refreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cancel_order;
    }
}
