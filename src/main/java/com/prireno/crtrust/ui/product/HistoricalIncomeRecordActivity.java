/*
 * Shows a product's history records as a paged pull-to-refresh list. initContent injects the
 * presenter and reads the open type and product id from the intent. It uses the open type to
 * choose the title, the column headings and the adapter mode, wires refresh and load-more, then
 * requests the first page. The presenter delivers each page to showTendency. That method reads the
 * shared pageNum to show the empty state, replace the list, or append to it.
 */
package com.prireno.crtrust.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ProductTendencyPresenter;
import app.presenter.ProductTendencyView;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.adapter.HistoricalIncomeAdapter;
import com.prireno.crtrust.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veltanix.module.core.data.api.model.ProductTendencyBody;
import com.veltanix.module.core.data.api.model.request.HistoryProductTendencyRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoricalIncomeRecordActivity extends BaseActivity implements ProductTendencyView {

    private static final String TAG = "HistoricalIncomeRecordA";
    /**
     * Intent key for the open type, a string compared against values such as "0", "1" or "9".
     */
    public static final String EXTRA_OPEN_TYPE = "history_income_open_type";
    public static final String EXTRA_PRODUCT_ID = "history_income_product_id";

    @Inject
    ProductTendencyPresenter presenter;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTag1)
    TextView tvTag1;
    @BindView(R.id.tvTag2)
    TextView tvTag2;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    @BindView(R.id.llTitleTag)
    LinearLayout llTitleTag;

    private String titleDefault = "历史收益";
    private String titleAlt = "历史净值";
    private final String tagLabelA = "七日年化";
    private final String tagLabelB = "万份收益";
    private final String tagLabelC = "单位净值";
    private final String tagLabelD = "累计净值";

    private HistoricalIncomeAdapter adapter;

    private String openType = "";
    private String productId = "";
    private int pageNum = 1;
    /**
     * A page shorter than 15 rows is taken to be the last.
     */
    private int pageSize = 15;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_historical_income_record;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The component must be built and injected before registerLifecycleCallbacks, since
        // presenter is null until then.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectHistoricalIncomeRecord(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText(titleDefault);
        // A missing extra gives null. The "x".equals checks below accept null and fall through
        // every branch, so the default title stays and no headings are changed.
        openType = getIntent().getStringExtra(EXTRA_OPEN_TYPE);
        productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        adapter = new HistoricalIncomeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        // Types 0, 3 and 4 show two headings with mode 0. Types 1 and 5 show one heading with mode
        // 1 and the alternate title. Type 9 shows two net-value headings with mode 2. Any other
        // type makes no setMode call.
        if ("0".equals(openType) || "3".equals(openType) || "4".equals(openType)) {
            tvTag1.setText(tagLabelB);  //万份收益
            tvTag2.setText(tagLabelA); //七日年化
            tvTag2.setVisibility(View.VISIBLE);
            tvTag1.setVisibility(View.VISIBLE);
            adapter.setMode(0);
        } else if ("1".equals(openType) || "5".equals(openType)) {
            setTitleText(titleAlt);
            tvTag1.setText(tagLabelC);//单位净值
            tvTag1.setVisibility(View.VISIBLE);
            tvTag2.setVisibility(View.GONE);
            adapter.setMode(1);
        } else if ("9".equals(openType)) {
            setTitleText(titleAlt);
            tvTag1.setText(tagLabelC);//单位净值
            tvTag1.setVisibility(View.VISIBLE);
            tvTag2.setVisibility(View.VISIBLE);
            tvTag2.setText(tagLabelD);
            adapter.setMode(2);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Going back to page 1 makes showTendency replace the list instead of appending.
                pageNum = 1;
                requestPage(pageNum, pageSize, productId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The counter advances before the request, so the reply is treated as a later page
                // and appended.
                pageNum++;
                requestPage(pageNum, pageSize, productId);
            }
        });
        requestPage(pageNum, pageSize, productId);
    }

    private void requestPage(int pageNum, int pageSize, String productId) {
        HistoryProductTendencyRequest request = new HistoryProductTendencyRequest();
        request.setPageNum(pageNum).setPageSize(pageSize).setProductId(productId);
        presenter.loadHistoryTendency(request);
    }

    @Override
    public void showTendency(ProductTendencyBody tendency) {
        // The empty state applies only to the first page. For example, page 1 with zero rows hides
        // the headings and the list and shows rlNoData.
        if (pageNum == 1 && (tendency == null || tendency.getList().size() == 0)) {
            rlNoData.setVisibility(View.VISIBLE);
            llTitleTag.setVisibility(View.GONE);
            recycleView.setVisibility(View.GONE);
        } else {
            llTitleTag.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (pageNum == 1) {
                showFirstPage(tendency);
            } else {
                appendPage(tendency.getList());
            }
        }
        // Ends any refresh gesture after every reply, whichever branch ran.
        refreshLayout.finishRefresh();
    }

    @Override
    public void compareTendency(ProductTendencyBody body, ProductTendencyBody siftBody) {

    }

    public void showFirstPage(ProductTendencyBody tendency) {
        if (!StringUtils.isEmpty(tendency.getList())) {
            adapter.setHistory(tendency.getList());
            recycleView.setVisibility(View.VISIBLE);
            // For example, 8 rows on the first page is fewer than 15, so load-more is switched
            // off.
            if (tendency.getList().size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            adapter.setHistory(new ArrayList<>());
            recycleView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh();
    }

    public void appendPage(List<ProductTendencyBody.ProductTendencyInfo> infoList) {
        if (!StringUtils.isEmpty(infoList)) {
            adapter.appendHistory(infoList);
            // A full page of 15 rows keeps load-more available. A page of 4 rows, or an empty or
            // null list, reports no more data.
            if (infoList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        // While pull-to-refresh is already spinning, the default loading dialog is skipped so only
        // one indicator shows.
        if (!refreshLayout.isRefreshing()) {
            showDefaultLoading();
        }
    }
}
