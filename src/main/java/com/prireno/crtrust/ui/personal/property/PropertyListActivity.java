/*
 * Runs the user's property screen: header totals for assets and earnings, an in-transit funds row,
 * a cash hint icon, and a two-page pager of current and historical holdings switched by a tab bar.
 * initContent injects the presenter and preference store, reads starting totals and hint text from
 * the intent extras, and builds the pages and tabs. onResume restores the hide-amounts flag from
 * the "eyes" preference and asks the presenter for types, history, in-transit funds and any totals
 * or hint still missing. The presenter answers through the PropertyView callbacks, which store the
 * data and redraw from amountsHidden. Whether the app bar can be dragged follows whether the
 * selected page's fragment has records.
 */
package com.prireno.crtrust.ui.personal.property;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.jaeger.library.StatusBarUtil;
import com.squareup.phrase.Phrase;
import app.presenter.PropertyPresenter4;
import app.presenter.PropertyView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.adapter2.TitleOnlyTabEntity;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.prireno.crtrust.ui.weight.RatePopupWindow;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;
import com.veltanix.module.core.data.api.model.UnderWayPropertyBody;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;
import com.veltanix.module.core.ui.tablayout.listener.OnTabSelectListener;
import com.veltanix.module.core.ui.tablayout.listener.TabEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PropertyListActivity extends BaseActivity implements PropertyView {
    /**
     * Intent extra key for the serialized AllProperty read in initContent.
     */
    public static final String EXTRA_PROPERTY = "data.property";
    /**
     * Intent extra key for the hint text; if it is absent, cashHintDesc becomes null and
     * loadPropertyData requests the hint.
     */
    public static final String EXTRA_DESC = "data.desc";

    @BindView(R.id.property_app_bar)
    AppBarLayout appBar;
    @BindView(R.id.personal_img_eye)
    ImageView imgEye;
    @BindView(R.id.tv_all_property)
    TextView tvAllProperty;
    @BindView(R.id.tv_all_earnings)
    TextView tvAllEarnings;
    @BindView(R.id.imgCashHint)
    ImageView imgCashHint;
    @BindView(R.id.tvUnderWayMoney)
    TextView tvUnderWayMoney;
    @BindView(R.id.layoutUnderWay)
    RelativeLayout layoutUnderWay;
    @BindView(R.id.property_viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.property_tabLayout)
    CommonTabLayout tabLayout;

    @Inject
    PropertyPresenter4 presenter;
    @Inject
    RxSharedPreferences cacheStore;

    /**
     * When true, amounts show as "****"; stored under the "eyes" preference key and restored in
     * onResume.
     */
    private boolean amountsHidden = false;
    private AllProperty allProperty;
    /**
     * Empty or null means no hint yet: the hint icon stays hidden and loadPropertyData asks the
     * presenter for it.
     */
    private String cashHintDesc = "";

    /**
     * Index 0 is current holdings and 1 is history, matching the tab titles and selectedTabIndex.
     */
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private CurrentHoldingFragment currentHoldingFragment = new CurrentHoldingFragment();
    private HistoryHoldingFragment historyHoldingFragment = new HistoryHoldingFragment();
    private UnderWayPropertyBody underWayProperty;
    /**
     * Read by the drag callback from updateAppBarScroll: true allows dragging the app bar, false
     * refuses drags and forces it expanded.
     */
    private boolean appBarExpandLocked = false;
    /**
     * Last selected tab; click opens the history search when it is 1.
     */
    private int selectedTabIndex = 0;

    @SuppressLint("InflateParams")
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        //只使用自定义标题布局
        if (actionBar != null) {
            // Passing only DISPLAY_SHOW_CUSTOM clears the title and home display flags.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
        }

        @SuppressLint("InflateParams")
        View customActionBarView = LayoutInflater.from(this).inflate(R.layout.layout_customer_actionbar, null, false);

        if (actionBar != null) {
            actionBar.setCustomView(customActionBarView);
            actionBar.setElevation(0f);

            View imgBack = actionBar.getCustomView().findViewById(R.id.customImgBack);
            imgBack.setOnClickListener(this::onBackClicked);

            View clickView = actionBar.getCustomView().findViewById(R.id.customClick);
            clickView.setOnClickListener(this::onHelpClicked);
        }

        Toolbar toolbar_actionbar = (Toolbar) customActionBarView.getParent();
        toolbar_actionbar.setPadding(0, 0, 0, 0);
        toolbar_actionbar.setContentInsetsAbsolute(0, 0);
    }


    /**
     * Redraws every amount-dependent view for the given masked state. Totals are parsed from
     * AllProperty strings as BigDecimal and formatted, and left untouched when missing; for
     * example totalIncome "12.5" fills the count placeholder of earnings_all, while masking shows
     * a fixed label instead. Both fragments receive the same flag through setEditMode.
     */
    private void updateAmountDisplay(boolean hidden) {
        //顶部总资产 和 总收益
        if (tvAllProperty != null) {
            if (allProperty != null && !TextUtils.isEmpty(allProperty.totalAmount)) {
                tvAllProperty.setText(hidden ? "****" : MoneyFormatter.format(new BigDecimal(allProperty.totalAmount)));
            }
            if (allProperty != null && !TextUtils.isEmpty(allProperty.totalIncome)) {
                tvAllEarnings.setText(hidden ? "累计收益(元) ****" :
                        Phrase.from(getString(R.string.earnings_all))
                                .put("count", MoneyFormatter.format(new BigDecimal(allProperty.totalIncome)))
                                .format().toString());
            }
        }
        //处理眼睛图标显示
        int iconRes = hidden ? R.drawable.ic_personal_eye_normal : R.drawable.ic_personal_eye_selecter;
        imgEye.setImageResource(iconRes);

        // Masking also hides the hint icon, so its popup can't be opened while amounts are hidden.
        if (!hidden && !TextUtils.isEmpty(cashHintDesc))
            imgCashHint.setVisibility(View.VISIBLE);
        else imgCashHint.setVisibility(View.GONE);

        // Until showUnderWayProperty delivers data, the in-transit text keeps whatever it showed.
        if (underWayProperty != null)
            tvUnderWayMoney.setText(hidden ? "****" :
                    MoneyFormatter.format(underWayProperty.totalUnfinishedFunds));

        if (currentHoldingFragment != null && historyHoldingFragment != null) {
            currentHoldingFragment.setEditMode(hidden);
            historyHoldingFragment.setEditMode(hidden);
        }
    }

    /**
     * Builds two title-only tabs whose order must match pageFragments; selecting a tab records the
     * index, re-evaluates the app bar against that page, then switches the pager. Reselecting a
     * tab does nothing.
     */
    private void initTabs() {
        String[] titles = new String[]{"当前资产", "历史资产"};
        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        for (String title : titles) {
            tabEntities.add(new TitleOnlyTabEntity(title));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectedTabIndex = position;
                updateAppBarScroll(position);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        tabLayout.setCurrentTab(0);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onHelpClicked(View view) {
        Navigator.openHelpList(this);
    }

    /**
     * Re-evaluates the app bar drag rule against page 0, the current holdings.
     */
    private void refreshCurrentTab() {
        updateAppBarScroll(0);
    }

    /**
     * Same re-evaluation against page 0, used after history records arrive.
     */
    private void resetTabPosition() {
        updateAppBarScroll(0);
    }

    /**
     * Requests only what is still missing: totals when neither the intent nor an earlier callback
     * supplied them, and the hint when its text is null or empty.
     */
    private void loadPropertyData() {
        if (allProperty == null)
            presenter.loadAllProperty();
        if (TextUtils.isEmpty(cashHintDesc))
            presenter.loadCashProductHint();
    }

    /**
     * Position 0 checks the current fragment's records, any other position the history fragment's.
     * With records the bar may be dragged; without them drags are refused and the bar is expanded.
     */
    private void updateAppBarScroll(int position) {
        if (position == 0) {
            appBarExpandLocked = currentHoldingFragment.hasRecords();
        } else {
            appBarExpandLocked = historyHoldingFragment.hasRecords();
        }

        // 获得wapperview的LayoutParams对象
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        //尝试获取behavior(行为对象)
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // A behavior exists only if the layout gave the app bar one; without it no drag rule is
        // installed, but the expand step still runs.
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return appBarExpandLocked;
                }
            });
        }

        if (!appBarExpandLocked) {
            appBar.setExpanded(true);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setLightStatusBar2() {
        Window window = getWindow();
        // 注意白底(黑色文字)要记得把状态栏背景色改成白色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);
    }


    private void initView() {
        pageFragments.add(currentHoldingFragment);
        pageFragments.add(historyHoldingFragment);

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), pageFragments);
        // A limit of 2 keeps both pages alive when switching, so either fragment can receive
        // records at any time.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        // Tabs are set up after the adapter so the first selection has a page to show.
        initTabs();
    }

    @Override
    public void showPropertyList(List<PropertyListResponse.PropertyBean> data) {
        // History records go to the history fragment; 100 ms later a Handler on the current
        // thread's looper re-evaluates the app bar.
        if (currentHoldingFragment != null) {
            historyHoldingFragment.setRecords(data);
            new Handler().postDelayed(() -> {
                resetTabPosition();
            }, 100);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication())).repositoryModule(new RepositoryModule()).build().injectPropertyList(this);

        setToolbarVisible(false);
        // Throws if the activity has no support action bar.
        Objects.requireNonNull(getSupportActionBar()).show();
        initActionBar();
        registerLifecycleCallbacks(presenter, this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        allProperty = (AllProperty) getIntent().getSerializableExtra(EXTRA_PROPERTY);
        cashHintDesc = getIntent().getStringExtra(EXTRA_DESC);
        initView();

        // Runs after StatusBarUtil.setColor, so its white colour and light-icon flag are what
        // remain.
        setLightStatusBar2();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_property_list;
    }

    @OnClick({R.id.toSearch, R.id.imgCashHint, R.id.layoutUnderWay, R.id.personal_img_eye})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.toSearch:
                // Tab 1 searches history; any other index searches current holdings.
                String tab = selectedTabIndex == 1 ? "VAL_SEARCH_HISTORY" : "VAL_SEARCH_CURRENT";
                Navigator.openPropertySearch(activity, tab);
                break;
            case R.id.imgCashHint:
                new RatePopupWindow(this, cashHintDesc).showAboveAnchor(imgCashHint);
                break;
            case R.id.layoutUnderWay:
                // Without in-transit data the row shows a toast instead of navigating.
                if (underWayProperty != null) {
                    Navigator.openPropertyUnderWay(this, underWayProperty);
                } else {
                    ToastHelper.showText("查询在途资金异常");
                }
                break;
            case R.id.personal_img_eye:
                // Flipping the flag, persisting it and redrawing keeps the choice across resumes.
                amountsHidden = !amountsHidden;
                cacheStore.getBoolean("eyes").set(amountsHidden);
                updateAmountDisplay(amountsHidden);
                break;
        }
    }

    @Override
    public void showCashProductHint(CashProductHintBody data) {
        // A null or empty description keeps the existing text; the redraw then updates the icon
        // either way.
        if (data != null && !TextUtils.isEmpty(data.getDesc()))
            cashHintDesc = data.getDesc();
        updateAmountDisplay(amountsHidden);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showUnderWayProperty(UnderWayPropertyBody data) {
        // Stored even when null, so a later row click then shows the toast.
        underWayProperty = data;
        if (underWayProperty != null) {
            tvUnderWayMoney.setText(amountsHidden ? "****" :
                    MoneyFormatter.format(underWayProperty.totalUnfinishedFunds));
            //在途资金大于0显示
            int compare = BigDecimal.valueOf(0).compareTo(underWayProperty.totalUnfinishedFunds);
            layoutUnderWay.setVisibility(compare == -1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing preference reads as null and is treated as not masked.
        Boolean isHidden = (Boolean) cacheStore.getBoolean("eyes").get();
        if (isHidden == null) isHidden = false;
        amountsHidden = isHidden;
        updateAmountDisplay(amountsHidden);

        // These loads run on every resume; their results arrive through the show* callbacks.
        presenter.loadPropertyTypes();
        presenter.loadHistoryProperty(null);
        presenter.loadUnderWayProperty();//在途资金
        loadPropertyData();
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void showAllProperty(AllProperty data) {
        // Storing the totals also stops loadPropertyData from requesting them again.
        allProperty = data;
        updateAmountDisplay(amountsHidden);
    }

    @Override
    public void showPropertyTypes(PropertyTypeListResponse data) {
        // Type data goes to the current-holdings fragment, then after 100 ms the app bar is
        // re-evaluated for page 0.
        if (currentHoldingFragment != null) {
            currentHoldingFragment.setRecords(data);
            new Handler().postDelayed(() -> {
                refreshCurrentTab();
            }, 100);
        }
    }
}
