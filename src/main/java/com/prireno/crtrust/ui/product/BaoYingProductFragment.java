/*
 * Lists BaoYing items in pages of five, fetched through ProductListPresenter.loadBaoYingList,
 * inside a refresh layout. Pull to refresh resets page to 1 and load more raises it.
 * showBaoYingList replaces the list when page is 1 and appends otherwise, and showError sets page
 * from onPageFailed. A BaoYing tap opens the integral page with the item's jumpUrl and the user id
 * from loginStateHelper. Product taps and the sift-product and detail callbacks do nothing here.
 */
package com.prireno.crtrust.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.BaoYingView;
import app.presenter.ProductListPresenter;

import butterknife.BindView;

import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.adapter.ProductAdapterFinance;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.Product;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.SiftProduct;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaoYingProductFragment extends BaseFragment implements BaoYingView {
    private ProductAdapterFinance adapter;
    @Inject
    ProductListPresenter presenter;
    @Inject
    Picasso picasso;
    HomeActivity activity;
    @BindView(R.id.recycle_finance)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layoutNull)
    LinearLayout layoutNull;
    /**
     * Page number of the latest request; showBaoYingList reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private int pageSize = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bao_ying_product;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Injection runs only when an activity is attached.
        if ((activity = (HomeActivity) getActivity()) != null) {
            activity.getComponent().injectBaoYingProduct(this);
        }
        attachPresenter(presenter, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // Created only while null, so one adapter is kept across initView calls on the same
        // instance.
        if (adapter == null) {
            adapter = new ProductAdapterFinance(new WeakReference<>((HomeActivity) getActivity()), picasso);
        }
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        page = 1;
        requestBaoYingPage();
        // Clears any earlier no-more-data state, so load more works again for this view.
        refreshLayout.setNoMoreData(false);

        // Set once here rather than on each bind, since only BaoYing taps do anything.
        adapter.setOnProductClickListener(new ProductAdapterFinance.OnProductClickListener() {
            @Override
            public void onProductClick(Product product) {

            }

            @Override
            public void onBaoYingClick(BaoYingBody baoYingBody) {
                accountManager.openIntegralPage(getActivity(), baoYingBody.jumpUrl, loginStateHelper.getUserId());
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestBaoYingPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the response arrives; showError steps it back on failure.
        page++;
        requestBaoYingPage();
    }

    /**
     * Reads the page field directly, so callers must set page before calling.
     */
    private void requestBaoYingPage() {
        presenter.loadBaoYingList(page, pageSize);
    }

    /**
     * No-op: this list loads only BaoYing items.
     */
    @Override
    public void showSiftProduct(SiftProduct products) {

    }

    @Override
    public void showBaoYingList(List<BaoYingBody> baoYingBodyList) {
        // page still holds the number of the request this response answers, for example 1 after
        // initView or a refresh.
        if (page == 1) {
            bindBaoYingItems(baoYingBodyList);
            // An empty first page swaps the list for layoutNull.
            if (baoYingBodyList.size() == 0) {
                layoutNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                layoutNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            appendBaoYingItems(baoYingBodyList);
        }
    }

    @Override
    public void showProductDetails(ProductDetailsThree product) {

    }

    @Override
    public void showError() {
        page = onPageFailed(page, refreshLayout);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        refreshLayout.finishRefresh();//结束刷新
    }

    @Override
    public void showLoading5() {
        // The dialog is shown only when no pull refresh is running.
        if (!refreshLayout.isRefreshing()) {
            showLoadingDialog();
        }
    }

    /**
     * With pageSize 5, 5 items keep load more open, while 1 to 4 items, a null list or an empty
     * list end it.
     */
    public void appendBaoYingItems(List<BaoYingBody> baoYingBodyList) {
        if (baoYingBodyList != null && baoYingBodyList.size() > 0) {
            adapter.addBaoYingBodies(baoYingBodyList);
            if (baoYingBodyList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();//如果加载的数量小于一页，则显示全部加载
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();//显示全部加载完毕
        }
    }

    /**
     * Replaces the adapter contents; when StringUtils.isEmpty reports the list empty, it stores a
     * new empty list and hides the list view.
     */
    public void bindBaoYingItems(List<BaoYingBody> baoYingBodies) {
        if (!StringUtils.isEmpty(baoYingBodies)) {
            adapter.setBaoYingBodies(baoYingBodies);
            recyclerView.setVisibility(View.VISIBLE);
            // A first page shorter than pageSize ends load more right away.
            if (baoYingBodies.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            adapter.setBaoYingBodies(new ArrayList<>());
            recyclerView.setVisibility(View.GONE);
        }
        // Ends the refresh animation in every case.
        refreshLayout.finishRefresh();
    }
}
