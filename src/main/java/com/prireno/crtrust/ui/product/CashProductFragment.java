/*
 * Lists cash products in pages of five, fetched through ProductListPresenter.loadSiftProducts with
 * a first argument of 2, inside a refresh layout. Pull to refresh resets page to 1 and load more
 * raises it. showSiftProduct replaces the list for page 1 and appends for later pages, and
 * showError sets page from onPageFailed. A product tap logs an analytics event, stores the id on
 * HomeActivity and requests details, which showProductDetails opens through accountManager.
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

/**
 * 现金理财
 */
public class CashProductFragment extends BaseFragment implements BaoYingView {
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
     * Page number of the latest request; showSiftProduct reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private int pageSize = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_product;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        activity = (HomeActivity) getActivity();
        // requireNonNull makes a detached fragment fail here with a NullPointerException, rather
        // than carry on without injection.
        Objects.requireNonNull(activity).getComponent().injectCashProduct(this);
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

        // Page 1 sends the first response to bindCashProducts.
        page = 1;
        requestCashPage(page, pageSize);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestCashPage(page, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the response arrives; showError steps it back on failure.
        page++;
        requestCashPage(page, pageSize);
    }

    private void requestCashPage(int page, int pageSize) {
        // The 2 is what sets this request apart from AllProductFragment's, which passes 0.
        presenter.loadSiftProducts(2, page, pageSize);
    }

    /**
     * No-op: this fragment requests only sift products and product details.
     */
    @Override
    public void showBaoYingList(List<BaoYingBody> baoYingBodyList) {

    }

    @Override
    public void showSiftProduct(SiftProduct products) {
        // Shown first, then possibly hidden again by bindCashProducts or the empty check below.
        recyclerView.setVisibility(View.VISIBLE);
        if (page == 1) {
            bindCashProducts(products);
            // A missing products.products list counts as empty, as in bindCashProducts.
            if (StringUtils.isEmpty(products.products)) {
                layoutNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                layoutNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            appendCashProducts(products);
        }
    }

    /**
     * Example with pageSize 5: 5 new items call finishLoadMore, while 2 items or none call
     * finishLoadMoreWithNoMoreData and stop further loads.
     */
    public void appendCashProducts(SiftProduct products) {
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
        // The dialog is shown only when no pull refresh is running, so the two indicators never
        // overlap.
        if (!refreshLayout.isRefreshing()) {
            showLoadingDialog();
        }
    }

    /**
     * Replaces the adapter contents with the first page and sets a new click listener on every
     * page-1 response.
     */
    public void bindCashProducts(SiftProduct products) {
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
            // Fewer than pageSize items on page 1, for example 3, means there is no later page, so
            // load more is switched off.
            if (products.products.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            adapter.setProducts(new ArrayList<>());
            recyclerView.setVisibility(View.GONE);
        }

        // Ends the refresh animation even when nothing came back.
        refreshLayout.finishRefresh();
    }

}
