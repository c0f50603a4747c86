/*
 * Shows a paged list of the orders the presenter loads for source "1", with pull-to-refresh,
 * load-more and an empty panel when the first page has no orders. initView gets injected through
 * the parent OfflineOrderActivity's component, attaches the presenter and sets the refresh
 * listeners. onResume and pull-to-refresh set page to 1, and load-more raises it. The presenter
 * replies through OrderView, and page decides whether showOrders replaces or extends the list.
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

public class OfflineFinishOrderFragment extends BaseFragment implements OrderView {

    @Inject
    OrderPresenter presenter;
    @BindView(R.id.recycle_order_finish)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    /**
     * Created lazily in refreshOrders. appendOrders assumes it exists, so a first page must be
     * shown before any later one.
     */
    private OrderAdapter adapter;
    /**
     * This is the 1-based current page, sent with every request and checked by showOrders.
     */
    private int page = 1;
    /**
     * Requested page size. A returned page with fewer orders than this ends load-more.
     */
    private int pageSize = 10;
    private OfflineOrderActivity activity;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The host must be an OfflineOrderActivity whose component is already built, because it is
        // used without a null check.
        this.activity = (OfflineOrderActivity)getActivity();
        this.activity.component.injectOfflineFinishOrder(this);
        // Must come after the injection line, since presenter is null until then.
        attachPresenter(presenter,this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        tvNoData.setText(getString(R.string.no_data_order));

        // "1" selects the finished orders
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadOrdersBySource("1",page,pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request; showError steps it back if the load fails.
                presenter.loadOrdersBySource("1",++page,pageSize);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_finish_order;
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
        // A page value of 1 marks a fresh load, which shows or hides the empty panel and replaces
        // the list. Any higher page, such as 2 after one load-more, is appended instead.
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
        // Reloads from page 1 on each resume, replacing the shown list.
        page = 1;
        presenter.loadOrdersBySource("1",page,pageSize);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Just calls the superclass, and nothing here reloads on tab visibility.
        super.setUserVisibleHint(isVisibleToUser);
    }


    public void appendOrders(List<Order> orders) {
        if (!StringUtils.isEmpty(orders)) {
            adapter.addOrders(orders);
            // For example, with pageSize 10, receiving 4 orders marks no more data, while
            // receiving 10 keeps load-more on for the next page.
            if (orders.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            // An empty later page also disables further load-more.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    public void refreshOrders(List<Order> orders) {
        if (adapter == null) {
            // false is passed as the adapter's second argument, where the cancelled-orders tab
            // passes true.
            adapter = new OrderAdapter(getContext(), false);
            recyclerView.setAdapter(adapter);
        }
        // The click listener is replaced on each refresh and opens the order detail by the order's
        // ddh value via accountManager.
        adapter.setOrderClickListener(new OrderAdapter.OrderClickListener() {
            @Override
            public void onOrderClick(Order order) {
                accountManager.openOrderDetail(activity,order.ddh);
            }
        });
        if (!StringUtils.isEmpty(orders)) {
            adapter.setOrders(orders);
        } else {
            // An empty list replaces the adapter contents, so old rows do not stay visible when a
            // reload returns nothing.
            adapter.setOrders(new ArrayList<Order>());
        }
        // Ends the refresh indicator after every first-page result, whether it came from a pull or
        // from onResume.
        refreshLayout.finishRefresh();
    }


}
