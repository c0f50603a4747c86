/*
 * Shows a paged list of the orders the presenter loads for source "2", with pull-to-refresh,
 * load-more and an empty-state panel. initView injects the fragment through the hosting
 * OfflineOrderActivity's component, attaches the presenter and wires the refresh listeners.
 * onResume and pull-to-refresh reset page to 1, and load-more increments it. The presenter answers
 * through the OrderView callbacks, and showOrders reads page to choose between replacing and
 * appending the list.
 */
package com.prireno.crtrust.ui.offlineOrder;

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

public class OfflineCancelOrderFragment extends BaseFragment implements OrderView {

    @Inject
    OrderPresenter presenter;
    @BindView(R.id.recycle_order_cancel)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Created by the first refreshOrders call. appendOrders uses it without a check, so a later
     * page must not be shown before a first page has been.
     */
    private OrderAdapter adapter;
    /**
     * The page number is 1-based and goes with every request. It is shared between the listeners,
     * onResume, showError and showOrders.
     */
    private int page = 1;
    /**
     * Page size sent with each request. A returned page shorter than this is treated as the last
     * one.
     */
    private int pageSize = 10;
    private OfflineOrderActivity activity;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The cast requires the host to be an OfflineOrderActivity whose component field is
        // already set. That activity builds the component in initContent before creating its
        // pager.
        this.activity = (OfflineOrderActivity)getActivity();
        this.activity.component.injectOfflineCancelOrder(this);
        // This follows injection because presenter stays null until the component call above fills
        // it.
        attachPresenter(presenter,this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        tvNoData.setText(getString(R.string.no_data_order));

        // "2" selects the cancelled orders
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadOrdersBySource("2",page,pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request; showError steps it back if the load fails.
                presenter.loadOrdersBySource("2",++page,pageSize);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_cancel_order;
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
    public void showOrders(List<Order> orders) {
        // Page 1 means a fresh load from resume or pull-to-refresh, so the empty panel is toggled
        // and the list replaced. For example, after two load-mores page is 3 and the result is
        // only appended.
        if (page == 1){
            if (StringUtils.isEmpty(orders)){
                rlNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {
                rlNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            refreshOrders(orders);
        }else {
            appendOrders(orders);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on each resume, replacing the list.
        page = 1;
        presenter.loadOrdersBySource("2",page,pageSize);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only delegates to the superclass; loading here is driven by onResume and the refresh
        // listeners, not by tab visibility.
        super.setUserVisibleHint(isVisibleToUser);
    }


    public void appendOrders(List<Order> orders) {
        if (!StringUtils.isEmpty(orders)) {
            adapter.addOrders(orders);
            // A short page ends paging. With pageSize 10, a page of 7 orders calls
            // finishLoadMoreWithNoMoreData, while a full page of 10 keeps load-more enabled.
            if (orders.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            // An empty later page also turns load-more off.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    public void refreshOrders(List<Order> orders) {
        if (adapter == null) {
            // This tab passes true as the adapter's second argument, while the finished-orders tab
            // passes false.
            adapter = new OrderAdapter(getContext(), true);
            recyclerView.setAdapter(adapter);
        }
        // The listener is set again on every refresh. A click opens the order detail for the
        // order's ddh value through the base fragment's accountManager.
        adapter.setOrderClickListener(new OrderAdapter.OrderClickListener() {
            @Override
            public void onOrderClick(Order order) {
                accountManager.openOrderDetail(activity,order.ddh);
            }
        });
        if (!StringUtils.isEmpty(orders)) {
            adapter.setOrders(orders);
        } else {
            // With no orders, an empty list is given to the adapter, which drops rows left over
            // from an earlier load.
            adapter.setOrders(new ArrayList<Order>());
        }
        // Stops the refresh indicator, including for loads started by onResume rather than a pull.
        refreshLayout.finishRefresh();
    }


}
