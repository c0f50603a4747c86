/*
 * Builds the home tab inside HomeActivity: a banner carousel, a single banner image, a
 * recommended-product card, a shortcut grid, the advisor phone line and a product list that
 * switches between two tabs. initView injects the fields, attaches HomePresenter3 and starts the
 * loads. The presenter answers through the HomeView callbacks (showBanners, showProduct,
 * showSiftProduct, showAppShortcuts and others), which fill the views and cache property, level
 * and manager data. Later shortcut taps read that cached data. onResume reapplies the theme, runs
 * the first-time refresh once and requests any user data still missing; onDestroy ends the
 * event-bus subscription that refresh made.
 */
package com.prireno.crtrust.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import app.event.model.KeyHolder;
import app.presenter.HomePresenter3;
import app.presenter.HomeView;
import app.rx.EmptyObserver;
import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.text.format.TextTemplate;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.adapter.MainAdapter;
import com.prireno.crtrust.ui.contract.ContractCenterActivity;
import com.prireno.crtrust.ui.html.BannerActivity;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.keytab.adapter.AppShortcutAdapter;
import com.prireno.crtrust.ui.weight.CustomAdLoopView;
import com.prireno.crtrust.utils.AppThemeUtil;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.ShowIndexTexts;
import com.prireno.crtrust.utils.StringUtils;
import com.prireno.crtrust.view.FullGridView;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.Ad;
import com.veltanix.module.core.data.api.model.AdvBody;
import com.veltanix.module.core.data.api.model.AppShortcutListBody;
import com.veltanix.module.core.data.api.model.Banner;
import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.KeyTab;
import com.veltanix.module.core.data.api.model.NewsResponse;
import com.veltanix.module.core.data.api.model.PointsMallUrlBody;
import com.veltanix.module.core.data.api.model.Product;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.SiftProduct;
import com.veltanix.module.utils.AppPreferences;
import com.prireno.crtrust.captcha.DensityUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页
 */
