/*
 * Shows a pull-to-refresh list of products, fetched a page at a time from the injected presenter.
 * initView injects dependencies, attaches the presenter, sets up the list and refresh listeners,
 * then requests the first page. Refresh sets pageNum back to 1, and load-more advances it before
 * asking for the next page. The presenter replies through showSiftProduct, which reads the same
 * pageNum field to choose between replacing the list and appending to it. Tapping a product asks
 * the presenter for its details, and showProductDetails then opens the detail screen.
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
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class FixedIncomeFragment extends BaseFragment implements BaoYingView {
    /**
     * 1-based page counter shared by the request side and the response side, so showSiftProduct
     * can tell a first page from a later one.
     */
    private int pageNum = 1;
    /**
     * A page with fewer items than this is treated as the last one. For example, 3 items against a
     * size of 5 ends load-more.
     */
    private int pageSize = 5;
    @Inject
    ProductListPresenter presenter;

    HomeActivity activity;

    @BindView(R.id.recycle_finance)
    RecyclerView recyclerView;

    @Inject
    Picasso picasso;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fixed_income;
    }

    private ProductAdapterFinance adapter;

    @BindView(R.id.layoutNull)
    LinearLayout layoutNull;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The host must be a HomeActivity. requireNonNull fails here, before the component lookup,
        // if the fragment has no activity.
        activity = (HomeActivity) getActivity();
        Objects.requireNonNull(activity);
        // Injection has to come first, because presenter and picasso are null until it runs and
        // attachPresenter uses presenter.
        activity.getComponent().injectFixedIncome(this);
        attachPresenter(presenter, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter lives on the fragment instance, so a rebuilt view reuses it and only
        // attaches it to the new RecyclerView.
        if (adapter == null) {
            adapter = new ProductAdapterFinance(new WeakReference<>((HomeActivity) getActivity()), picasso);
        }
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> refreshFirstPage(layout));
        refreshLayout.setOnLoadMoreListener(layout -> loadNextPage(layout));
        // A rebuilt view starts again from the first page.
        pageNum = 1;
        fetchPage(pageNum, pageSize);
    }

    private void refreshFirstPage(RefreshLayout layout) {
        restartLoading();
    }

    private void loadNextPage(RefreshLayout layout) {
        // Pre-increment: the field moves to the new page before the request, so the response is
        // appended rather than replacing the list.
        fetchPage(++pageNum, pageSize);
    }

    private void fetchPage(int pageNum, int pageSize) {
        presenter.loadSiftProducts(1, pageNum, pageSize);
    }

    @Override
    public void showBaoYingList(List<BaoYingBody> baoYingBodies) {

    }

    @Override
    public void showSiftProduct(SiftProduct siftProduct) {
        recyclerView.setVisibility(View.VISIBLE);
        // Covers both the initial load and a pull-to-refresh, since both set pageNum to 1 before
        // fetching.
        if (pageNum == 1) {
            bindProducts(siftProduct);
            // A null or empty product list shows the empty state.
            if (StringUtils.isEmpty(siftProduct.products)) {
                layoutNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                layoutNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            appendProducts(siftProduct);
        }
    }

    /**
     * Appends a later page and ends the load-more gesture. With pageSize 5, a page of 5 calls
     * finishLoadMore, while 2 items or an empty or null list report no more data.
     */
    public void appendProducts(SiftProduct siftProduct) {
        if (!StringUtils.isEmpty(siftProduct.products)) {
            adapter.addProducts(siftProduct.products);
            if (siftProduct.products.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showProductDetails(ProductDetailsThree product) {
        ProductDetailNavigator.openProductDetail(activity, product.productId, product);
    }


    @Override
    public void showError() {
        // Whatever onPageFailed returns becomes the new page counter.
        pageNum = onPageFailed(pageNum, refreshLayout);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
         // Stops the pull-to-refresh indicator on every completed request, even when no data
         // arrived.
         refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        // While the pull-to-refresh spinner is already showing, no dialog is added on top of it.
        if (!refreshLayout.isRefreshing()) {
            showLoadingDialog();
        }
    }

    public void restartLoading() {
        // Before injection the presenter is null, and then nothing is requested.
        if (presenter != null) {
            pageNum = 1;
            fetchPage(pageNum, pageSize);
        }
    }

    /**
     * Replaces the adapter's items with the first page. The click listener is installed again on
     * each call. A product click stores its id on the activity and requests details, which come
     * back through showProductDetails.
     */
    public void bindProducts(SiftProduct siftProduct) {
        if (adapter == null) {
            adapter = new ProductAdapterFinance(new WeakReference<HomeActivity>((HomeActivity) getActivity()), picasso);
            recyclerView.setAdapter(adapter);
        }
        adapter.setOnProductClickListener(new ProductAdapterFinance.OnProductClickListener() {
            @Override
            public void onProductClick(Product product) {
                MobclickAgent.onEvent(getActivity(), "finance_product_click");
                activity.setProductId(product.id);
                presenter.loadProductDetails(product.id);
            }

            @Override
            public void onBaoYingClick(BaoYingBody baoYingBody) {

            }
        });
        if (!StringUtils.isEmpty(siftProduct.products)) {
            adapter.setProducts(siftProduct.products);
            recyclerView.setVisibility(View.VISIBLE);
            // A short first page, for example 3 items against 5, turns off further load-more.
            if (siftProduct.products.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            adapter.setProducts(new ArrayList<>());
            recyclerView.setVisibility(View.GONE);
        }
        // Ends the refresh gesture that triggered this first-page load.
        refreshLayout.finishRefresh();
    }
}
