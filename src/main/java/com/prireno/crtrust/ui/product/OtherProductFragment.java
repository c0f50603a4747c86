/*
 * Shows one paged product list inside the home screen and lets the user open a product's details.
 * initView injects the presenter and Picasso from the host activity's component and attaches the
 * presenter; initViews then wires the list and the refresh and load-more callbacks and asks for
 * page 1. Every request uses the shared page counter, and the presenter answers through
 * showSiftProduct, which replaces the list on page 1 and appends on later pages, or through
 * showError. A product tap asks for details, which come back through showProductDetails.
 */
package com.prireno.crtrust.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ProductListPresenter;
import app.presenter.BaoYingView;

import butterknife.BindView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.BaseFragment;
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

public class OtherProductFragment extends BaseFragment implements BaoYingView {

    /**
     * Page of the latest request, starting at 1; showSiftProduct reads it when the answer arrives
     * to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * A response with fewer items than this ends paging, e.g. 3 items against 5 stops load-more.
     */
    private int pageSize = 5;

    /**
     * Cached in initView and used for setProductId and for opening details; stays null if the
     * fragment had no activity at that point.
     */
    private HomeActivity activity;

    /**
     * Injected through the activity's component only when the activity was present, which is why
     * reloadData checks it for null.
     */
    @Inject
    ProductListPresenter presenter;

    @Inject
    Picasso picasso;

    @BindView(R.id.recycle_finance_other)
    RecyclerView recyclerView;     // 商品列表RecycleView

    @BindView(R.id.layoutNullOther)
    LinearLayout layoutNull;

    @BindView(R.id.refreshLayoutOther)
    RefreshLayout refreshLayout;    // 刷新View

    /**
     * Created once, by initViews or showProducts, whichever runs first, and then reused, so a
     * refresh replaces the rows of the same adapter.
     */
    private ProductAdapterFinance productAdapter;    // 商品列表适配器



    /**
     * 展示商品列表，第一次获取时，清空数据
     */
    private void showProducts(SiftProduct product) {
        // initViews normally creates and attaches the adapter already; this branch only runs if it
        // has not.
        if (productAdapter == null) {
            productAdapter = new ProductAdapterFinance(new WeakReference<>((HomeActivity) getActivity()), picasso);
            recyclerView.setAdapter(productAdapter);
        }
        // The listener is set again on each first-page load and replaces the previous one.
        productAdapter.setOnProductClickListener(new ProductAdapterFinance.OnProductClickListener() {
            @Override
            public void onProductClick(Product product) {
                // 友盟统计
                MobclickAgent.onEvent(getActivity(), "finance_product_click");
                // The id is stored on the host activity before the details request; the answer
                // arrives in showProductDetails.
                activity.setProductId(product.id);
                presenter.loadProductDetails(product.id);
            }

            @Override
            public void onBaoYingClick(BaoYingBody baoYingBody) {
            }
        });
        // A non-empty page replaces the rows; a short page such as 2 of 5 also ends load-more at
        // once.
        if (!StringUtils.isEmpty(product.products)) {
            productAdapter.setProducts(product.products);
            recyclerView.setVisibility(View.VISIBLE);
            if (product.products.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty result sets an empty list, so rows from an earlier refresh do not remain.
            productAdapter.setProducts(new ArrayList<>());
            recyclerView.setVisibility(View.GONE);
        }
        // Runs in both branches, so the pull-down indicator always stops.
        refreshLayout.finishRefresh();
    }

    /**
     * 展示商品列表，上拉加载更多数据
     */
    private void appendProducts(SiftProduct product) {
        // A full page ends load-more normally so the next one can be asked for; a short or empty
        // page ends it with no more data.
        if (!StringUtils.isEmpty(product.products)) {
            productAdapter.addProducts(product.products);
            if (product.products.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);     // 设置布局管理器
        recyclerView.setNestedScrollingEnabled(false);
        if (productAdapter == null) {
            productAdapter = new ProductAdapterFinance(new WeakReference<>((HomeActivity) getActivity()), picasso);
        }
        recyclerView.setAdapter(productAdapter);   // 设置适配器
        // Each lambda's parameter hides the field of the same name; the private handlers get the
        // layout that fired.
        refreshLayout.setOnRefreshListener(refreshLayout -> OtherProductFragment.this.onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> OtherProductFragment.this.onLoadMore(refreshLayout));
        // The first load happens as soon as views are set up, from page 1.
        page = 1;
        loadData(page, pageSize);
    }

    /**
     * 下拉刷新回掉
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        reloadData();
    }

    /**
     * 上拉加载回掉
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: the page counter advances before the request; showError steps it back
        // when the request fails.
        loadData(++page, pageSize);
    }

    /**
     * The first argument is always 4; results come back asynchronously through showSiftProduct or
     * showError.
     */
    private void loadData(int page, int pageSize) {
        presenter.loadSiftProducts(4, page, pageSize);
    }

    /**
     * Without an injected presenter, the page is not reset and nothing is asked for.
     */
    private void reloadData() {
        if (presenter != null) {
            page = 1;
            loadData(page, pageSize);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ohter_product;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Injection has to come before initViews, because initViews uses picasso and calls
        // loadData through the presenter.
        activity = (HomeActivity) getActivity();
        if (null != activity) {
            activity.getComponent().injectOtherProduct(this);
        }
        attachPresenter(presenter, this);
        initViews();

    }

    @Override
    public void showSiftProduct(SiftProduct product) {
        // The list is made visible first, and for page 1 the empty-state check below can hide it
        // again.
        recyclerView.setVisibility(View.VISIBLE);
        if (page == 1) {
            showProducts(product);
            // An empty first page shows layoutNull in place of the list.
            if (StringUtils.isEmpty(product.products)) {
                layoutNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                layoutNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

        } else {
            // Later pages leave layoutNull as it is.
            appendProducts(product);
        }

    }

    @Override
    public void showBaoYingList(List<BaoYingBody> baoYingBodies) {
    }

    @Override
    public void showProductDetails(ProductDetailsThree details) {
        // Opens the detail screen with the productId carried in the response.
        AccountManager.openProductDetail(activity, details.productId, details);
    }

    @Override
    public void showLoading5() {
        showLoadingDialog();
    }

    @Override
    public void showError() {
        // page takes whatever onPageFailed returns for the current page and the refresh layout.
        page = onPageFailed(page, refreshLayout);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
