/*
 * Lists products in pages of five, fetched through ProductListPresenter.loadSiftProducts with a
 * first argument of 0, inside a refresh layout. Pull to refresh resets page to 1 and load more
 * raises it. The presenter answers through showSiftProduct, which replaces the list when page is 1
 * and appends otherwise, and through showError, which sets page from onPageFailed. Tapping a
 * product logs an analytics event, stores its id on HomeActivity and asks the presenter for
 * details, which come back to showProductDetails and open the detail screen.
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

import javax.inject.Inject;

/**
 * 产品
 */
public class AllProductFragment extends BaseFragment implements BaoYingView {
    /**
     * Created only while still null, so one instance is reused across initView calls.
     */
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
     * Page number of the latest request; showSiftProduct reads it when the response arrives to
     * choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Also the end-of-list threshold: a page with fewer items marks no more data.
     */
    private int pageSize = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_product;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Injection is skipped when no activity is attached, which leaves presenter null;
        // reloadFirstPage checks for that.
        if ((activity = (HomeActivity) getActivity()) != null) {
            activity.getComponent().injectAllProduct(this);
        }
        attachPresenter(presenter, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        if (adapter == null) {
            adapter = new ProductAdapterFinance(new WeakReference<>((HomeActivity) getActivity()), picasso);
        }
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Starting at 1 sends the first response down the replace path in showSiftProduct.
        page = 1;
        requestProductPage(page, pageSize);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the response arrives; showError steps it back on failure.
        page++;
        requestProductPage(page, pageSize);
    }

    private void requestProductPage(int page, int pageSize) {
        // The 0 is what sets this list's request apart from CashProductFragment's, which passes 2.
        presenter.loadSiftProducts(0, page, pageSize);
    }

    /**
     * No-op: this fragment requests only sift products and product details.
     */
    @Override
    public void showBaoYingList(List<BaoYingBody> baoYingBodyList) {

    }

    @Override
    public void showSiftProduct(SiftProduct products) {
        // Made visible first; for page 1, bindProducts and the empty check below may hide it
        // again.
        recyclerView.setVisibility(View.VISIBLE);
        // For example, a page-1 response with 0 products shows layoutNull in place of the list,
        // while a page-2 response never touches layoutNull.
        if (page == 1) {
            bindProducts(products);
            // A missing products.products list is treated like an empty one, as bindProducts
            // does.
            if (products.products == null || products.products.size() == 0) {
                layoutNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                layoutNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            appendProducts(products);
        }
    }

    /**
     * With pageSize 5, a page of 5 calls finishLoadMore and keeps load more open, while a page of
     * 3 or an empty page ends it; a last page of exactly 5 therefore costs one more request that
     * comes back empty.
     */
    public void appendProducts(SiftProduct products) {
        if (!StringUtils.isEmpty(products.products)) {
            adapter.addProducts(products.products);
            if (products.products.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();//如果加载的数量小于一页，则显示全部加载
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();//显示全部加载完毕
        }
    }


    @Override
    public void showProductDetails(ProductDetailsThree product) {
        // activity is the HomeActivity captured in initView.
        accountManager.openProductDetail(activity, product.productId, product);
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
        // The dialog is skipped during a pull refresh, since the refresh header already shows
        // progress.
        if (!refreshLayout.isRefreshing()) {
            showLoadingDialog();
        }
    }

    /**
     * Does nothing until presenter has been injected.
     */
    public void reloadFirstPage() {
        if (presenter != null) {
            page = 1;
            requestProductPage(page, pageSize);
        }
    }

    /**
     * Replaces the adapter contents with the first page and sets a new click listener on every
     * call.
     */
    public void bindProducts(SiftProduct products) {
        // Creates and attaches the adapter if initView has not done so.
        if (adapter == null) {
            adapter = new ProductAdapterFinance(new WeakReference<>((HomeActivity) getActivity()), picasso);
            recyclerView.setAdapter(adapter);
        }
        adapter.setOnProductClickListener(new ProductAdapterFinance.OnProductClickListener() {

            @Override
            public void onProductClick(Product product) {
                MobclickAgent.onEvent(getActivity(), "finance_product_click");
                // The id is stored on activity, then details are requested and arrive in
                // showProductDetails.
                activity.setProductId(product.id);
                presenter.loadProductDetails(product.id);
            }

            @Override
            public void onBaoYingClick(BaoYingBody baoYingBody) {

            }
        });
        if (!StringUtils.isEmpty(products.products)) {
            adapter.setProducts(products.products);
            recyclerView.setVisibility(View.VISIBLE);
            // A first page shorter than pageSize turns off load more right away.
            if (products.products.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            adapter.setProducts(new ArrayList<>());
            recyclerView.setVisibility(View.GONE);
        }
        // Ends the refresh animation whether or not any items arrived.
        refreshLayout.finishRefresh();
    }
}
