/*
 * Shows one tab of the order list, requesting orders of kind "1" from OrderPresenter in pages of
 * pageSize. Pull-to-refresh and onResume set page to 1, and load-more raises it. When results
 * arrive, showOrders uses page to choose between replacing the list through setOrderList and
 * appending through appendOrderList. On error, showError stores what onPageFailed returns. The
 * fragment injects itself from the component of the OrderListActivity hosting it.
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

public class FinishOrderFragment extends BaseFragment implements OrderView {
    @Inject
    OrderPresenter presenter;
    @BindView((R.id.recycle_order_finish))
    RecyclerView recyclerView;
    private OrderAdapter adapter;
    @BindView((R.id.refreshLayout))
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Page of the latest request; a value of 1 makes the next result replace the list.
     */
    private int page = 1;
    /**
     * Page size for requests; a result shorter than this closes load-more.
     */
    private int pageSize = 10;
    private OrderListActivity activity;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Throws ClassCastException if the host is not an OrderListActivity; its activityComponent
        // must already be set.
        activity = (OrderListActivity) getActivity();
        activity.activityComponent.injectFinishOrder(this);
        // Attaching needs the presenter that injectFinishOrder has just filled.
        attachPresenter(presenter, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        tvNoData.setText(getString(R.string.no_data_order));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // All requests here pass "1" as the order kind argument.
                presenter.loadOrders("1", page, pageSize);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so a failed load leaves onPageFailed to decide the
                // page value.
                ++page;
                presenter.loadOrders("1", page, pageSize);
            }
        });
    }

    @Override
    public void showOrders(List<Order> orderList) {
        // On page 1 the empty-state view is toggled and the list replaced. Other pages only append
        // and keep the current visibility.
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
        // Resuming reloads from the first page, replacing the current list.
        page = 1;
        presenter.loadOrders("1", page, pageSize);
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
     * For pageSize 10: 10 items keep load-more open, while 4 items, an empty list or null all end
     * it with no more data. The adapter has to exist from an earlier page-1 result.
     */
    public void appendOrderList(List<Order> list) {
        if (!StringUtils.isEmpty(list)) {
            adapter.addOrders(list);
            if (list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * The adapter is built once, with false where CancelOrderFragment passes true. The click
     * listener is set again on each call and opens detail by order.ddh. A null or empty list
     * clears the adapter with a new empty list before the refresh indicator is stopped.
     */
    public void setOrderList(List<Order> list) {
        if(adapter == null){
            adapter = new OrderAdapter(getContext(),false);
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
        return R.layout.fragment_finish_order;
    }
}
