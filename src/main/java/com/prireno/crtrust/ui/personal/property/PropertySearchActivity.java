/*
 * Lets the user search their assets in one of two modes, current (searchType 0) or history (1).
 * The mode is set first from the launch intent and later from a drop-down panel under the title.
 * Each mode change or edit in the search view sends the current keyword to the presenter. The
 * presenter answers through showPropertyTypes for current assets or showPropertyList for history,
 * and each answer attaches its own adapter to the one shared RecyclerView or shows the empty
 * layout instead. Tapping a row opens either a native detail screen or a web page built from that
 * row's codes.
 */
package com.prireno.crtrust.ui.personal.property;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.PropertyPresenter;
import app.presenter.PropertyView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.personal.property.adapter.FixedIncomeAdapter;
import com.prireno.crtrust.ui.personal.property.adapter.PropertyHistoryAdapter;
import com.prireno.crtrust.utils.StringUtils;
import com.prireno.crtrust.view.CustomerSearchView;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 资产查询
 */
public class PropertySearchActivity extends BaseActivity implements PropertyView2 {

    /**
     * Intent extra key. When its value equals VALUE_SEARCH_HISTORY the screen starts in history
     * mode; any other value, or no extra at all, starts it in current mode.
     */
    public static final String EXTRA_SEARCH_TYPE = "PARAM_SEARCH_TYPE";
    public static final String VALUE_SEARCH_CURRENT = "VAL_SEARCH_CURRENT";
    public static final String VALUE_SEARCH_HISTORY = "VAL_SEARCH_HISTORY";
    @BindView(R.id.tvSearchTitle)
    TextView tvSearchTitle;
    @BindView(R.id.propertySearchView)
    CustomerSearchView propertySearchView;
    @BindView(R.id.tvSearchCancel)
    TextView tvSearchCancel;
    @BindView(R.id.layoutSearchSelectType)
    RelativeLayout layoutSearchSelectType;
    @BindView(R.id.recyclerViewSearch)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.selectTypeHistory)
    TextView selectTypeHistory;
    @BindView(R.id.selectTypeCurrent)
    TextView selectTypeCurrent;
    @BindView(R.id.layoutNoProduct)
    RelativeLayout layoutNoProduct;

    @Inject
    PropertyPresenter presenter;
    /**
     * Adapter for history results. It is created in initView but attached to the RecyclerView only
     * when showPropertyList receives a non-empty list.
     */
    private PropertyHistoryAdapter propertyAdapter;
    /**
     * Adapter for current-asset records. It is attached in initView so the list has an adapter
     * before any data arrives.
     */
    private FixedIncomeAdapter fixedIncomeAdapter;
    /**
     * Latest text from the search view. Tab switches reuse it, and it is passed to whichever
     * adapter receives results.
     */
    private String searchKeyword = "";
    /**
     * Assigned only inside updateTabState, so the title, the tab styling and the next query always
     * agree on the mode.
     */
    private int searchType = 0;// 0：当前资产 1：历史资产

    /**
     * Empty list handed to fixedIncomeAdapter at construction; later results reach that adapter
     * through updateRecords.
     */
    private List<PropertyTypeListResponse.FixedIncomeRecords> fixedIncomeRecords = new ArrayList<>();

    /**
     * Routes a query by mode: 0 asks the presenter for current asset records, and any other value
     * asks for history. A null keyword is passed through unchanged, as on the first load.
     */
    private void loadAssets(int assetType, String keyword) {
        if (assetType == 0) {
            presenter.loadPropertyTypes(keyword);
        } else {
            presenter.loadPropertyHistory(keyword);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_property_search;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection has to finish before registerLifecycleCallbacks and loadAssets, because both
        // use presenter.
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectPropertySearch(this);
        setToolbarVisible(false);
        registerLifecycleCallbacks(presenter,this);
        initView();
        // TextUtils.equals accepts a missing extra (null), which gives current mode. For example,
        // no extra gives assetTypeCode 0, while "VAL_SEARCH_HISTORY" gives 1.
        boolean isHistoryAssets = TextUtils.equals(VALUE_SEARCH_HISTORY, getIntent().getStringExtra(EXTRA_SEARCH_TYPE));
        int assetTypeCode = isHistoryAssets ? 1 : 0;

        // Must run before loadAssets because this call is what writes searchType; loading first
        // would always query current assets.
        updateTabState(false, assetTypeCode);
        //加载资产信息
        loadAssets(searchType, null);
    }

    private void initView() {
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(activity));
        fixedIncomeAdapter = new FixedIncomeAdapter(fixedIncomeRecords, activity);
        fixedIncomeAdapter.setHideAmount(false);
        // Row taps in current mode go to openFixedIncomeDetail; history rows are wired to
        // openPropertyDetail further down.
        fixedIncomeAdapter.setOnRecordClickListener(this::openFixedIncomeDetail);

        recyclerViewSearch.setAdapter(fixedIncomeAdapter);
        propertySearchView.setSearchViewListener(new CustomerSearchView.OnSearchViewListener() {
            @Override
            public void onSearchTextChanged(String text) {
                searchKeyword = text;
                // runOnUiThread runs the reload at once when already on the main thread and
                // otherwise posts it there, so the presenter is always called from the main
                // thread.
                runOnUiThread(PropertySearchActivity.this::reloadAssets);
            }

            @Override
            public void onSearchSubmitted(String text) {

            }

        });
        propertyAdapter = new PropertyHistoryAdapter(activity, navigator, userSession);
        // History rows open their detail through openPropertyDetail, which marks the asset as
        // historical.
        propertyAdapter.setOnItemClickListener(this::openPropertyDetail);
    }

    @OnClick({R.id.tvSearchCancel,
            R.id.tvSearchTitle,
            R.id.selectTypeCurrent,
            R.id.selectTypeHistory,
            R.id.layoutSearchSelectType
    })
    public void click(View view) {
        switch (view.getId()) {
            //取消
            case R.id.tvSearchCancel:
                finish();
                break;
            //展开或收起资产类型弹窗
            case R.id.tvSearchTitle:
                // Tapping the title toggles the panel: it is shown when currently GONE and hidden
                // otherwise, and the mode stays the same.
                updateTabState(layoutSearchSelectType.getVisibility() == View.GONE, searchType);
                break;
            //当前资产
            case R.id.selectTypeCurrent:
                // The mode is set first so that loadAssets reads the new searchType. The existing
                // keyword is kept, so switching tabs re-runs the same search in the other mode.
                updateTabState(false, 0);
                loadAssets(searchType, searchKeyword);
                break;
            //查询历史资产
            case R.id.selectTypeHistory:
                updateTabState(false, 1);
                loadAssets(searchType, searchKeyword);
                break;
            //隐藏资产类型弹窗
            case R.id.layoutSearchSelectType:
                // Tapping the panel layout itself closes it without changing the mode or
                // reloading.
                updateTabState(false,searchType);
                break;
        }
    }

    /**
     * Single place that syncs the panel's visibility, the title's arrow icon, searchType and both
     * tab buttons. Visible shows the up arrow and hidden shows the down arrow. Any assetType other
     * than 0 is stored and styled as history.
     */
    private void updateTabState(boolean visible, int assetType) {
        layoutSearchSelectType.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvSearchTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(visible ? R.drawable.ic_search_expand_top : R.drawable.ic_search_expand_bottom), null);
        searchType = assetType;
        if (searchType == 0) {
            selectTypeCurrent.setBackground(getDrawable(R.drawable.bg_stroke1_blue));
            selectTypeCurrent.setTextColor(getResources().getColor(R.color.primary_color_theme));
            selectTypeHistory.setTextColor(getResources().getColor(R.color.msxf_fv_color_666666));
            selectTypeHistory.setBackground(getDrawable(R.drawable.bg_btn_round_style_gray));
            selectTypeHistory.setTypeface(Typeface.DEFAULT);
            selectTypeCurrent.setTypeface(Typeface.DEFAULT_BOLD);

            //标题改为：当前资产
            tvSearchTitle.setText("当前资产");
        } else {
            selectTypeCurrent.setBackground(getDrawable(R.drawable.bg_btn_round_style_gray));
            selectTypeCurrent.setTextColor(getResources().getColor(R.color.msxf_fv_color_666666));
            selectTypeHistory.setTextColor(getResources().getColor(R.color.primary_color_theme));
            selectTypeHistory.setBackground(getDrawable(R.drawable.bg_stroke1_blue));
            selectTypeHistory.setTypeface(Typeface.DEFAULT_BOLD);
            selectTypeCurrent.setTypeface(Typeface.DEFAULT);

            //标题改为：历史资产
            tvSearchTitle.setText("历史资产");
        }
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showPropertyList(List<PropertyListResponse.PropertyBean> list) {
        // An empty result shows the empty layout, hides the list and leaves the current adapter in
        // place.
        if (StringUtils.isEmpty(list)) {
            layoutNoProduct.setVisibility(View.VISIBLE);
            recyclerViewSearch.setVisibility(View.GONE);
            return;
        }
        layoutNoProduct.setVisibility(View.GONE);
        recyclerViewSearch.setVisibility(View.VISIBLE);

        // The adapter is reattached on every result because a current-mode result may have
        // replaced it with fixedIncomeAdapter.
        propertyAdapter.setHideAmount(false);
        propertyAdapter.setData(list, searchKeyword);
        recyclerViewSearch.setAdapter(propertyAdapter);
    }

    @Override
    public void showPropertyTypes(PropertyTypeListResponse propertyTypeListResponse) {
        // A null response, or a response with no income records, is treated the same as no
        // results.
        if (propertyTypeListResponse == null || StringUtils.isEmpty(propertyTypeListResponse.getIncomeRecords())) {
            layoutNoProduct.setVisibility(View.VISIBLE);
            recyclerViewSearch.setVisibility(View.GONE);
            return;
        }
        List<PropertyTypeListResponse.FixedIncomeRecords> list = propertyTypeListResponse.getIncomeRecords();
        // The keyword goes to the adapter along with the records. The adapter is reattached
        // because a history result may have replaced it.
        fixedIncomeAdapter.updateRecords(list,searchKeyword);
        recyclerViewSearch.setAdapter(fixedIncomeAdapter);

        layoutNoProduct.setVisibility(View.GONE);
        recyclerViewSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Target of the search-text callback. It reads both fields when it runs, so it always uses the
     * latest mode and keyword.
     */
    private void reloadAssets() {
        loadAssets(searchType, searchKeyword);
    }

    /**
     * Picks a destination for a history row. trustType 1 goes to the family-assets web page;
     * otherwise a cashfundflag of "1" opens the native detail screen, and anything else opens the
     * product web page. Every path passes true as the historical flag. For example, benefitcode
     * B1, fundcode F1, contractno C1 and trustType 1 build the admin base URL followed by
     * /phone/assets/familyAssetsDetail?benefitCode=B1&fundCode=F1&contractNo=C1&isHistoricalAssets=true&title=
     * and a fixed title.
     */
    private void openPropertyDetail(PropertyListResponse.PropertyBean bean) {
        String fundcode = bean.getFundcode();
        String benefitcode = bean.getBenefitcode();
        String contractno = bean.getContractno();
        if (bean.getTrustType() == 1) {
            String url = ApiUrls.getAdminBaseUrl() + "/phone/assets/familyAssetsDetail?benefitCode=" + benefitcode + "&fundCode=" + fundcode + "&contractNo=" + contractno + "&isHistoricalAssets=" + true + "&title=资产详情";
            navigator.openIntegralPage(activity, url, userSession.getToken());
            return;
        }
        if ("1".equals(bean.getCashfundflag())) {
            // An empty or null fundopentype falls back to "0".
            String fundOpenType = TextUtils.isEmpty(bean.fundopentype) ? "0" : bean.fundopentype;
            navigator.openPropertyTypeDetail(activity, fundcode, benefitcode, contractno, fundOpenType, true);
        } else {
            String url = ApiUrls.getAdminBaseUrl() + "/phone/assets/productDetail?benefitcode=" + benefitcode + "&fundcode=" + fundcode + "&contractno=" + contractno + "&isHistoricalAssets=" + true + "&title=资产详情";
            navigator.openIntegralPage(activity, url, userSession.getToken());
        }
    }

    /**
     * Uses the same three-way routing as openPropertyDetail, but for current-asset rows, so every
     * path passes false as the historical flag. fundOpenType is computed up front but is read only
     * on the native path.
     */
    private void openFixedIncomeDetail(PropertyTypeListResponse.FixedIncomeRecords records) {
        String fundcode = records.getFundcode();
        String benefitcode = records.getBenefitcode();
        String contractno = records.getContractno();
        String fundOpenType = TextUtils.isEmpty(records.getFundopentype()) ? "0" : records.getFundopentype();
        if (records.getTrustType() == 1) {
            // The family page takes camel-case parameter names (benefitCode, fundCode,
            // contractNo), while the product page below takes lowercase ones.
            String url = ApiUrls.getAdminBaseUrl() + "/phone/assets/familyAssetsDetail?benefitCode=" + benefitcode + "&fundCode=" + fundcode + "&contractNo=" + contractno + "&isHistoricalAssets=" + false + "&title=资产详情";
            navigator.openIntegralPage(activity, url, userSession.getToken());
            return;
        }

        if ("1".equals(records.getCashfundflag())) {
            navigator.openPropertyTypeDetail(activity, fundcode, benefitcode, contractno, fundOpenType, false);
        } else {
            String url = ApiUrls.getAdminBaseUrl() + "/phone/assets/productDetail?benefitcode=" + benefitcode + "&fundcode=" + fundcode + "&contractno=" + contractno + "&isHistoricalAssets=" + false + "&title=资产详情";
            navigator.openIntegralPage(activity, url, userSession.getToken());
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded against an unbound view. The search view's timers are released before the base
        // class tears the activity down.
        if (propertySearchView != null) {
            propertySearchView.releaseTimers();
        }
        super.onDestroy();
    }
}
