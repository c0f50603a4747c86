/*
 * Lists in-progress orders (status "0") in a RecyclerView inside a SmartRefreshLayout, with
 * pull-to-refresh and load-more. The field page is the state that ties a request to its reply: the
 * refresh listener and onResume reset it to 1, load-more raises it, and showOrders replaces the
 * list on page 1 and appends on any other page. initView must run injection before
 * attachPresenter, because the presenter field is null until injected. A failed request arrives
 * through showError, which uses onPageFailed to end the refresh or load-more and roll page back.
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

/**
 * Orders in progress: the first tab of the order list, status "0", a page at a time.
 */
public class ProceedOrderFragment extends BaseFragment implements OrderView {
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
    /**
     * Created on the first page-1 result in setOrderList; appendOrderList uses it for later pages.
     */
    private OrderAdapter adapter;
    private int page = 1;
    /**
     * Also the threshold for the last page: a reply shorter than this ends load-more.
     */
    private int pageSize = 10;
    private OrderListActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_proceed_order;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The host activity must be an OrderListActivity; any other host makes this cast throw.
        activity = (OrderListActivity) getActivity();
        // Fills the @Inject presenter field; attachPresenter on the next line would get null
        // without it.
        activity.activityComponent.injectProceedOrder(this);
        attachPresenter(presenter, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tvNoData.setText(getString(R.string.no_data_order));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so that showOrders replaces the list instead of appending to it.
                page = 1;
                presenter.loadOrders("0", page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. If it fails, showError rolls page back, so a failed
                // page 3 leaves page at 2 and the next load-more asks for 3 again.
                ++page;
                presenter.loadOrders("0", page, pageSize);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail screen may change order status, so reload on return
        page = 1;
        presenter.loadOrders("0", page, pageSize);
    }

    @Override
    public void showOrders(List<Order> orderList) {
        // page is read when the reply arrives, so it has to still hold the value the request was
        // made with.
        if (page == 1) {
            // An empty first page shows the no-data view in place of the list; setOrderList still
            // runs so the adapter is cleared and the refresh ends.
            if (StringUtils.isEmpty(orderList)) {
                rlNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                rlNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            setOrderList(orderList);
        } else {
            appendOrderList(orderList);
        }
    }

    @Override
    public void showLoading() {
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

    public void appendOrderList(List<Order> list) {
        if (!StringUtils.isEmpty(list)) {
            adapter.addOrders(list);
            // A short page is treated as the last one. With pageSize 10, a reply of 7 orders adds
            // them and turns load-more off; a reply of exactly 10 leaves it on.
            if (list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            // An empty page also means there is nothing more to load.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void setOrderList(List<Order> list) {
        if (adapter == null) {
            adapter = new OrderAdapter(getContext(), false);
            recyclerView.setAdapter(adapter);
        }
        // The listener is set again on every page-1 load; it opens the order detail with the
        // order's ddh value.
        adapter.setOrderClickListener(new OrderAdapter.OrderClickListener() {
            @Override
            public void onOrderClick(Order order) {
                accountManager.openOrderDetail(activity, order.ddh);
            }
        });
        // A null or empty list is swapped for a new empty list, so the adapter is always given a
        // non-null list.
        adapter.setOrders(StringUtils.isEmpty(list) ? new ArrayList<Order>() : list);
        // Ends a pull-to-refresh; the page-1 loads from onResume also pass through here.
        refreshLayout.finishRefresh();
    }
}
