/*
 * Lists products page by page in a pull-to-refresh RecyclerView and opens a product's detail
 * screen when one is tapped. Refresh and the first load request page 1 through
 * ProductListPresenter, while load-more raises pageNumber first. The presenter answers through the
 * BaoYingView callbacks. showSiftProduct replaces the list on page 1 and appends otherwise, and
 * showError passes the counter through onPageFailed. A tap stores the product id in HomeActivity
 * and asks for details, which come back in showProductDetails.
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

public class RightsProductFragment extends BaseFragment implements BaoYingView {

    @Inject
    ProductListPresenter presenter;
    @Inject
    Picasso picasso;
    private ProductAdapterFinance adapter;

    @BindView(R.id.recycle_finance_rights)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayoutRights)
    RefreshLayout refreshLayout;
    @BindView(R.id.layoutNullRights)
    LinearLayout layoutNull;
    private HomeActivity homeActivity;

    /**
     * 1-based page counter shared by the request and response paths; pageSize is also the
     * threshold for deciding that no more pages exist.
     */
    private int pageNumber = 1;
    private int pageSize = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rights_product;
    }


    @Override
    protected void initView( @Nullable Bundle savedInstanceState) {
        // Injection through HomeActivity's component has to come before attachPresenter, because
        // presenter and picasso are set only by it.
        homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null)
            homeActivity.getComponent().injectRightsProduct(this);

        attachPresenter(presenter, this);
        initViews();
    }

    private void initViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is kept across view re-creation, so it is built only once and reattached to
        // the new RecyclerView.
        if (adapter == null) {
            adapter = new ProductAdapterFinance(new WeakReference<HomeActivity>((HomeActivity) getActivity()), picasso);
        }
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Reset so the first response replaces the list rather than appending to it.
        pageNumber = 1;
        requestProducts(pageNumber, pageSize);

    }

    private void onRefresh(RefreshLayout rl) {
        reloadProducts();
    }

    private void onLoadMore(RefreshLayout rl) {
        // pageNumber is raised before the response arrives. showSiftProduct uses it to choose
        // between replace and append, and showError steps it back when the request fails.
        requestProducts(++pageNumber, pageSize);
    }

    private void requestProducts(int page, int pageSize) {
        // Every request, first page or later, passes the same fixed first argument to the
        // presenter.
        presenter.loadSiftProducts(3, page, pageSize);
    }

    private void reloadProducts() {
        if (presenter != null) {
            pageNumber = 1;
            requestProducts(pageNumber, pageSize);
        }
    }


    @Override
    public void showSiftProduct(SiftProduct siftProduct) {

        recyclerView.setVisibility(View.VISIBLE);
        if (pageNumber == 1) {
            renderProducts(siftProduct);
            // Like renderProducts, a null products list counts as empty.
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
    @Override
    public void showProductDetails(ProductDetailsThree details) {
        // Both the product id and the whole details object go to accountManager, which opens the
        // detail screen from homeActivity.
        accountManager.openProductDetail(homeActivity, details.productId, details);
    }

    @Override
    public void showBaoYingList(List<BaoYingBody> baoYingBodyList) {

    }

    private void renderProducts(SiftProduct siftProduct) {

        if (adapter == null) {
            adapter = new ProductAdapterFinance(new WeakReference<HomeActivity>((HomeActivity) getActivity()), picasso);
            recyclerView.setAdapter(adapter);
        }
        // The listener is set again on each first-page render; a tap records an analytics event,
        // stores the id in HomeActivity and asks the presenter for details.
        adapter.setOnProductClickListener(new ProductAdapterFinance.OnProductClickListener() {
            @Override
            public void onProductClick(Product product) {
                MobclickAgent.onEvent(getActivity(), "finance_product_click");
                homeActivity.setProductId(product.id);
                presenter.loadProductDetails(product.id);
            }

            @Override
            public void onBaoYingClick(BaoYingBody product) {

            }
        });

        if (!StringUtils.isEmpty(siftProduct.products)) {
            adapter.setProducts(siftProduct.products);
            recyclerView.setVisibility(View.VISIBLE);
            // A short page means the end: with pageSize 5, a first page of 3 products turns off
            // further load-more.
            if (siftProduct.products.size() < pageSize) refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.setProducts(new ArrayList<>());
            recyclerView.setVisibility(View.GONE);
        }

        // Refresh is finished on both branches, so the pull indicator stops even for an empty
        // result.
        refreshLayout.finishRefresh();
    }

    private void appendProducts(SiftProduct siftProduct) {
        // Example with pageSize 5: a page of 5 products finishes this load normally so another can
        // follow, while 2 products or none end loading for good.
        if (!StringUtils.isEmpty(siftProduct.products)) {
            adapter.addProducts(siftProduct.products);
            if (siftProduct.products.size() < pageSize) refreshLayout.finishLoadMoreWithNoMoreData();
            else refreshLayout.finishLoadMore();
        } else refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showError() {
        pageNumber = onPageFailed(pageNumber, refreshLayout);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading5() {
        showLoadingDialog();
    }
}