public class MainFragment extends BaseFragment implements HomeView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_main)
    Toolbar toolbar;
    @BindView(R.id.banner)
    CustomAdLoopView loopView;
    @BindView(R.id.img_banner_main)
    ImageView imgBanner;
    @BindView(R.id.llbg)
    LinearLayout llbg;

    @BindView(R.id.tv_product_name_main)
    TextView tvProductName;
    @BindView(R.id.tv_product_desc_main)
    TextView tvProductDesc;
    @BindView(R.id.tv_product_rate_main)
    TextView tvProductRate;
    @BindView(R.id.tvLabelLeft)
    TextView tvLabelLeft;
    @BindView(R.id.tvLabelLeftValue)
    TextView tvLabelLeftValue;
    @BindView(R.id.tvLabelRightValue)
    TextView tvLabelRightValue;
    @BindView(R.id.tvLabelRight)
    TextView tvLabelRight;
    @BindView(R.id.tvShowManagerTel)
    TextView tvShowManagerTel;
    @BindView(R.id.recycle_sift_mian)
    RecyclerView recycleSift;
    @BindView(R.id.view_product)
    TextView view;
    @BindView(R.id.tv_recommend_prod_label)
    TextView recommendProdLabelTv;
    @BindView(R.id.img_programe)
    ImageView imgProgress;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.divider_main)
    View divider;
    @BindView(R.id.ImgFloatRate)
    ImageView ImgFloatRate;
    @BindView(R.id.tvFloatRate)
    TextView tvFloatRate;
    @BindView(R.id.layout_recommand)
    View recommendProductView;

    @BindView(R.id.tvTagBaoYing)
    View tvTagBaoYing;
    @BindView(R.id.tvTagJx)
    View tvTagJx;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.tvBaoYing)
    TextView tvBaoYing;
    @BindView(R.id.tvJx)
    TextView tvJx;
    @BindView(R.id.rlBaoYing)
    RelativeLayout rlBaoYing;
    @BindView(R.id.rlJx)
    RelativeLayout rlJx;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gridView)
    FullGridView gridView;

    @Inject
    HomePresenter3 homePresenter;

    @Inject
    Picasso picasso;

    @Inject
    RxBus eventBus;

    @Inject
    RxSharedPreferences router;

    private MainAdapter mainAdapter;
    private AppShortcutAdapter shortcutAdapter;
    private HomeActivity homeActivity;
    private Product recommendProduct;
    /**
     * Number dialled by the call button in click(); showCustomManager replaces it with the
     * advisor's phone, and showDefaultManagerTel restores this default.
     */
    private String managerPhone = "4001234567";
    /**
     * Last ad delivered to showAdv, kept so showAdDialog and onAdDialogClick can read its image
     * and target URL.
     */
    private AdvBody advBody;
    /**
     * The next three fields cache presenter results; null means not loaded yet, which is why
     * loadUserDataIfLoggedIn requests only the null ones.
     */
    private CustomManager customManager = null;
    private PropertyListResponse propertyList = null;
    private CustomeLevel customeLevel = null;
    /**
     * Backs the shortcut grid. showAppShortcuts clears and refills it in place, and
     * onShortcutItemClick indexes it by grid position, so its order must match what the grid
     * shows.
     */
    private List<AppShortcutListBody> shortcutList = new ArrayList<>();

    //是否已处理首次登录
    private boolean hasInitialData = false;
    /**
     * Subscription made by refreshAfterLogin; onDestroy unsubscribes it when it is non-null.
     */
    private rx.Subscription keyHolderSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The activity can be absent while the fragment is detached, so the action-bar setup is
        // skipped in that case.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar);
        }
        toolbar.setTitle("");
        homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null) {
            // Injection must run before the next lines, because homePresenter and picasso are only
            // filled by injectMain.
            homeActivity.getComponent().injectMain(this);
        }
        attachPresenter(homePresenter, this);
        loopView.setImageLoader(picasso);
        loopView.setIsRadius(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycleSift.setLayoutManager(layoutManager);
        recycleSift.setNestedScrollingEnabled(false);

        swipeRefresh.setColorSchemeResources(R.color.primary_color_dark);
        swipeRefresh.setOnRefreshListener(this);
        // Loads start before mainAdapter exists; showNews creates the adapter itself if a response
        // arrives first, and the null check below keeps that instance.
        loadHomeData();
        if (mainAdapter == null) {
            mainAdapter = new MainAdapter(new WeakReference<>(homeActivity), picasso);
        }
        // Routes taps from the product list by item type. A Product triggers a detail load, which
        // the presenter answers through showProductDetails. A news item opens its content in
        // BannerActivity. A BaoYingBody opens its jumpUrl with the login token.
        mainAdapter.setListener(new MainAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(Object object) {
                MobclickAgent.onEvent(getActivity(), "main_product_click");
                if (object instanceof Product) {
                    Product product = (Product) object;
                    homeActivity.setProductId(product.id);
                    homePresenter.loadProductDetails(product.id);
                } else if (object instanceof NewsResponse.News) {
                    NewsResponse.News news = (NewsResponse.News) object;
                    BannerActivity.start(homeActivity, news.getContent(), "");
                } else if (object instanceof BaoYingBody) {
                    accountManager.openIntegralPage(getActivity(), ((BaoYingBody) object).jumpUrl, loginStateHelper.getToken());
                }

            }

            @Override
            public void onTitleBarClicked(int which) {
                // Title-bar codes: 1 and 2 both move the pager to page 1, with finance mode true
                // for 1 and false for 2. Code 3 switches the list to the BaoYing tab. Any other
                // code is ignored.
                if (which == 2) {
                    homeActivity.viewPager.setCurrentItem(1);
                    homeActivity.setFinanceMode(false);
                } else if (which == 1) {
                    homeActivity.viewPager.setCurrentItem(1);
                    homeActivity.setFinanceMode(true);
                } else if (which == 3) {
                    switchTab(true);
                }
            }
        });
        recycleSift.setAdapter(mainAdapter);
        //加载快捷键
        homePresenter.loadShortcuts();
    }

    /**
     * Pull-to-refresh reloads banners, the home data, the news and the badge count. Shortcuts and
     * user data are not reloaded here.
     */
    public void loadHomeData() {
        homePresenter.loadBanners();
        homePresenter.loadHome();
        homePresenter.loadNews();
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            activity.loadBadgeCount();
        }
    }

    public void refreshProductList() {
        // Can be called from outside before initView has injected the presenter, so a null
        // presenter makes this a no-op.
        if (homePresenter != null) {
            homePresenter.loadHome();
        }
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // An empty or null list leaves the carousel unchanged.
        if (StringUtils.isEmpty(banners)) {
            return;
        }
        List<Ad> adList = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            // Each banner is turned into an Ad that carries the resolved image URL, the banner
            // type as linkType and the link address. showAdBanners later filters on that linkType.
            adList.add(Ad.newBuilder().url(ApiUrls.getImageDisplayUrl(banners.get(i).imageUuid)).linkType(banners.get(i).bannerType).linkUrl(banners.get(i).linkAddr).build());
        }
        showAdBanners(adList);
    }

    @Override
    public void showNews(NewsResponse newsResponse) {
        if (mainAdapter == null) {
            mainAdapter = new MainAdapter(new WeakReference<>(homeActivity), picasso);
        }
        mainAdapter.setNewsData(newsResponse);
    }


    /**
     * 显示广告
     */
    private void showAdBanners(List<Ad> adBodyList) {

        // The same LoopData instance is captured by the click lambda below, so a click position
        // indexes this filtered item list.
        final com.kevin.loopview.internal.LoopData c2 = new com.kevin.loopview.internal.LoopData();

        c2.items = new ArrayList<>();
        for (Ad ad : adBodyList) {
            // Only ads with linkType 1 become carousel pages. With banners of types 1, 2 and 1,
            // the carousel gets two pages, and position 1 maps to the third banner.
            if (ad.linkType == 1) {
                com.kevin.loopview.internal.LoopData.ItemData a2 = c2.new ItemData();
                a2.imgUrl = ad.url;
                a2.link = ad.linkUrl;
                a2.type = "" + ad.linkType;
                a2.descText = "";
                a2.id = "";
                c2.items.add(a2);
            }
        }
        // The carousel is made visible even when no item passed the filter; setData is skipped in
        // that case, so any earlier data stays.
        loopView.setVisibility(View.VISIBLE);
        if (c2.items.size() > 0) {
            loopView.setData(c2);
        }

        loopView.setDotsViewVisible(View.GONE);
        loopView.setOnClickListener((page, view, position, pageCount) -> onLoopItemClick(c2, page, view, position, pageCount));

        //广告图片的单独设置
        if (getActivity() != null) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // The height keeps a 343:135 aspect ratio against the full screen width; for a width
            // of 1080 px, 1080*135/343 = 425 px (integer division). The -1 width is MATCH_PARENT.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, width * 135 / 343);
            loopView.setLayoutParams(params);
        }

    }

    @Override
    public void showBanner(Banner banner) {
        // Nothing changes when the banner has no image id or the fragment is detached, so the
        // image view keeps its previous state.
        if (!StringUtils.isEmpty(banner.imageUuid) && getActivity() != null) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // The height is screen width * 18 / 71; for 1080 px, that gives 19440/71 = 273 px
            // after integer division. The 10 dp top margin below is converted with the hosting
            // activity.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, width * 18 / 71);
            params.setMargins(0, DensityUtils.dpToPx(homeActivity, 10.0F), 0, 0);
            imgBanner.setLayoutParams(params);
            imgBanner.setVisibility(View.VISIBLE);
            picasso.load(ApiUrls.getImageDisplayUrl(banner.imageUuid))
                    .placeholder(R.drawable.ic_news_error)
                    .error(R.drawable.ic_news_error)
                    .into(imgBanner);
            imgBanner.setOnClickListener(v -> onBannerImageClick(banner, v));
        }
    }

    public void applyTheme(AppThemeUtil theme) {
        // Each branch themes both adapters first, and only then checks the bound views, so
        // adapters created later still get the theme from showAppShortcuts and the adapters here
        // are not skipped when the views are unbound.
        switch (theme) {
            case GREY:
                if (mainAdapter != null)
                    mainAdapter.setTheme(AppThemeUtil.GREY);
                if (shortcutAdapter != null) {
                    shortcutAdapter.setTheme(AppThemeUtil.GREY);
                }
                // Returns before touching resources when any of the six themed views is not bound
                // yet, for example if the theme is applied before the views are injected.
                if (areViewsNull()) {
                    return;
                }

                llbg.setBackground(getResources().getDrawable(R.drawable.grey_theme_product_title_bg));
                tvShowManagerTel.setBackground(getResources().getDrawable(R.drawable.grey_theme_home_search_bg));
                recommendProdLabelTv.setBackground(getResources().getDrawable(R.drawable.grey_theme_bg_radius_top_bottom));
                tvProductRate.setTextColor(getResources().getColor(R.color.rate_color_grey_theme));
                tvTagJx.setBackgroundColor(getResources().getColor(R.color.grey_theme_color_tab_line));
                tvTagBaoYing.setBackgroundColor(getResources().getColor(R.color.grey_theme_color_tab_line));


                break;
            case RED:
                if (mainAdapter != null)
                    mainAdapter.setTheme(AppThemeUtil.RED);
                if (shortcutAdapter != null) {
                    shortcutAdapter.setTheme(AppThemeUtil.RED);
                }
                if (areViewsNull()) {
                    return;
                }

                // RED and MAIN use the same rate colour and tab-line colour; only the three
                // drawables differ between them.
                llbg.setBackground(getResources().getDrawable(R.drawable.red_theme_product_title_bg));
                tvShowManagerTel.setBackground(getResources().getDrawable(R.drawable.red_theme_home_search_bg));
                recommendProdLabelTv.setBackground(getResources().getDrawable(R.drawable.red_theme_bg_radius_top_bottom));
                tvProductRate.setTextColor(getResources().getColor(R.color.rate_color_main_theme));
                tvTagJx.setBackgroundColor(getResources().getColor(R.color.main_theme_color_tab_line));
                tvTagBaoYing.setBackgroundColor(getResources().getColor(R.color.main_theme_color_tab_line));

                break;
            case MAIN:
                if (mainAdapter != null)
                    mainAdapter.setTheme(AppThemeUtil.MAIN);
                if (shortcutAdapter != null) {
                    shortcutAdapter.setTheme(AppThemeUtil.MAIN);
                }
                if (areViewsNull()) {
                    return;
                }

                llbg.setBackground(getResources().getDrawable(R.drawable.main_theme_product_title_bg));
                tvShowManagerTel.setBackground(getResources().getDrawable(R.drawable.main_theme_home_search_bg));
                recommendProdLabelTv.setBackground(getResources().getDrawable(R.drawable.main_theme_bg_radius_top_bottom));
                tvProductRate.setTextColor(getResources().getColor(R.color.rate_color_main_theme));
                tvTagJx.setBackgroundColor(getResources().getColor(R.color.main_theme_color_tab_line));
                tvTagBaoYing.setBackgroundColor(getResources().getColor(R.color.main_theme_color_tab_line));

                break;
            default:
                break;
        }
    }

    /**
     * 处理完全加载用户数据
     */
    private void loadUserDataIfLoggedIn() {
        // Nothing is requested unless both TrustApplication.isForeground() and
        // loginStateHelper.isLoggedIn() are true. Each call fills its field through
        // showPropertyList, showCustomeLevel or showCustomManager, so repeated resumes do not
        // refetch data already held.
        if (TrustApplication.isForeground() && loginStateHelper.isLoggedIn()) {
            if (propertyList == null) {
                homePresenter.loadPropertyList();
            }
            if (customeLevel == null) {
                homePresenter.checkCustomLevel();
            }
            if (customManager == null) {
                homePresenter.loadCustomManager();
            }
        }
    }

    private boolean checkLoginState() {
        // False when the fragment has no HomeActivity; otherwise the activity's
        // checkLoginAndVerified decides, and every gated shortcut in handleKeyTab does nothing
        // when this is false.
        return homeActivity != null && homeActivity.checkLoginAndVerified();
    }

    private void onBannerImageClick(Banner banner, View v) {
        // A banner with an empty link is not clickable in effect.
        if (!StringUtils.isEmpty(banner.linkAddr)) {
            HtmlActivity.open(homeActivity, banner.linkAddr);
        }
    }

    private void onAdDialogClick(AlertDialog dialog, View v) {

        // The dialog closes on any image tap, whether or not there was a URL to open.
        if (!StringUtils.isEmpty(advBody.templetUrl)) {
            HtmlActivity.open(homeActivity, advBody.templetUrl);
        }
        dialog.dismiss();
    }

    private void onLoopItemClick(com.kevin.loopview.internal.LoopData c2, PagerAdapter page, View view, int position, int pageCount) {

        // position comes from the carousel and indexes the linkType-1 items built in
        // showAdBanners, not the original banner list.
        com.kevin.loopview.internal.LoopData.ItemData a2 = c2.items.get(position);
        if (StringUtils.isEmpty(a2.link)) {
            return;
        }
        // These five paths are the same H5 pages opened by the FAMILY_TRUST through
        // PERSONAL_FINANCIAL shortcuts. A link containing any of them opens through openH5Page
        // with the login token; any other link opens in BannerActivity with its type string.
        if (a2.link.contains("/wxh5/familyTrust/applyIndex?comeIn=app")
                || a2.link.contains("/wxh5/columnInfo/index?comeIn=app&type=1")
                || a2.link.contains("/wxh5/columnInfo/index?comeIn=app&type=2")
                || a2.link.contains("/wxh5/columnInfo/index?comeIn=app&type=3")
                || a2.link.contains("/wxh5/columnInfo/index?comeIn=app&type=4")) {
            HtmlActivity.openH5Page(getActivity(), a2.link, loginStateHelper.getToken());
        } else {
            BannerActivity.start(homeActivity, a2.link, a2.type);
        }
    }

    @Override
    public void showPointsMallUrl(PointsMallUrlBody bean) {
        // A null body or an empty url opens nothing.
        if (bean != null && !TextUtils.isEmpty(bean.url)) {
            accountManager.openHtml(homeActivity, bean.url);
        }
    }

    @Override
    public void showAdv(AdvBody bean) {
        advBody = bean;
        // The body is always stored, but the dialog appears only when isOpenFirst is true and at
        // least one of fingerprint, gesture or fingerTip is set for the current phone; in other
        // cases only a console line is printed.
        if (AppPreferences.isOpenFirst(router)) {

            if (AppPreferences.isFingerprintSet(router, loginStateHelper.getPhone()) || AppPreferences.isGestureSet(router, loginStateHelper.getPhone()) || AppPreferences.isFingerTip(router, loginStateHelper.getPhone())) {
                showAdDialog();
            } else {
                System.out.println("this is showAdv");
            }

        }
    }

    @Override
    public void showPropertyList(PropertyListResponse propertyListResponse) {
        this.propertyList = propertyListResponse;
    }

    @Override
    public void showCustomeLevel(CustomeLevel customeLevel) {
        this.customeLevel = customeLevel;
    }

    @Override
    public void showAppShortcuts(List<AppShortcutListBody> appShortcutListResponse) {
        // Keeps at most the first seven shortcuts, then appends an empty AppShortcutListBody as
        // the last cell. For example, 10 items from the server give 7 + 1 = 8 cells, and 3 items
        // give 4.
        shortcutList.clear();

        for (int i = 0; i < appShortcutListResponse.size(); i++) {
            if (i < 7) {
                shortcutList.add(appShortcutListResponse.get(i));
            }
        }
        shortcutList.add(new AppShortcutListBody());

        // The adapter is created once, with the shared list and the activity's current theme.
        // Later calls reuse it and reattach it to the grid together with the click listener.
        if (shortcutAdapter == null) {
            shortcutAdapter = new AppShortcutAdapter(homeActivity, shortcutList);
            shortcutAdapter.setTheme(homeActivity.getAppTheme());
        }
        gridView.setAdapter(shortcutAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> onShortcutItemClick(parent, view, position, id));

    }

    private void onShortcutItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The appended empty body is handled like the others, so its default typeId is what
        // reaches handleKeyTab.
        AppShortcutListBody bean = shortcutList.get(position);
        handleKeyTab(bean.typeId);
    }

    private void handleKeyTab(int actionId) {
        // Maps the shortcut's typeId to a KeyTab action. Most account actions first pass
        // checkLoginState, and some also need data cached by loadUserDataIfLoggedIn; a tab without
        // its data simply does nothing on that tap.
        KeyTab tab = KeyTab.from(actionId);
        switch (tab) {
            case SALE_PRODUCT:
                homeActivity.setCurrentPage(1);
                break;
            case HOLD_SHARES:
                if (checkLoginState()) {
                    accountManager.openPropertyList(getActivity(), null, null);
                }
                break;
            case ORDER_LIST:
                if (checkLoginState()) {
                    accountManager.openOrderList(getActivity());
                }
                break;
            case DOUBLE_VOICE:
                if (checkLoginState()) {
                    accountManager.openDoubleVoiceList(getActivity());
                }
                break;
            case ASSET_CERTIFICATE:
                if (checkLoginState()) {
                    // Without the property list, the tap is ignored until the list has loaded.
                    if (propertyList == null) return;
                    accountManager.openAssetCertificate(getActivity(), propertyList.getTotalAmount());
                }
                break;
            case CONTRACT_DOWNLOAD:
                if (checkLoginState()) {
                    accountManager.openVisionCode(getActivity(),11235);

                }
                break;
            case INVESTOR:
                if (checkLoginState()) {
                    if (propertyList == null) return;
                    // A missing total amount counts as "0", so the certification page still opens.
                    String mTotal = propertyList.getTotalAmount();
                    if (mTotal == null) {
                        mTotal = "0";
                    }
                    double total = Double.parseDouble(mTotal);
                    // Totals at or above 3,000,000 show a toast and skip certification; for
                    // example, "2999999.5" proceeds and "3000000" stops.
                    if (total >= 3000000) {
                        toastHelper.showText("您的持仓金额大于等于300万，暂时不需要进行合格投资者认证");
                        return;
                    }
                    accountManager.openCertifiedInvestor(getActivity());
                }
                break;
            case RISK_TESTING:
                if (checkLoginState()) {
                    // fxcpzt "1" or "3" opens the rating-result page, and any other non-null value
                    // opens the first rating step. Without the level, the tap only requests it
                    // again, so a later tap can proceed.
                    if (customeLevel != null && customeLevel.fxcpzt != null) {
                        switch (customeLevel.fxcpzt) {
                            case "1":
                            case "3":
                                accountManager.openRiskTest(getActivity(), ApiUrls.getAdminBaseUrl() + "/phone/ratingResult?assessmentChannel=1&jumpType=1", loginStateHelper.getToken(), null);
                                break;
                            default:
                                accountManager.openRiskTest(getActivity(), ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=1", loginStateHelper.getToken(), null);
                                break;
                        }
                    } else {
                        homePresenter.checkCustomLevel();
                    }
                }
                break;
            case BACK_CARD_LIST:
                if (checkLoginState()) {
                    accountManager.openBankCardList(getActivity());
                }
                break;
            case PERSONAL_INFORMATION:
                if (checkLoginState()) {
                    accountManager.openPersonalInfo(getActivity());
                }
                break;
            case POINTS_MALL:
                if (checkLoginState()) {
                    homePresenter.loadPointsMallUrl();
                }
                break;
            case FINANCIAL_MANAGER:
                if (checkLoginState()) {
                    // A cached manager with a non-empty name opens that manager's page; otherwise,
                    // including when no manager has loaded, the manager-selection page opens.
                    if (customManager != null && !StringUtils.isEmpty(customManager.name)) {
                        accountManager.openCustomManager(getActivity());
                    } else {
                        accountManager.openServerAddressSelectManager(getActivity());
                    }
                }
                break;
            case COMMON_PROBLEM:
                // These three entries use TrustApplication.isForeground() rather than
                // checkLoginState; when it is false they call goLogin instead.
                if (!TrustApplication.isForeground()) {
                    homeActivity.goLogin();
                } else {

                    HtmlActivity.openHelpPage(getActivity(), ApiUrls.getAdminBaseUrl() + "/phone/help?dictValue=1&dictName=APP系统操作", loginStateHelper.getToken());
                }
                break;
            case CUSTOMER_SERVICE:
                if (!TrustApplication.isForeground()) {
                    homeActivity.goLogin();
                } else {
                    accountManager.openHelpList(getActivity());
                }
                break;

            case SUGGESTION_FEEDBACK:
                if (!TrustApplication.isForeground()) {
                    homeActivity.goLogin();
                } else {
                    accountManager.openFeedBack(homeActivity);
                }

                break;
            case MORE_LIST:
                accountManager.openAllServices(homeActivity);
                break;
            // The H5 shortcuts below open without any login check and pass the current token
            // along.
            case FAMILY_TRUST:
                HtmlActivity.openH5Page(homeActivity, ApiUrls.getH5BaseUrl() + "/wxh5/familyTrust/applyIndex?comeIn=app", loginStateHelper.getToken());
                break;
            case FAMILY_CLAN_TRUST:
                HtmlActivity.openH5Page(homeActivity, ApiUrls.getH5BaseUrl() + "/wxh5/columnInfo/index?comeIn=app&type=1", loginStateHelper.getToken());
                break;
            case INSURANCE:
                HtmlActivity.openH5Page(homeActivity, ApiUrls.getH5BaseUrl() + "/wxh5/columnInfo/index?comeIn=app&type=2", loginStateHelper.getToken());
                break;
            case ENTERPRISE_FINANCIAL:
                HtmlActivity.openH5Page(homeActivity, ApiUrls.getH5BaseUrl() + "/wxh5/columnInfo/index?comeIn=app&type=3", loginStateHelper.getToken());
                break;
            case PERSONAL_FINANCIAL:
                HtmlActivity.openH5Page(homeActivity, ApiUrls.getH5BaseUrl() + "/wxh5/columnInfo/index?comeIn=app&type=4", loginStateHelper.getToken());
                break;
            case CONTRACT_CENTER:
                if (checkLoginState()) {
                    ContractCenterActivity.start(homeActivity, ContractCenterActivity.ContractType.Sign);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCustomManager(CustomManager manager) {
        // The manager is cached whenever it is non-null, even if its name or phone is empty. The
        // custom line and dial number are used only when both are present; otherwise the default
        // hotline text and number come back.
        if (manager != null) {
            this.customManager = manager;
            if (!TextUtils.isEmpty(manager.name) && !TextUtils.isEmpty(manager.phone)) {
                managerPhone = manager.phone;
                String tel = "您的理财顾问:" + manager.name + " " + manager.phone;
                tvShowManagerTel.setText(tel);
            } else {
                showDefaultManagerTel();
            }
        } else {
            showDefaultManagerTel();
        }
    }

    private void showDefaultManagerTel() {
        String tel = "客服热线:" + "4001-234-567";
        managerPhone = "4001234567";
        tvShowManagerTel.setText(tel);
    }

    @Override
    public void showSiftProduct(SiftProduct products) {
        showSiftProducts(products);
    }

    /**
     * 显示筛选产品
     */
    private void showSiftProducts(SiftProduct products) {
        // Arriving selection data always resets the tab indicator to the Jx side; the tab text
        // colours set in click() are left as they were.
        tvTagBaoYing.setVisibility(View.INVISIBLE);
        tvTagJx.setVisibility(View.VISIBLE);
        // The list is capped at three entries, and hasMore tells the adapter whether more exist.
        // Five products give three shown with hasMore true; exactly three give all three with
        // hasMore false. A null result passes null and false.
        if (products != null && products.products != null) {
            int totalCount = products.products.size();
            boolean hasMore = (totalCount > 3);
            List<Product> productList = new ArrayList<>();
            for (int i = 0; i < totalCount; i++) {
                if (i < 3) {
                    productList.add(products.products.get(i));
                }
            }
            mainAdapter.setProductData(productList, hasMore);

        } else {
            mainAdapter.setProductData(null, false);
        }
    }

    @Override
    public void showProductDetails(ProductDetailsThree body) {
        if (body != null) {
            accountManager.openProductDetail(homeActivity, body.getProductId(), body);
        }
    }


    @Override
    public void showProduct(Product productResponse) {
        showRecommendProduct(productResponse);

    }

    /**
     * 显示推荐产品
     */
    private void showRecommendProduct(Product product) {
        // A missing product or an id of 0 hides the card and clears its texts, so stale values
        // from a previous load do not stay visible.
        if (product == null || product.id == 0L) {
            recommendProductView.setVisibility(View.GONE);
            view.setVisibility(View.INVISIBLE);
            tvProductName.setText("");
            tvProductDesc.setText("");
            tvProductRate.setText("");
            tvLabelLeftValue.setText("");
            tvLabelRightValue.setText("");
            return;
        }
        recommendProductView.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        recommendProduct = product;

        // Float-rate display: a cash product with activityType "1" shows the image badge, a
        // non-cash product with an increasedRate shows that text, and any other case shows
        // neither.
        if (product.cashproduct && "1".equals(product.activityType)) {

            tvFloatRate.setVisibility(View.INVISIBLE);
            ImgFloatRate.setVisibility(View.VISIBLE);

        } else if (!product.cashproduct && !TextUtils.isEmpty(product.increasedRate)) {

            tvFloatRate.setText(product.increasedRate);
            tvFloatRate.setVisibility(View.VISIBLE);
            ImgFloatRate.setVisibility(View.GONE);

        } else {

            tvFloatRate.setText("");
            tvFloatRate.setVisibility(View.INVISIBLE);
            ImgFloatRate.setVisibility(View.GONE);

        }

        String productName = product.productName;
        if (!TextUtils.isEmpty(product.productlabel1)) {
            recommendProdLabelTv.setText(product.productlabel1);
            recommendProdLabelTv.setVisibility(View.VISIBLE);
        } else {
            recommendProdLabelTv.setVisibility(View.INVISIBLE);
        }
        tvProductName.setText(productName);
        if (product.rateName != null)
            tvProductDesc.setText(product.rateName);


        // All rate and label views are made visible again first, because an earlier product may
        // have hidden some of them and these views are reused across refreshes.
        tvProductRate.setVisibility(View.VISIBLE);
        tvLabelLeft.setVisibility(View.VISIBLE);
        tvLabelLeftValue.setVisibility(View.VISIBLE);
        tvLabelRight.setVisibility(View.VISIBLE);
        tvLabelRightValue.setVisibility(View.VISIBLE);

        // opentype "9" takes its side labels from otherShowIndexs; every other opentype uses the
        // fixed start-amount and term layout below.
        if ("9".equals(product.opentype)) {

            tvProductRate.setText(StringUtils.toDisplayText(product.benefitRate));
            // 是否填写了otherShowIndexs
            if (StringUtils.isEmpty(product.otherShowIndexs)) {
                // With no extra indexes, only the rate stays visible.
                tvLabelLeft.setVisibility(View.INVISIBLE);
                tvLabelLeftValue.setVisibility(View.INVISIBLE);
                tvLabelRight.setVisibility(View.INVISIBLE);
                tvLabelRightValue.setVisibility(View.INVISIBLE);
            }
            // 只填写了一个指标，只显示左侧
            else if (product.otherShowIndexs.size() == 1) {
                // With exactly one index, it goes to the left pair at index 0 and the right pair
                // is hidden; with two or more, indexes 0 and 1 fill the left and right pairs and
                // the rest are not shown.
                tvLabelRight.setVisibility(View.INVISIBLE);
                tvLabelRightValue.setVisibility(View.INVISIBLE);
                ShowIndexTexts.fillShortIndexViews(getActivity(), product.otherShowIndexs, 0, tvLabelLeft, tvLabelLeftValue);
            }
            // 填写了多个指标，显示前两个
            else if (product.otherShowIndexs.size() > 1) {
                ShowIndexTexts.fillShortIndexViews(getActivity(),
                        product.otherShowIndexs, 0, tvLabelLeft, tvLabelLeftValue);
                ShowIndexTexts.fillShortIndexViews(getActivity(),
                        product.otherShowIndexs, 1, tvLabelRight, tvLabelRightValue);
            }

        } else {

            // The start amount is formatted through the product_money_main template under the
            // "number" key; when startInvest is null the value view keeps its previous text.
            tvLabelLeft.setText("起投金额");
            if (product.startInvest != null) {
                tvLabelLeftValue.setText(TextTemplate.create(getString(R.string.product_money_main))
                        .arg("number", product.startInvest).build().toString());
            }

            // Non-cash products show benefitRate and a term. Cash products choose the rate and the
            // right label by opentype: "0", "3" and "4" show the yearly rate and the return per
            // ten thousand units; "1" shows open_rule; "2" shows the lock-in period; "5" shows
            // term and open rule. Any other opentype leaves those labels unchanged.
            if (!product.cashproduct) {
                // 非现金类
                tvProductRate.setText(product.benefitRate);
                tvLabelRight.setText("期限");
                // A null or zero term shows the no_product_time string and hides the right label
                // title.
                if (product.productTerm != null && product.productTerm != 0) {
                    tvLabelRightValue.setText(TextTemplate
                            .create(getString(R.string.product_date_finance_recommend))
                            .arg("date", "" + product.productTerm)
                            .arg("date_type", BaseActivity.getPeriodUnit(product.termType))
                            .build().toString());
                } else {
                    tvLabelRightValue.setText(getString(R.string.no_product_time));
                    tvLabelRight.setVisibility(View.GONE);
                }
            } else {

                if ("0".equals(product.opentype) || "3".equals(product.opentype) || "4".equals(product.opentype)) {
                    tvProductRate.setText(product.yearbeneiftrate);
                    tvLabelRight.setText("万份收益(元)");

                    tvLabelRightValue.setText(product.volbeneiftrate);
                } else if ("1".equals(product.opentype)) {
                    tvProductRate.setText(product.benefitRate);
                    tvLabelRight.setText("开放");
                    tvLabelRightValue.setText(product.open_rule);
                } else if ("2".equals(product.opentype)) {

                    tvProductRate.setText(product.benefitRate);
                    tvLabelRight.setText("封闭期限");
                    String productTime = TextTemplate
                            .create(getString(R.string.product_date_finance_recommend))
                            .arg("date", "" + product.lockinperiod)
                            .arg("date_type", StringUtils.formatPeriodUnit(product.lockInPeriodUnit))
                            .build().toString();
                    tvLabelRightValue.setText(productTime);
                } else if ("5".equals(product.opentype)) {

                    tvProductRate.setText(product.benefitRate);
                    String productTime = TextTemplate
                            .create(homeActivity.getString(R.string.product_date_finance_recommend))
                            .arg("date", "" + product.productTerm)
                            .arg("date_type", getTermUnitName(product.termType)).build()
                            .toString();

                    // For opentype "5", the left pair is reused for the redemption term. It is
                    // built with getTermUnitName rather than BaseActivity.getPeriodUnit, so
                    // termType 1 with productTerm 12 fills the template with "12" and "个月".
                    tvLabelLeft.setText("到期赎回");
                    tvLabelLeftValue.setText(productTime);
                    tvLabelRight.setText("开放申购");
                    tvLabelRightValue.setText(product.open_rule);
                }
            }
        }
        // Status icon by fundstatus: 5, 7, 8 and 22 each map to their own drawable; 20 or 21 map
        // to the sold-out drawable only when is_sell_out is set. Any other status leaves iconId at
        // 0, and the icon is hidden.
        int iconId = 0;
        if (product.fundstatus == 5) {
            iconId = R.drawable.icon_product_pre;
        } else if (product.fundstatus == 7) {
            iconId = R.drawable.ic_raise;
        } else if (product.fundstatus == 8) {
            iconId = R.drawable.ic_product_start;

        } else if (product.fundstatus == 22) {
            iconId = R.drawable.icon_product_close;

        } else if ((product.fundstatus == 20 || product.fundstatus == 21) && product.is_sell_out) {
            iconId = R.drawable.ic_sale_end;

        }

        if (iconId != 0) {
            imgProgress.setVisibility(View.VISIBLE);
            picasso.load(iconId).into(imgProgress);
        } else {
            imgProgress.setVisibility(View.GONE);
        }

        if (iconId != 0) {
            picasso.load(iconId).into(imgProgress);
        }
    }

    @Override
    public void showLoading5() {

        // While the pull-to-refresh spinner is already showing, the loading dialog is skipped so
        // only one indicator is visible; hideLoading clears both either way.
        if (!swipeRefresh.isRefreshing()) {
            showLoadingDialog();
        }

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        swipeRefresh.setRefreshing(false);

    }

    @Override
    public void onRefresh() {
        loadHomeData();
    }


    /**
     * 显示弹窗
     */
    public void showAdDialog() {
        // The dialog is built only for imageType "1"; it returns early when no dialog or window
        // could be created or the ad carries no image data.
        if (advBody != null && advBody.imageType.equals("1")) {
            AlertDialog dialog = DialogHelper.createLayoutDialog(homeActivity,
                    R.layout.layout_dialog_aware);
            if (dialog == null || StringUtils.isEmpty(advBody.imageByte) || dialog.getWindow() == null) {
                return;
            }
            ImageView img_aware = (ImageView) dialog.getWindow().findViewById(
                    R.id.img_aware);
            ImageView img_aware_close = (ImageView)
                    dialog.getWindow().findViewById(R.id.img_aware_close);
            // imageByte holds Base64 text, which is decoded to bytes and then to a Bitmap shown in
            // the dialog's image view.
            byte[] imgByte = Base64.decode(advBody.imageByte, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);
            img_aware.setImageBitmap(bitmap);
            // Tapping the image opens templetUrl through onAdDialogClick and closes the dialog;
            // the close icon only dismisses it.
            img_aware.setOnClickListener(v -> onAdDialogClick(dialog, v));
            img_aware_close.setOnClickListener(
                    (v) -> dialog.dismiss());
        }
    }

    private String getTermUnitName(int termType) {
        // Maps termType 0, 1 and 2 to day, month and year units; any other value gives an empty
        // unit, so only the number shows.
        switch (termType) {
            case 0:
                return "天";
            case 1:
                return "个月";
            case 2:
                return "年";
            default:
                return "";
        }
    }

    private boolean areViewsNull() {
        // True if any of the six views changed by applyTheme is unbound.
        return llbg == null || tvShowManagerTel == null || recommendProdLabelTv == null
                || tvProductRate == null || tvTagJx == null || tvTagBaoYing == null;
    }

    @OnClick(value = {R.id.tv_product_more, R.id.layout_recommand, R.id.rlBaoYing, R.id.rlJx, R.id.imgCallManagerTel})
    public void click(View view) {
        // Handles the five ids bound above. The call button dials managerPhone, "more" moves the
        // pager to page 1, the recommended card loads details for the product cached by
        // showRecommendProduct, and the two tab headers switch the list and swap their text
        // colours.
        switch (view.getId()) {
            case R.id.imgCallManagerTel:
                accountManager.dialPhone(homeActivity, managerPhone);
                break;
            case R.id.tv_product_more:
                homeActivity.viewPager.setCurrentItem(1);
                break;
            case R.id.layout_recommand:
                if (recommendProduct != null) {
                    MobclickAgent.onEvent(homeActivity, "main_recommand_product_click");
                    homeActivity.setProductId(recommendProduct.id);
                    homePresenter.loadProductDetails(recommendProduct.id);
                }
                break;
            case R.id.rlBaoYing:
                // The selected tab gets text_gray_4a and the other text_gray_99; switchTab moves
                // the underline and starts the matching load.
                switchTab(true);
                tvJx.setTextColor(getResources().getColor(R.color.text_gray_99));
                tvBaoYing.setTextColor(getResources().getColor(R.color.text_gray_4a));
                break;
            case R.id.rlJx:
                switchTab(false);
                tvJx.setTextColor(getResources().getColor(R.color.text_gray_4a));
                tvBaoYing.setTextColor(getResources().getColor(R.color.text_gray_99));
                break;
            default:
                break;
        }
    }

    private void switchTab(boolean isBaoYing) {
        if (isBaoYing) {
            // The BaoYing tab loads its own list; the Jx tab reloads the home data, which returns
            // through showSiftProduct.
            tvTagBaoYing.setVisibility(View.VISIBLE);
            tvTagJx.setVisibility(View.INVISIBLE);
            homePresenter.loadBaoYingList();
        } else {
            tvTagBaoYing.setVisibility(View.INVISIBLE);
            tvTagJx.setVisibility(View.VISIBLE);
            homePresenter.loadHome();
        }
    }

    @Override
    public void showBaoYingList(List<BaoYingBody> list) {
        // Null clears the BaoYing list. Otherwise the same three-item cap and hasMore rule as
        // showSiftProducts applies: four items give three shown with hasMore true.
        if (list == null) {
            mainAdapter.setBaoYingData(null, false);
            return;
        }
        int totalCount = list.size();
        boolean hasMore = (totalCount > 3);
        List<BaoYingBody> productList = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            if (i < 3) {
                productList.add(list.get(i));
            }
        }
        mainAdapter.setBaoYingData(productList, hasMore);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The theme is reapplied on every resume, since the activity's theme may have changed
        // while the fragment was in the background.
        applyTheme(homeActivity.getAppTheme());

        // hasInitialData is set before refreshAfterLogin, so that method runs at most once per
        // fragment instance and only one bus subscription is ever created.
        if (TrustApplication.isForeground() && !hasInitialData) {
            // 第一次登录
            hasInitialData = true;
            refreshAfterLogin();
        }
        // While TrustApplication.isForeground() is false, the default hotline replaces any advisor
        // line shown earlier.
        if (!TrustApplication.isForeground()) {
            // 未登录
            showDefaultManagerTel();
        }
        // Runs last on each resume so that data missing after a failed or skipped load is
        // requested again.
        loadUserDataIfLoggedIn();
    }

    /**
     * Reloads the account, then subscribes to KeyHolder events on the bus. Each event moves the
     * pager back to the first page and runs the fingerprint tip check. A new subscription is made
     * on each call, so callers must keep this to one call per fragment instance, which the
     * hasInitialData flag in onResume does; onDestroy ends it.
     */
    private void refreshAfterLogin() {
        homeActivity.reloadAccount();
        // Each KeyHolder event on the bus returns the pager to page 0 and asks the activity to
        // check fingerprint tips; the subscription lives until onDestroy.
        keyHolderSubscription = eventBus
                .toObservable(KeyHolder.class)
                .subscribe(new EmptyObserver<KeyHolder>() {
                    @Override
                    public void onNext(KeyHolder keyHolder) {
                        homeActivity.viewPager.setCurrentItem(0);
                        homeActivity.checkFingerTips();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Null when refreshAfterLogin never ran, so the check avoids unsubscribing nothing.
        if (keyHolderSubscription != null) {
            keyHolderSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
