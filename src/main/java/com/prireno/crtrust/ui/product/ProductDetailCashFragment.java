/*
 * Shows the detail page of one cash-management product inside the activity that hosts it, and
 * reacts to presenter results through the TradeView2 callbacks. initView takes the product from
 * the activity, or asks presenter.loadProductDetails when the activity has none yet, and the
 * ProductDetailsThree passed to showProductDetails is then bound. bindProductDetail fills the
 * views and sets rateType from product.opentype, and requestTendency asks for the chart data that
 * showProductTendency draws. The chart tabs, the period buttons and the buy/redemption tabs change
 * the shared fields rateType, timeRange and selectedTab, then rebind or request again. For a
 * purchase, showInputAmountDialog stores inputAmount and referralCode and calls
 * presenter.loadQualifiedStrong, and showQualifiedStrong reads both fields to check the amount and
 * either prompt for investor documents or submit a standard order whose MakeStandardOrderBody is
 * handled in showStandardOrder.
 */
package com.prireno.crtrust.ui.product;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewConfigurationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.presenter.ProductDetailPresenter;
import app.presenter.TradeView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.kview.trade.view.fund.FundPoint;
import com.prireno.crtrust.kview.trade.view.fund.FundView;
import com.prireno.crtrust.ui.adapter.BannerPagerAdapter;
import com.prireno.crtrust.ui.bean.PicassoImageLoader;
import com.prireno.crtrust.ui.bean.UserViewInfo;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.loan.RealNameActivity;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.ui.weight.StepView;
import com.prireno.crtrust.utils.ActivityHelper;
import com.prireno.crtrust.utils.BitmapUtils;
import com.prireno.crtrust.utils.DateUtils;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.prireno.crtrust.utils.ShareHelper;
import com.prireno.crtrust.utils.ShowIndexTexts;
import com.prireno.crtrust.utils.StringUtils;
import com.prireno.crtrust.view.VideoImageTabView;
import com.kevin.loopview.internal.LoopData;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.Banner;
import com.veltanix.module.core.data.api.model.BuyBackBody;
import com.veltanix.module.core.data.api.model.BuyBackInfoBody;
import com.veltanix.module.core.data.api.model.CustProductRiskBody;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.MakeStandardOrderBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.ProductTendencyBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.QualifiedStrongModel;
import com.veltanix.module.core.data.api.model.VerifyNewCustomerBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.MakeStandardOrderRequest;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.data.api.model.request.ProductTendencyRequest;
import com.umeng.analytics.MobclickAgent;

import com.pelnerex.fvc.media.Logger2;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 现金管理产品详情的Fragment
 */
public class ProductDetailCashFragment extends BaseFragment implements TradeView2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.videoImageTag)
    VideoImageTabView videoImageTag;

    /**
     * Injected through the activity component in initView; the image preview loader and the banner
     * adapter both use this same instance.
     */
    @Inject
    Picasso picasso;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    /**
     * Injected in initView before attachPresenter; every load goes through it: details, tendency,
     * property list, qualification, orders and contract downloads.
     */
    @Inject
    ProductDetailPresenter presenter;
    /**
     * Draws the tendency line; setupFundChart styles it once and showProductTendency hands it the
     * points.
     */
    @BindView(R.id.kViewFundView)
    FundView kViewFundView;
    @BindView(R.id.tvRateName)
    TextView tvRateName;
    @BindView(R.id.tvRate)
    TextView tvRate;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvName3)
    TextView tvName3;
    @BindView(R.id.tvName4)
    TextView tvName4;
    @BindView(R.id.tvCloseTime)
    TextView tvCloseTime;
    @BindView(R.id.tvOpenTime)
    TextView tvOpenTime;
    @BindView(R.id.tvStartCount)
    TextView tvStartCount;
    @BindView(R.id.tvFloatRate)
    TextView tvFloatRate;


    @BindView(R.id.rlQrLv)
    RelativeLayout rlQrLv;

    @BindView(R.id.rlWf)
    RelativeLayout rlWf;

    @BindView(R.id.rlTab1)
    RelativeLayout rlTab1;
    @BindView(R.id.rlTab2)
    RelativeLayout rlTab2;

    @BindView(R.id.tvTitleIn1)
    TextView tvTitleIn1;
    @BindView(R.id.tvRateIn1)
    TextView tvRateIn1;
    @BindView(R.id.tvTitleIn2)
    TextView tvTitleIn2;
    @BindView(R.id.tvRateIn2)
    TextView tvRateIn2;


    @BindView(R.id.tvViewRateName)
    TextView tvViewRateName;
    @BindView(R.id.tvViewRate)
    TextView tvViewRate;
    @BindView(R.id.tvViewTime)
    TextView tvViewTime;
    @BindView(R.id.tv_flag1)
    TextView tv_flag1;

    @BindView(R.id.tv_flag2)
    TextView tv_flag2;

    @BindView(R.id.tvCashTitle)
    TextView tvCashTitle;

    @BindView(R.id.tv_view_product_cailiao)
    TextView tv_view_product_cailiao;

    @BindView(R.id.gap22)
    View gap22;

    @BindView(R.id.tv_flag3)
    TextView tv_flag3;


    @BindView(R.id.tvViewHistoryEarnings)
    TextView tvViewHistoryEarnings;
    @BindView(R.id.tv_contract2)
    TextView tvContract;

    @BindView(R.id.tv_view_xt_file)
    TextView tv_view_xt_file;

    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;


    @BindView(R.id.level_cb)
    ImageView level_cb;

    @BindView(R.id.tvLevelShow)
    TextView tvLevelShow;

    @BindView(R.id.tv_contract4)
    TextView tvSignNeed;

    @BindView(R.id.gapRedemptionTitle)
    View gapRedemptionTitle;
    @BindView(R.id.tvRedemptionTitle)
    TextView tvRedemptionTitle;

    @BindView(R.id.gapBuyTitle)
    View gapBuyTitle;
    @BindView(R.id.tvBuyTitle)
    TextView tvBuyTitle;

    @BindView(R.id.tvItem5)
    TextView tvItem5;

    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    @BindView(R.id.llView)
    RelativeLayout llView;

    @BindView(R.id.tvTimeAll)
    TextView tvTimeAll;

    @BindView(R.id.tvTime180)
    TextView tvTime180;

    @BindView(R.id.tvTime90)
    TextView tvTime90;

    @BindView(R.id.tvTime360)
    TextView tvTime360;


    @BindView(R.id.stepViewOut3)
    StepView stepViewOut3;

    @BindView(R.id.llTab)
    LinearLayout llTab;

    @BindView(R.id.rlKView)
    RelativeLayout rlKView;

    @BindView(R.id.llStepViewOut)
    LinearLayout llStepViewOut;

    @BindView(R.id.relayoutTouZi)
    RelativeLayout relayoutTouZi;

    @BindView(R.id.rlSHRulers)
    LinearLayout rlSHRulers;

    @BindView(R.id.tvRiskLevel)
    TextView tvRiskLevel;

    @BindView(R.id.llBuyTitle)
    RelativeLayout llBuyTitle;

    @BindView(R.id.rlRedemptionTitle)
    RelativeLayout rlRedemptionTitle;

    @BindView(R.id.layoutCard)
    LinearLayout layoutCard;

    @BindView(R.id.imgCard)
    ImageView imgCard;

    @BindView(R.id.swipe_product_detail)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.stepViewOut4)
    StepView stepViewOut4;
    @BindView(R.id.tvTOut2)
    TextView tvTOut2;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.rel_title)
    RelativeLayout rel_title;
    @BindView(R.id.tvViewGap)
    TextView tvViewGap;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    /**
     * Amount typed in the purchase dialog. The confirm button stores it in units of ten thousand
     * yuan, and showQualifiedStrong rewrites it in yuan once the checks before its conversion
     * pass.
     */
    String inputAmount;
    /**
     * Paging touch slop in pixels, read in initView; ViewPagerTouchListener still treats a
     * horizontal move shorter than this as a tap.
     */
    private int touchSlop;

    /**
     * Shared by the storage permission request in loadContract and both AfterPermissionGranted
     * annotations, so EasyPermissions can run the annotated method again once the user grants the
     * permission.
     */
    private static final int REQUEST_CODE_STORAGE = 0x5556;
    /**
     * Built anew on every showCustomerManagerDialog call and set back to null when either of its
     * buttons dismisses it.
     */
    private AlertDialog customerManagerDialog;

    private static final String LEVEL_MISMATCH_TEXT = "您的风险测评等级不符合本产品的投资条件";
    private static final String LEVEL_MATCH_TEXT = "您的风险测评等级已符合本产品的投资条件";
    /**
     * Last qualified-investor status from showQualifiedStrong, -1 until the first response
     * arrives. 0, 3 and 4 lead to the upload prompt, 2 to placing an order, and any other value to
     * the under-review notice.
     */
    private Integer qualifiedStatus = -1;
    // 七日年化
    private final String annualRateLabel = "七日年化";
    // 万份收益
    private final String wanIncomeLabel = "万份收益";
    // 七日年化(%)
    private final String annualRatePercentLabel = "七日年化(%)";
    // 万份收益(元)
    private final String wanIncomeYuanLabel = "万份收益(元)";
    // 单位净值
    private final String unitNetValueLabel = "单位净值";
    // 累计净值
    private final String accumulatedNetValueLabel = "累计净值";

    /**
     * hasPermissions checks both storage permissions together before a contract download.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Built by setupRecommendBanner after its delay; stays null until then, and the banner touch
     * listener checks for null before it reads the first item's link.
     */
    private LoopData bannerData;
    // -1 表示没有选中
    private String rateType = "-1";

    /**
     * Same text as rateType's starting value. While the chart type equals this, requestTendency
     * sends nothing; bindProductDetail sets it for products whose chart is hidden.
     */
    private static final String NOT_SELECTED = "-1";

    /**
     * Product id read from the activity in initView; every reload and the qualification request
     * use it.
     */
    private Long productKey;

    /**
     * Set false in initView; at the top of the page onScrollChanged enables swipe-to-refresh only
     * while this stays false.
     */
    private boolean refreshAllowed;

    /**
     * Current details, taken from the activity or set by showProductDetails. Most click handlers
     * read it without a null check, so they need the details to have loaded.
     */
    private ProductDetailsThree product;

    /**
     * 0 is the buy tab and any other value the redemption tab; bindStepView and bindBuyRule both
     * branch on it.
     */
    private int selectedTab = 0;

    /**
     * Host activity, cast in initView, so this fragment works only inside
     * ProductDetailCashNewActivity.
     */
    private ProductDetailCashNewActivity activity;
    /**
     * Set just before switchViewPage calls setCurrentItem, so the onPageScrolled callback that
     * follows is swallowed instead of pushing the tab selection back.
     */
    private boolean suppressPageChange = false;
    /**
     * Set when a user swipe has already updated the video/image tab; the next tab-change callback
     * then only clears it and leaves the pager where the swipe put it.
     */
    private boolean pageSwipePending = false;
    /**
     * Chart period sent as the request section; starts at all-time ("6") and only clickTimeKView
     * changes it.
     */
    private String timeRange = TimeRange.DATA_ALL.value;


    // 七日年化、净值 、万份收益 展示不同的切换
    private enum TendencyType {
        // 单位净值
        TYPEJZ("1"),

        // 七日年化(%)
        TYPEQR("2"),

        // 万份收益(元)
        TYPEWF("3"),

        //累计净值
        TYPELJJZ("4");

        /**
         * Code kept in rateType. loadKViewData, showProductTendency and the chart touch listener
         * compare rateType with these fields by reference, which matches because rateType is
         * assigned from these same fields.
         */
        public final String value;

        TendencyType(String value) {

            this.value = value;
        }
    }

    /**
     * Chart period codes; timeRange holds the value, not the constant, and requestTendency passes
     * it as the request section.
     */
    private enum TimeRange {
        // 近7天
        DATA7("1"),

        // 近30天
        DATA30("2"),

        // 近90天
        DATA90("3"),

        // 近180天
        DATA180("4"),

        // 近360天
        DATA360("5"),

        // 成立以来
        DATA_ALL("6");

        public final String value;

        TimeRange(String value) {

            this.value = value;
        }
    }


    /**
     * Public no-argument constructor, which the platform uses when it recreates the fragment.
     */
    public ProductDetailCashFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_cash;
    }


    /**
     * 加载基金曲线数据，生成曲线点集
     */
    private List<FundPoint> loadKViewData(ProductTendencyBody productTendencyInfo) {

        List<ProductTendencyBody.ProductTendencyInfo> list = productTendencyInfo.getList();
        List<FundPoint> kDataInfoList = new ArrayList<>();

        // One FundPoint per entry, keeping its date and taking the field chosen by rateType: "3"
        // volbeneiftrate, "2" yearbeneiftrate, "1" getNavOfApp, "4" getAccNav. toPlainString keeps
        // a BigDecimal such as 1.2E-4 in the form "0.00012". With any other rateType the point
        // stays null and null is added to the list.
        for (ProductTendencyBody.ProductTendencyInfo in : list) {
            FundPoint fundPoint = null;

            if (rateType == TendencyType.TYPEWF.value) {
                fundPoint = new FundPoint(in.getNavdate(), in.getVolbeneiftrate().toPlainString() + "");
            } else if (rateType == TendencyType.TYPEQR.value) {
                fundPoint = new FundPoint(in.getNavdate(), in.getYearbeneiftrate().toPlainString() + "");
            } else if (rateType == TendencyType.TYPEJZ.value) {
                fundPoint = new FundPoint(in.getNavdate(), in.getNavOfApp() + "");
            } else if (rateType == TendencyType.TYPELJJZ.value) {
                fundPoint = new FundPoint(in.getNavdate(), in.getAccNav() + "");
            }

            kDataInfoList.add(fundPoint);
        }
        return kDataInfoList;

    }


    /**
     * 根据选中的标题切换折线类型并重新请求数据
     */
    private void selectRateType(String type) {

        // The tab title picks the chart type. bindProductDetail writes the titles from these same
        // label constants, so a tab reading "万份收益(元)" sets rateType "3" and the header label
        // "万份收益". Unknown text leaves rateType as it was, and the request below is still sent.
        switch (type) {
            case wanIncomeYuanLabel:
                rateType = TendencyType.TYPEWF.value;
                tvViewRateName.setText(wanIncomeLabel);
                break;
            case annualRatePercentLabel:
                rateType = TendencyType.TYPEQR.value;
                tvViewRateName.setText(annualRateLabel);
                break;
            case unitNetValueLabel:
                rateType = TendencyType.TYPEJZ.value;
                tvViewRateName.setText(unitNetValueLabel);
                break;
            case accumulatedNetValueLabel:
                rateType = TendencyType.TYPELJJZ.value;
                tvViewRateName.setText(accumulatedNetValueLabel);
                break;
            default:
                break;
        }
        // timeRange is kept, so changing the chart type keeps the chosen period. The request
        // carries only the product id and the period; rateType changes only how the returned
        // points are read.
        requestTendency(product, timeRange, rateType);
    }


    /**
     * 设置K曲线K的样式
     */
    private void setupFundChart() {

        // The line takes the theme color at width 3 and the inner x lines width 1; the padding
        // setters return the view, so they chain.
        kViewFundView.getBrokenPaint().setColor(getResources().getColor(R.color.primary_color_theme));
        kViewFundView.getInnerXPaint().setStrokeWidth(1);
        kViewFundView.getBrokenPaint().setStrokeWidth(3);
        kViewFundView
                .setChartPaddingTop(40)
                .setChartPaddingBottom(100)
                .setChartPaddingLeft(40)
                .setChartPaddingRight(30)
                .setLoadingText("正在加载，马上就来...");

        // Touching a point shows it in the header. Seven-day annualized values are printed as
        // received with "%" appended; every other type goes through MoneyFormatter.formatDecimal
        // with scale 4.
        kViewFundView.setOnTouchListener(new FundView.TouchListener() {
            @Override
            public void onPointTouched(FundPoint point) {
                if (rateType == TendencyType.TYPEQR.value) {
                    tvViewRate.setText((point.value + "%"));

                } else {
                    tvViewRate.setText(MoneyFormatter.formatDecimal(new BigDecimal(point.value), 4));
                }

                // point.date is formatted as yyyy-MM-dd in the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String tempDate = sdf.format(point.date);
                tvViewTime.setText(tempDate);
            }
        });
    }

    /**
     * 展示风险测评等级
     *
     * @param isFxceGrade 风险测评等级是否符合，即 客户等级>产品等级 为true;否则为false
     */
    private void updateRiskLevel(boolean isFxceGrade) {
        // true selects the match text, the has_level color and the checked box; false selects the
        // mismatch set.
        if (isFxceGrade) {
            tvLevelShow.setText(LEVEL_MATCH_TEXT);
            tvLevelShow.setTextColor(getResources().getColor(R.color.has_level));
            level_cb.setImageResource(R.drawable.bg_register_cb_checked);

        } else {
            tvLevelShow.setText(LEVEL_MISMATCH_TEXT);
            tvLevelShow.setTextColor(getResources().getColor(R.color.no_level));
            level_cb.setImageResource(R.drawable.bg_register_cb_checked_no);
        }
    }

    // 只有滚动到顶部时才允许下拉刷新
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the vertical position matters. At scrollY 0 refresh is enabled unless
        // refreshAllowed is true, and any other position disables it, so a downward drag scrolls
        // the content instead of starting a refresh.
        Logger2.debug("这是ScrollView的：" + oldScrollY);
        if (scrollY == 0) {
            if (refreshAllowed) {
                swipeRefresh.setEnabled(false);
            } else {
                swipeRefresh.setEnabled(true);
            }
        } else {
            swipeRefresh.setEnabled(false);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        refreshAllowed = false;
        // The activity component injects picasso and presenter here; this must happen before
        // attachPresenter and before any presenter call below.
        activity = (ProductDetailCashNewActivity) getActivity();
        if (null != activity) {
            activity.getMainComponent().injectProductDetailCash(this);
        }

        attachPresenter(presenter, this);
        // productKey and any cached details come from the activity; cached details spare a network
        // load.
        productKey = activity.getProductId();
        product = activity.getProductDetails();
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, i, i2, i3, i4) -> {
            onScrollChanged(scrollView, i, i2, i3, i4);
        });

        swipeRefresh.setColorSchemeResources(R.color.primary_color_dark);
        swipeRefresh.setOnRefreshListener(this);

        // The image preview screen loads through the injected Picasso; openImagePreview depends on
        // this setup.
        ZoomMediaLoader.getInstance().init(new PicassoImageLoader(picasso));

        // Without cached details the product is fetched, and binding waits for showProductDetails.
        // With them, binding runs now, and the all-time tendency is requested with the rateType
        // that bindProductDetail has just set.
        if (product == null) {
            presenter.loadProductDetails(productKey);
        } else {
            bindProductDetail(product);
            requestTendency(product, TimeRange.DATA_ALL.value, rateType);
        }

        // showQualifiedStrong and showCustomLevel need the property list; they stop or reload when
        // it is missing.
        if (TrustApplication.isForeground()) {
            if (loginStateHelper.isVerified()) {
                presenter.loadPropertyList();
            }
        }
        videoImageTag.setTabChangeListener(isVideo -> switchViewPage(isVideo));
        viewPage.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i2) {
                        // A scroll started by switchViewPage is ignored once. Any other scroll
                        // marks a swipe as pending and selects the video tab when page 0 is at the
                        // left edge, the image tab otherwise.
                        if (suppressPageChange) {
                            suppressPageChange = false;
                            return;
                        }
                        pageSwipePending = true;
                        videoImageTag.setSelect(i == 0 ? true : false);
                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getActivity()));
        // The listener returns false, so the pager still receives every event and can swipe.
        viewPage.setOnTouchListener(new ViewPagerTouchListener());
        setupFundChart();
    }

    /**
     * A tab change coming from a tap moves the pager: video goes to page 0, image to page 1 only
     * when the pager has more than one child. When the change came from a swipe, the pager is
     * already in place and the flag is only cleared.
     */
    private void switchViewPage(boolean isVideo) {
        if (!pageSwipePending) {
            suppressPageChange = true;
            if (isVideo) {
                viewPage.setCurrentItem(0);
            } else if (viewPage.getChildCount() > 1) {
                viewPage.setCurrentItem(1);
            }
        } else {
            pageSwipePending = false;
        }
    }

    /**
     * Preview URLs, added in setupRecommendBanner for each banner entry that has no video id.
     */
    private ArrayList<UserViewInfo> previewImages = new ArrayList<>();

    /**
     * Tells taps from swipes on the banner pager, so a tap can open the video or the image
     * preview.
     */
    public class ViewPagerTouchListener implements View.OnTouchListener {

        /**
         * Position of the last ACTION_DOWN; each move is measured from it.
         */
        float x, y;
        // 0=点击，-1滑动
        int gestureFlag = 0;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    gestureFlag = 0;
                    x = motionEvent.getX();
                    y = motionEvent.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(motionEvent.getX() - x);
                    float dy = Math.abs(motionEvent.getY() - y);
                    // A move counts as a tap only while horizontal travel stays under touchSlop
                    // and is not smaller than vertical travel. With touchSlop 16, dx 5 and dy 3 is
                    // a tap, while dx 5 and dy 8, or dx 20, is a swipe. A later move back near the
                    // down point can turn a swipe back into a tap.
                    if (dx < touchSlop && dx >= dy) {
                        gestureFlag = 0;
                    } else {
                        gestureFlag = -1;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // A tap on page 0 opens the video when the first banner item has a link; any
                    // other tap opens the image preview.
                    if (gestureFlag == 0) {
                        if (viewPage.getCurrentItem() == 0
                                && bannerData != null
                                && !TextUtils.isEmpty(bannerData.items.get(0).link)) {
                            HtmlActivity.startVideo(view.getContext(), ApiUrls.getRecommendVideoUrl(bannerData.items.get(0).link));
                        } else {
                            openImagePreview();
                        }
                    }
                    break;
            }
            return false;
        }
    }


    @Override
    public void showPropertyList(PropertyListResponse propertyList) {
        // Cached for showQualifiedStrong and showCustomLevel, which both check it for null.
        this.propertyInfo = propertyList;
    }

    private PropertyListResponse propertyInfo;


    @OnClick(R.id.rlQrLv)
    void qRLvClick() {
        // Makes the first tab active: its marker shows, the second tab's is hidden, and the colors
        // swap. Its title then picks the chart type.
        rlTab1.setVisibility(View.VISIBLE);
        rlTab2.setVisibility(View.INVISIBLE);

        tvTitleIn1.setTextColor(getResources().getColor(R.color.primary_color_theme));
        tvRateIn1.setTextColor(getResources().getColor(R.color.primary_color_theme));

        tvTitleIn2.setTextColor(getResources().getColor(R.color.text_dark));
        tvRateIn2.setTextColor(getResources().getColor(R.color.text_dark));

        String type = tvTitleIn1.getText().toString().trim();
        selectRateType(type);
    }


    @OnClick(2131297247)
    void tvTitleIn2Click() {
        // The header label is set here first; selectRateType overwrites it for any title it knows.
        tvViewRateName.setText("万份收益");
        rlTab1.setVisibility(View.INVISIBLE);
        rlTab2.setVisibility(View.VISIBLE);

        tvTitleIn1.setTextColor(getResources().getColor(R.color.text_dark));
        tvRateIn1.setTextColor(getResources().getColor(R.color.text_dark));

        tvTitleIn2.setTextColor(getResources().getColor(R.color.primary_color_theme));
        tvRateIn2.setTextColor(getResources().getColor(R.color.primary_color_theme));

        String type = tvTitleIn2.getText().toString().trim();
        selectRateType(type);
    }


    /**
     * 《现金产品/货币型》展示产品信息
     */
    private void bindProductDetail(ProductDetailsThree product) {
        // Only products whose cashproduct flag is true are bound. null counts as false, so such a
        // product leaves every view at its layout defaults.
        if (product.cashproduct == null || !product.cashproduct) {
            return;
        }
        activity.updateIntroduce(product);
        // The investor condition row is hidden and cleared when the product has no condition text.
        if (TextUtils.isEmpty(product.getInvestor_condition())) {
            relayoutTouZi.setVisibility(View.GONE);
            tvRiskLevel.setText("");
        } else {
            tvRiskLevel.setText(product.getInvestor_condition());
            relayoutTouZi.setVisibility(View.VISIBLE);
        }

        // Outside the isForeground state the mismatch text is shown, whatever match level the
        // product reports.
        if (TrustApplication.isForeground()) {
            Boolean match = product.getMatch_level();
            updateRiskLevel(match);
        } else {
            updateRiskLevel(false);
        }

        tvCashTitle.setText(product.productName);

        //推介材料
        if (TextUtils.isEmpty(this.product.tjzlFileId)) {
            // The recommendation-material link and its gap show only when a file id exists;
            // tjOnClick downloads that file.
            tv_view_product_cailiao.setVisibility(View.GONE);
            gap22.setVisibility(View.GONE);
        } else {
            tv_view_product_cailiao.setVisibility(View.VISIBLE);
            gap22.setVisibility(View.VISIBLE);
        }

        //三个小标签
        if (product.productlabel1 != null && product.productlabel1.length() > 0) {
            tv_flag1.setText(product.productlabel1);
        } else {
            tv_flag1.setVisibility(View.GONE);
        }

        if (product.productlabel2 != null && product.productlabel2.length() > 0) {
            tv_flag2.setText(product.productlabel2);
        } else {
            tv_flag2.setVisibility(View.GONE);
        }

        if (product.productlabel3 != null && product.productlabel3.length() > 0) {
            tv_flag3.setText(product.productlabel3);
        } else {
            tv_flag3.setVisibility(View.GONE);
        }


        // The start amount gets the 万 suffix; personalStart "100" reads "100万".
        tvStartCount.setVisibility(View.VISIBLE);
        tvStartCount.setText(product.getPersonalStart() + "万");
        tvName3.setVisibility(View.VISIBLE);
        tvRateName.setText(product.rateName);
        tvViewHistoryEarnings.setText("查看历史收益");
        // ll2 starts hidden; only opentype 5 and the three- or four-index case of opentype 9 show
        // it again.
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.INVISIBLE);
        ll3.setVisibility(View.VISIBLE);
        // opentype 0, 3 and 4 show seven-day annualized yield and income per ten thousand units.
        // The chart starts on the annualized type "2".
        if ("0".equals(product.opentype)
                || "3".equals(product.opentype)
                || "4".equals(product.opentype)) {
            tvRate.setText(product.yearbeneiftrate);
            tvName2.setText(wanIncomeYuanLabel);
            tvName2.setVisibility(View.VISIBLE);
            tvCloseTime.setText(product.volbeneiftrate);

            rlWf.setVisibility(View.VISIBLE);
            rlQrLv.setVisibility(View.VISIBLE);
            rateType = TendencyType.TYPEQR.value;

            tvTitleIn1.setText(annualRatePercentLabel);
            tvTitleIn2.setText(wanIncomeYuanLabel);

            tvRateIn1.setText(product.yearbeneiftrate);
            tvRateIn2.setText(product.volbeneiftrate);

            tvViewRateName.setText(annualRateLabel);
            tvViewHistoryEarnings.setText("查看历史收益");
        }
        else if ("1".equals(product.opentype)) {

            // opentype 1 is shown by net value: the open rule in the second row, unit and
            // accumulated net value in the tabs, and the chart on unit net value "1".
            tvRate.setText(product.benefitRate);
            tvName2.setText("开放规则");

            tvName2.setVisibility(View.VISIBLE);
            tvCloseTime.setText(product.open_rule);

            rlWf.setVisibility(View.VISIBLE);
            rlQrLv.setVisibility(View.VISIBLE);
            tvRateIn1.setText(MoneyFormatter.formatDecimal(product.nav, 4));
            tvRateIn2.setText(product.accNav);
            tvTitleIn1.setText(unitNetValueLabel);
            tvTitleIn2.setText(accumulatedNetValueLabel);
            rateType = TendencyType.TYPEJZ.value;
            tvViewRateName.setText(unitNetValueLabel);
            tvViewHistoryEarnings.setText("查看历史净值");
        }
        else if ("2".equals(product.opentype)) {
            // Closed-period product. The product_date_finance string is filled with the lock-in
            // period and its unit, and "到期" is removed. The chart tabs and chart are then hidden,
            // and NOT_SELECTED stops any tendency request.
            tvRate.setText(product.benefitRate);

            String startTime = Phrase
                    .from(getString(R.string.product_date_finance))
                    .put("date", product.lockinperiod + "")
                    .put("date_type", StringUtils.formatPeriodUnit(product.getLockInPeriodUnit()))
                    .format()
                    .toString();
            tvName2.setText("封闭期限");
            tvName2.setVisibility(View.VISIBLE);
            tvCloseTime.setText(startTime.replace("到期", ""));

            llTab.setVisibility(View.GONE);
            rlKView.setVisibility(View.GONE);
            rateType = NOT_SELECTED;
        }
        else if ("5".equals(product.opentype)) {
            // opentype 5 shows the open-subscription rule plus a redemption-at-maturity row made
            // of productTerm and its term name, and charts unit net value.
            tvRate.setText(product.benefitRate);
            tvName2.setText("开放申购");
            tvName2.setVisibility(View.VISIBLE);
            tvCloseTime.setText(product.open_rule);

            ll2.setVisibility(View.VISIBLE);
            tvName4.setText("到期赎回");
            tvOpenTime.setText(product.productTerm + BaseActivity.getTermTypeName(product.termType));

            rlWf.setVisibility(View.VISIBLE);
            rlQrLv.setVisibility(View.VISIBLE);
            tvTitleIn1.setText(unitNetValueLabel);
            tvTitleIn2.setText(accumulatedNetValueLabel);

            tvRateIn2.setText(product.accNav);
            tvRateIn1.setText(MoneyFormatter.formatDecimal(product.nav, 4));

            rateType = TendencyType.TYPEJZ.value;
            tvViewRateName.setText(unitNetValueLabel);
            tvViewHistoryEarnings.setText("查看历史净值");
        }

        else if ("9".equals(product.opentype)) {
            tvRate.setText(product.benefitRate);

            // Info rows come from otherShowIndexs. One entry fills only the second-row pair and
            // hides the other pairs. Two entries fill the second and third pairs. Three or four
            // entries show ll2 and fill pairs from indexes 0 to 2, so index 3 is not read.
            if (!StringUtils.isEmpty(product.otherShowIndexs)) {
                int size = product.otherShowIndexs.size();
                switch (size) {
                    case 1:
                        tvName3.setVisibility(View.INVISIBLE);
                        tvStartCount.setVisibility(View.INVISIBLE);
                        tvName4.setVisibility(View.INVISIBLE);
                        tvOpenTime.setVisibility(View.INVISIBLE);

                        ShowIndexTexts.fillIndexViews(getActivity(), product.otherShowIndexs, 0, tvName2, tvCloseTime);
                        break;
                    case 2:
                        tvName4.setVisibility(View.INVISIBLE);
                        tvOpenTime.setVisibility(View.INVISIBLE);
                        ShowIndexTexts.fillIndexViews(getActivity(), product.otherShowIndexs, 0, tvName2, tvCloseTime);
                        ShowIndexTexts.fillIndexViews(getActivity(), product.otherShowIndexs, 1, tvName3, tvStartCount);
                        break;
                    case 3:
                    case 4:
                        ll2.setVisibility(View.VISIBLE);
                        ShowIndexTexts.fillIndexViews(getActivity(), product.otherShowIndexs, 0, tvName2, tvCloseTime);
                        ShowIndexTexts.fillIndexViews(getActivity(), product.otherShowIndexs, 1, tvName4, tvOpenTime);
                        ShowIndexTexts.fillIndexViews(getActivity(), product.otherShowIndexs, 2, tvName3, tvStartCount);
                        break;
                }
            }
            rlWf.setVisibility(View.VISIBLE);
            rlQrLv.setVisibility(View.VISIBLE);
            // detailsTemplateType 0 charts net value, 1 charts annualized yield and income per ten
            // thousand units, and any other value hides the chart and sets NOT_SELECTED.
            if (product.detailsTemplateType == 0) {
                //0表示内嵌净值型
                tvTitleIn1.setText(unitNetValueLabel);
                tvTitleIn2.setText(accumulatedNetValueLabel);
                tvRateIn1.setText(MoneyFormatter.formatDecimal(product.nav, 4));
                tvRateIn2.setText(product.accNav);
                rateType = TendencyType.TYPEJZ.value;
                tvViewRateName.setText(unitNetValueLabel);
                tvViewHistoryEarnings.setText("查看历史净值");
            } else if (product.detailsTemplateType == 1) {
                //1表示内嵌万份收益型
                tvTitleIn1.setText(annualRatePercentLabel);
                tvTitleIn2.setText(wanIncomeYuanLabel);
                tvRateIn1.setText(product.yearbeneiftrate);
                tvRateIn2.setText(product.volbeneiftrate);
                rateType = TendencyType.TYPEQR.value;
                tvViewRateName.setText(annualRateLabel);
                tvViewHistoryEarnings.setText("查看历史收益");
            } else {
                rateType = NOT_SELECTED;
                llTab.setVisibility(View.GONE);
                rlKView.setVisibility(View.GONE);
            }

        }
        // Binds the step view and rule text for the tab that is open now, so a rebind after a
        // refresh keeps the redemption tab if it was selected.
        bindStepView(selectedTab, this.product);
        bindBuyRule(selectedTab, this.product);


        // The contract link shows only when a contract file id exists; loadContract downloads it.
        if (product.contractFileId == null || product.contractFileId.length() == 0) {
            tvContract.setVisibility(View.GONE);
        } else {
            tvContract.setVisibility(View.VISIBLE);
        }
        activity.updateButtonState(this.product);

        //风险等级

        if (this.product.getMatch_level()) {
            // When the product matches the customer's risk level, the shared
            // DialogHelper.cashDialog is closed if it is still showing.
            if (DialogHelper.cashDialog != null) {
                if (DialogHelper.cashDialog.isShowing()) {
                    DialogHelper.cashDialog.dismiss();
                }
            }
        }
        if (this.product.getProductRecommendList() != null && this.product.getProductRecommendList().size() > 0) {
            viewPage.setVisibility(View.VISIBLE);
            // Banner setup runs 500 ms later on the thread that created this Handler and reads the
            // product field again at that time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupRecommendBanner(ProductDetailCashFragment.this.product.getProductRecommendList());
                }
            }, 500);

        } else {
            videoImageTag.setVisibility(View.GONE);
            viewPage.setVisibility(View.GONE);
        }

        if (this.product.getMatch_level()) {
            if (DialogHelper.cashDialog != null) {
                if (DialogHelper.cashDialog.isShowing()) {
                    DialogHelper.cashDialog.dismiss();
                }
            }
        }

        // activityType "1" shows the new-customer tag; any other value hides it but keeps its
        // space.
        if ("1".equals(this.product.getActivityType())) {
            tvFloatRate.setText("新客专享");
            tvFloatRate.setVisibility(View.VISIBLE);
        } else {
            tvFloatRate.setVisibility(View.INVISIBLE);
        }

        // 产品特色图片加载
        if (!TextUtils.isEmpty(this.product.detailsPicId)) {
            layoutCard.setVisibility(View.VISIBLE);
            // The picture is decoded as a bitmap with a placeholder and passed to
            // BitmapUtils.displayBitmap once it is ready.
            Glide.with(this).asBitmap().load(ApiUrls.getImageDisplayUrl(this.product.detailsPicId))
                    .placeholder(R.drawable.ic_no_finance_product)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapUtils.displayBitmap(imgCard, resource, 56);
                        }
                    });
        } else {
            layoutCard.setVisibility(View.GONE);
        }
    }

    private void bindBuyRule(int selectedTab, ProductDetailsThree buyRule) {
        // Tab 0 shows buyRule and buyRuleExplain, each hidden when null. The other tab writes
        // redemptionRule and redemptionRuleExplain into the same two views.
        if (selectedTab == 0) {
            if (buyRule.buyRule == null) {
                tvItem5.setVisibility(View.GONE);
            } else {
                tvItem5.setVisibility(View.VISIBLE);
                tvItem5.setText(buyRule.buyRule);
            }

            if (buyRule.buyRuleExplain == null) {
                tvTOut2.setVisibility(View.GONE);
            } else {
                tvTOut2.setVisibility(View.VISIBLE);
                tvTOut2.setText(buyRule.buyRuleExplain);
            }
        } else {
            if (buyRule.buyRule == null) {
                tvItem5.setVisibility(View.GONE);
            } else {
                tvItem5.setVisibility(View.VISIBLE);
                tvItem5.setText(buyRule.redemptionRule);
            }

            if (buyRule.buyRuleExplain == null) {
                tvTOut2.setVisibility(View.GONE);
            } else {
                tvTOut2.setVisibility(View.VISIBLE);
                tvTOut2.setText(buyRule.redemptionRuleExplain);
            }
        }

    }

    private void bindStepView(int buyOrSell, ProductDetailsThree product) {
        // Step labels and dates are built in parallel lists, one date per label, and a date of 0
        // or null shows as "--".
        List<String> timeStringList = new ArrayList<>();
        List<String> tipsList = new ArrayList<>();

        String defaultTime = "--";
        if (buyOrSell == 0) {
            if ("0".equals(product.opentype)) {
                stepViewOut3.setVisibility(View.VISIBLE);
                stepViewOut4.setVisibility(View.GONE);
                // fundstatus 5 or 20 uses the raising timeline: market start, issue date and
                // confirm date.
                if (product.fundstatus == 5 || product.fundstatus == 20) {
                    tipsList.add("开始募集");
                    tipsList.add("产品成立");
                    tipsList.add("确认份额");
                    long buy_date1 = product.sortMarketstartdate;
                    Long sort_establishdate1 = product.issuedate;
                    long buy_Confirmdate = product.confirm_date;
                    // The primitive longs use 0 for a missing date and the boxed issuedate uses
                    // null; for example, confirm_date 0 prints "--".
                    timeStringList.add(buy_date1 == 0 ? defaultTime : DateUtils.format(buy_date1, "yyyy-MM-dd"));
                    timeStringList.add(sort_establishdate1 == null ? defaultTime : DateUtils.format(sort_establishdate1, "yyyy-MM-dd"));
                    timeStringList.add(buy_Confirmdate == 0 ? defaultTime : DateUtils.format(buy_Confirmdate, "yyyy-MM-dd"));
                } else if (product.fundstatus == 21) {
                    tipsList.add("购买");
                    tipsList.add("申购确认");
                    tipsList.add("确认份额");
                    long buy_date1 = product.buy_date;
                    long buy_date = product.buy_date, buy_Confirmdate = product.buy_confirm_date;
                    timeStringList.add(buy_date == 0 ? defaultTime : DateUtils.format(buy_date, "yyyy-MM-dd"));
                    timeStringList.add(buy_date1 == 0 ? defaultTime : DateUtils.format(buy_date1, "yyyy-MM-dd"));
                    timeStringList.add(buy_Confirmdate == 0 ? defaultTime : DateUtils.format(buy_Confirmdate, "yyyy-MM-dd"));
                }
                // With a fundstatus outside the branches above, both lists are still empty when
                // passed to setTitles.
                stepViewOut3.setTitles(timeStringList, tipsList);
            } else if ("1".equals(product.opentype)
                    || "5".equals(product.opentype)
                    || "9".equals(product.opentype)) {

                // opentype 1, 5 and 9 also accept fundstatus 22 on the purchase timeline.
                stepViewOut3.setVisibility(View.VISIBLE);
                stepViewOut4.setVisibility(View.GONE);
                if (product.fundstatus == 5 || product.fundstatus == 20) {
                    tipsList.add("开始募集");
                    tipsList.add("产品成立");
                    tipsList.add("确认份额");
                    long buy_date1 = product.sortMarketstartdate;
                    Long sort_establishdate1 = product.issuedate;
                    long buy_confirmdate = product.confirm_date;
                    timeStringList.add(buy_date1 == 0 ? defaultTime : DateUtils.format(buy_date1, "yyyy-MM-dd"));
                    timeStringList.add(sort_establishdate1 == null ? defaultTime : DateUtils.format(sort_establishdate1, "yyyy-MM-dd"));
                    timeStringList.add(buy_confirmdate == 0 ? defaultTime : DateUtils.format(buy_confirmdate, "yyyy-MM-dd"));
                } else if (product.fundstatus == 21 || product.fundstatus == 22) {
                    tipsList.add("购买");
                    tipsList.add("申购确认");
                    tipsList.add("确认份额");
                    long buy_date_1 = product.buy_date, buy_date_2 = product.buy_date, buy_confirmdate = product.buy_confirm_date;
                    timeStringList.add(buy_date_1 == 0 ? defaultTime : DateUtils.format(buy_date_1, "yyyy-MM-dd"));
                    timeStringList.add(buy_date_2 == 0 ? defaultTime : DateUtils.format(buy_date_2, "yyyy-MM-dd"));
                    timeStringList.add(buy_confirmdate == 0 ? defaultTime : DateUtils.format(buy_confirmdate, "yyyy-MM-dd"));
                }

                stepViewOut3.setTitles(timeStringList, tipsList);

            } else if ("2".equals(product.opentype)) {
                // Only opentype 2 uses the four-step view, which adds the end of the closed period
                // from end_close_date.
                stepViewOut3.setVisibility(View.GONE);
                stepViewOut4.setVisibility(View.VISIBLE);
                tipsList.add("开始募集");
                tipsList.add("产品成立");
                tipsList.add("确认份额");
                tipsList.add("封闭日结束");
                long buy_date1 = product.sortMarketstartdate;
                Long sort_establishdate1 = product.issuedate;
                long buy_Confirmdate = product.confirm_date;
                //封闭日结束
                Long end_close_date = product.end_close_date;
                timeStringList.add(buy_date1 == 0 ? defaultTime : DateUtils.format(buy_date1, "yyyy-MM-dd"));
                timeStringList.add(sort_establishdate1 == null ? defaultTime : DateUtils.format(sort_establishdate1, "yyyy-MM-dd"));
                timeStringList.add(buy_Confirmdate == 0 ? defaultTime : DateUtils.format(buy_Confirmdate, "yyyy-MM-dd"));
                timeStringList.add(end_close_date == null ? defaultTime : DateUtils.format(end_close_date, "yyyy-MM-dd"));
                stepViewOut4.setTitles(timeStringList, tipsList);

            } else if ("3".equals(product.opentype)
                    || "4".equals(product.opentype)) {
                stepViewOut3.setVisibility(View.VISIBLE);
                stepViewOut4.setVisibility(View.GONE);
                if (product.fundstatus == 5 || product.fundstatus == 20) {
                    tipsList.add("开始募集");
                    tipsList.add("产品成立");
                    tipsList.add("确认份额");
                    long buy_date1 = product.sortMarketstartdate;
                    Long sort_establishdate1 = product.issuedate;

                    long buy_Confirmdate = product.confirm_date;
                    timeStringList.add(buy_date1 == 0 ? defaultTime : DateUtils.format(buy_date1, "yyyy-MM-dd"));
                    timeStringList.add(sort_establishdate1 == null ? defaultTime : DateUtils.format(sort_establishdate1, "yyyy-MM-dd"));
                    timeStringList.add(buy_Confirmdate == 0 ? defaultTime : DateUtils.format(buy_Confirmdate, "yyyy-MM-dd"));
                } else if (product.fundstatus == 21) {
                    tipsList.add("购买");
                    tipsList.add("申购确认");
                    tipsList.add("确认份额");
                    long buy_date = product.buy_date, buy_date1 = product.buy_confirm_date, buy_date2 = product.buy_confirm_date;
                    timeStringList.add(buy_date == 0 ? defaultTime : DateUtils.format(buy_date, "yyyy-MM-dd"));
                    timeStringList.add(buy_date1 == 0 ? defaultTime : DateUtils.format(buy_date1, "yyyy-MM-dd"));
                    timeStringList.add(buy_date2 == 0 ? defaultTime : DateUtils.format(buy_date2, "yyyy-MM-dd"));
                } else if (product.fundstatus == 22) {
                    tipsList.add("购买");
                    tipsList.add("申购确认");
                    tipsList.add("确认份额");
                    long buy_date_1 = product.buy_date, buy_date_2 = product.buy_date, buy_date_3 = product.buy_date;
                    timeStringList.add(buy_date_1 == 0 ? defaultTime : DateUtils.format(buy_date_1, "yyyy-MM-dd"));
                    timeStringList.add(buy_date_2 == 0 ? defaultTime : DateUtils.format(buy_date_2, "yyyy-MM-dd"));
                    timeStringList.add(buy_date_3 == 0 ? defaultTime : DateUtils.format(buy_date_3, "yyyy-MM-dd"));
                }

                stepViewOut3.setTitles(timeStringList, tipsList);
            }
        } else {

            // Redemption tab: opentype 9 hides both step views; 0, 1, 3 and 4 show the redemption,
            // redemption-confirm and money-arrival dates; 2 and 5 hide both.
            if ("9".equals(product.opentype)) {
                stepViewOut3.setVisibility(View.GONE);
                stepViewOut4.setVisibility(View.GONE);

            } else {
                // Both views are hidden first, so an opentype missing from the branches below
                // shows no step view.
                stepViewOut3.setVisibility(View.GONE);
                stepViewOut4.setVisibility(View.GONE);

                if ("0".equals(product.opentype)
                        || "3".equals(product.opentype)
                        || "4".equals(product.opentype)
                        || "1".equals(product.opentype)
                ) {
                    stepViewOut3.setVisibility(View.VISIBLE);
                    stepViewOut4.setVisibility(View.GONE);
                    tipsList.add("赎回");
                    tipsList.add("确认份额");
                    tipsList.add("赎回到账");
                    long buy_date1 = product.redemption_date;
                    long sort_establishdate1 = product.redemption_confirm_date;

                    long buy_Confirmdate = product.redemption_income_date;
                    timeStringList.add(buy_date1 == 0 ? defaultTime : DateUtils.format(buy_date1, "yyyy-MM-dd"));
                    timeStringList.add(sort_establishdate1 == 0 ? defaultTime : DateUtils.format(sort_establishdate1, "yyyy-MM-dd"));
                    timeStringList.add(buy_Confirmdate == 0 ? defaultTime : DateUtils.format(buy_Confirmdate, "yyyy-MM-dd"));
                    stepViewOut3.setTitles(timeStringList, tipsList);


                } else if ("2".equals(product.opentype)
                        || "5".equals(product.opentype)) {
                    stepViewOut3.setVisibility(View.GONE);
                    stepViewOut4.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void showStatus(String success) {
        toast.showText(success);


    }

    @Override
    public void showMessage(String msg) {
        toast.showText(msg);
    }

    private void openUploadPage(View view) {
        // Target of the upload button in the prompt built by showQualifiedStrong; the tapped view
        // is not used.
        accountManager.openUploadProof(getActivity(), "");
    }

    @Override
    public void showBanners(List<Banner> banners) {
    }

    @Override
    public void showProductTendency(ProductTendencyBody productTendencyInfo) {
        // A null or empty result hides the header and chart and shows rlNoData; the next non-empty
        // result reverses each of these settings below.
        if (productTendencyInfo == null || productTendencyInfo.getList().size() == 0) {
            tvViewTime.setVisibility(View.GONE);
            tvViewGap.setVisibility(View.GONE);
            tvViewRateName.setVisibility(View.GONE);
            tvViewRate.setVisibility(View.GONE);
            kViewFundView.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
            rel_title.setVisibility(View.GONE);
            return;
        }
        tvViewTime.setVisibility(View.VISIBLE);
        tvViewGap.setVisibility(View.VISIBLE);
        tvViewRateName.setVisibility(View.VISIBLE);
        tvViewRate.setVisibility(View.VISIBLE);
        kViewFundView.setVisibility(View.VISIBLE);
        rlNoData.setVisibility(View.GONE);
        rel_title.setVisibility(View.VISIBLE);

        // An empty point list hides the chart frame while the header stays visible.
        List<FundPoint> fundPoints = loadKViewData(productTendencyInfo);
        if (StringUtils.isEmpty(fundPoints)) {
            rlKView.setVisibility(View.GONE);
        } else {
            rlKView.setVisibility(View.VISIBLE);
            kViewFundView.setDataList(fundPoints);
        }

        // The header shows the last entry of the list; with 30 entries that is index 29.
        int ll = productTendencyInfo.getList().size() - 1;
        long tempTime = productTendencyInfo.getList().get(ll).getNavdate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String tempDate = sdf.format(tempTime);
        tvViewTime.setText(tempDate);
        // Annualized yield gets "%", accumulated net value is formatted with scale 4, and the
        // other types are printed as received.
        if (rateType == TendencyType.TYPEQR.value) {
            tvViewRateName.setText("七日年化");
            tvViewRate.setText((productTendencyInfo.getList().get(ll).getYearbeneiftrate()) + "%");

        } else if (rateType == TendencyType.TYPEJZ.value) {
            tvViewRateName.setText("单位净值");
            tvViewRate.setText(productTendencyInfo.getList().get(ll).getNavOfApp() + "");

        } else if (rateType == TendencyType.TYPEWF.value) {
            tvViewRateName.setText(wanIncomeLabel);
            tvViewRate.setText(productTendencyInfo.getList().get(ll).getVolbeneiftrate() + "");
        } else if (rateType == TendencyType.TYPELJJZ.value) {
            tvViewRateName.setText(accumulatedNetValueLabel);
            tvViewRate.setText(MoneyFormatter.formatDecimal(productTendencyInfo.getList().get(ll).getAccNav(), 4));
        }

    }

    private Dialog shareDialog;

    protected void showShareDialog() {
        // Built on the first call and reused afterwards, so the listeners are set only once.
        if (shareDialog == null) {
            shareDialog = new Dialog(getActivity(), R.style.DialogPopTheme);
            View dialog = View.inflate(getActivity(), R.layout.dialog_share_wx, null);
            shareDialog.setContentView(dialog);
            Window dialogWindow = shareDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Text and icon of each option do the same thing. Option 1 passes the fixed title
            // first and the product name second with mode 0; option 2 swaps them and uses mode 1.
            // Nothing is shared while productId is null.
            shareDialog.findViewById(R.id.tv1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    if (product.productId != null) {
                        ShareHelper.shareWebpage(ApiUrls.getProductDetailUrl(product.productId + "", true), "示例理财", product.getProductName(), 0, getActivity());
                    }
                }
            });
            shareDialog.findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    if (product.productId != null) {
                        ShareHelper.shareWebpage(ApiUrls.getProductDetailUrl(product.productId + "", true), "示例理财", product.getProductName(), 0, getActivity());
                    }
                }
            });
            shareDialog.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    if (product.productId != null) {
                        ShareHelper.shareWebpage(ApiUrls.getProductDetailUrl(product.productId + "", true), product.getProductName(), "示例理财", 1, getActivity());
                    }
                }
            });
            shareDialog.findViewById(R.id.image2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    if (product.productId != null) {
                        ShareHelper.shareWebpage(ApiUrls.getProductDetailUrl(product.productId + "", true), product.getProductName(), "示例理财", 1, getActivity());
                    }
                }
            });
            shareDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                }
            });
        }
        shareDialog.show();
    }

    @Override
    public void showProductDetails(ProductDetailsThree productDetails) {
        // A null result is ignored and the current product stays.
        if (productDetails == null) return;
        this.product = productDetails;
        activity.setProductDetails(product);
        // Binding has to come before the request because bindProductDetail sets rateType, and a
        // NOT_SELECTED type stops the request.
        bindProductDetail(this.product);
        requestTendency(this.product, timeRange, rateType);
    }

    @Override
    public void showQualifiedStrong(QualifiedStrongModel.Response response) {
        // A null response is ignored, and qualifiedStatus keeps its previous value.
        if (null == response) return;

        qualifiedStatus = response.status;
        if (TextUtils.isEmpty(inputAmount)) {
            toast.showText("请输入投资金额");
            return;
        }

        // limitOrder, when present, is compared with the typed figure before its conversion to
        // yuan; typed "500" against limit "300" shows the quota message.
        if (!TextUtils.isEmpty(product.limitOrder) && Double.parseDouble(inputAmount) > Double.parseDouble(product.limitOrder)) {
            toast.showText("当前额度不足");
            return;
        }
        // 输入金额的单位是万元，这里换算成元
        long cishu = Long.parseLong(inputAmount) * 10000L;
        // Long.parseLong above accepts only whole numbers. From here inputAmount holds yuan, so
        // "100" becomes "1000000", and the order request sends that value.
        inputAmount = String.valueOf(cishu);

        // Step size and start amount are converted to yuan too, and the part above the start must
        // be a whole multiple of the step. With start "100", step "10" and typed "105", the excess
        // 50000 leaves remainder 50000 against 100000, so the increment toast shows. Typed "120"
        // leaves 0 and passes. A step of 0 skips this check.
        double minstartedAmouont = Double.parseDouble(product.indiunitsubamount) * 10000;
        double finalAmount = Double.parseDouble(inputAmount);
        Logger2.debug(finalAmount + "-----" + minstartedAmouont + "------" + cishu % minstartedAmouont + "----");

        double finalCishu = finalAmount - Double.parseDouble(product.personalStart) * 10000;
        if (minstartedAmouont == 0 || finalCishu % minstartedAmouont == 0) {
            // Integer.parseInt needs personalStart as a whole-number string; the yuan amount must
            // reach the start in yuan.
            if (cishu >= Integer.parseInt(product.personalStart) * 10000) {
                // Without the cached property list the method returns without any message.
                if (null == propertyInfo) {
                    return;
                }
                // Status 0, 3 and 4 each get their own upload prompt, whose second button opens
                // the upload page.
                if (qualifiedStatus == 0 || qualifiedStatus == 3 || qualifiedStatus == 4) {
                    String text = "";
                    if (qualifiedStatus == 0) {
                        text = "您的合格投资者资料未上传，请上传合格投资者资料";
                    } else if (qualifiedStatus == 3) {
                        text = "您的合格投资者资料审核失败，请重新上传";
                    } else if (qualifiedStatus == 4) {
                        text = "您的合格投资者资料已过期，请上传合格投资者资料";
                    }
                    DialogHelper.showActionDialog(getActivity(), text, "取消", "去上传", view -> openUploadPage(view), v -> {
                    });
                } else if (qualifiedStatus == 2) {
                    // Status 2 places a standard order for the yuan amount with an empty
                    // qualified-id list, the promise letter from the response, and the referral
                    // code only when one was typed.
                    MakeStandardOrderRequest request = new MakeStandardOrderRequest();
                    request.setProductId(product.productId + "");
                    request.setQualifiedIdList(new ArrayList<>());
                    request.setAmount(inputAmount);
                    if (!TextUtils.isEmpty(referralCode)) {
                        request.setReferralCode(referralCode);
                    }
                    request.promiseLetter = response.promiseLetter;
                    presenter.makeStandardOrder(request);
                } else {
                    // Any other status, including the -1 default, gets the under-review notice.
                    DialogHelper.showNoticeDialog(getActivity(), "合格投资者资料正在审核中，如有疑问请联系客户经理", "我知道了", new ConfirmDialog.OkListener() {
                        @Override
                        public void onClick3(View v) {

                        }
                    });
                }
            } else {

                // Below the start amount, the remit_tips message filled with start and step is
                // shown.
                Phrase messageFormatter = Phrase.from(getString(R.string.remit_tips))
                        .put("count", product.personalStart)
                        .put("number", product.indiunitsubamount);
                toast.showText(messageFormatter.format());
            }
        } else {
            // The message names the step in ten-thousand units, e.g. "请按照整10万元递增".
            toast.showText("请按照整" + product.indiunitsubamount + "万元递增");


        }


    }

    /**
     * 风险测评结果
     */
    @Override
    public void showCustomLevel(CustomeLevel response) {
        // Status "1" moves on to the investment confirmation, but only once the property list is
        // cached; otherwise the list is requested again and the user is asked to retry. Any other
        // status goes to the activity's rating dialog with that status and "3".
        if (("1".equals(response.fxcpzt))) {
            if (null == propertyInfo) {
                presenter.loadPropertyList();
                toast.showText("加载数据中，请重试");
                return;
            }
            accountManager.openInvestConfirm(getActivity(), product.productId + "", loginStateHelper.getToken());
        } else {
            if (null != activity) {
                activity.showRatingDialog(getActivity(), response.fxcpzt, "3");
            }
        }

    }

    @Override
    public void showVerifyResult(VerifyNewCustomerBody verifyNewCustomerBody) {

    }

    @Override
    public void showAmlResult(FilledAMLBody filledAMLBody) {

    }

    @Override
    public void showCustomLevelResult(CustomeLevel customeLevel) {

    }

    @Override
    public void showOrderInfo(OrderNoBody body) {

    }


    @Override
    public void showBuyBack(BuyBackBody body) {

    }

    @Override
    public void showBuyBackInfo(BuyBackInfoBody body) {

    }

    @Override
    public void showProductRisk(CustProductRiskBody body) {

    }

    @Override
    public void showOrderSuccess() {

        // Opens the risk test page with the channel and jump parameters in the query and the login
        // token.
        accountManager.openRiskTest(getActivity(), ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=" + "1", loginStateHelper.getToken(), null);
    }

    @Override
    public void showStandardOrder(MakeStandardOrderBody body) {
        // Without an order number nothing happens. With one, the success page opens, an analytics
        // event is logged, and the host activity is finished.
        if (body != null && !TextUtils.isEmpty(body.getOrderNo())) {
            accountManager.openOrderSuccess(getActivity(), body.getOrderNo(), body.getTransactionType(), body.getIssuedate(), body.getOpenDate());
            MobclickAgent.onEvent(getActivity(), "product_detail_appointment");
            ActivityHelper.finishActivity(getActivity());
        }
    }

    protected void loadData() {
        // Asks the presenter to check the customer's level.
        presenter.checkLevel();
    }

    public void reloadProductData() {
        // Reloads the details, and fetches the property list as well when in the isForeground
        // state and not yet cached.
        presenter.loadProductDetails(productKey);
        if (TrustApplication.isForeground()) {
            if (propertyInfo == null) {
                presenter.loadPropertyList();
            }
        }
    }

    public void reloadDetails() {
        // Reloads only the details; the cached property list is left as it is.
        presenter.loadProductDetails(productKey);
    }

    @Override
    public void showToast(String message) {
        toast.showText(message);
    }

    /**
     * 客户经理选择对话框
     */
    public void showCustomerManagerDialog(Activity activity) {
        // The dialog is shown before its window is changed: its content is set after show, so this
        // layout replaces the one the AlertDialog sets up when first shown. FLAG_ALT_FOCUSABLE_IM
        // is cleared so an input method can appear over it.
        customerManagerDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = customerManagerDialog.getWindow();
        if (null == window) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!customerManagerDialog.isShowing()) {
            customerManagerDialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        android.view.WindowManager.LayoutParams params = customerManagerDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
        window.setContentView(R.layout.dialog_customer_manager);
        LinearLayout tv_cancel = window.findViewById(R.id.layout_close);
        TextView tv_confirm = window.findViewById(R.id.tv_select_customer_manager);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customerManagerDialog.dismiss();
                customerManagerDialog = null;
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the manager selection page, then dismisses and drops the dialog so the
                // next call builds a new one.
                accountManager.openServerAddressSelectManager(activity);
                customerManagerDialog.dismiss();
                customerManagerDialog = null;
            }
        });

    }

    @OnClick(2131297720)
    void clickHistoryEarning() {
        String opentype = product.opentype;
        String productId = product.productId + "";
        // 内嵌万份收益型按 "0" 类型查看历史收益
        String type = "9".equals(opentype) && product.detailsTemplateType == 1 ? "0" : opentype;
        accountManager.openHistoricalIncome(getActivity(), type, productId);
    }

    @OnClick({R.id.tvViewRules})
    void clickTvViewRulesOut() {
        accountManager.openProductMsg(getActivity(), product);
    }

    @OnClick({R.id.tvTime360, R.id.tvTime180, R.id.tvTimeAll, R.id.tvTime90})
    void clickTimeKView(View view) {
        // All four period buttons are reset to the dark color first, so only the tapped one ends
        // up highlighted.
        tvTimeAll.setTextColor(getResources().getColor(R.color.text_dark));
        tvTime360.setTextColor(getResources().getColor(R.color.text_dark));
        tvTime180.setTextColor(getResources().getColor(R.color.text_dark));
        tvTime90.setTextColor(getResources().getColor(R.color.text_dark));
        switch (view.getId()) {
            case R.id.tvTime180:
                tvTime180.setTextColor(getResources().getColor(R.color.primary_color_theme));
                timeRange = TimeRange.DATA180.value;
                break;

            case R.id.tvTime360:
                tvTime360.setTextColor(getResources().getColor(R.color.primary_color_theme));
                timeRange = TimeRange.DATA360.value;
                break;

            case R.id.tvTime90:
                tvTime90.setTextColor(getResources().getColor(R.color.primary_color_theme));
                timeRange = TimeRange.DATA90.value;
                break;

            case R.id.tvTimeAll:
                tvTimeAll.setTextColor(getResources().getColor(R.color.primary_color_theme));
                timeRange = TimeRange.DATA_ALL.value;
                break;
            default:
                break;

        }
        Logger2.info("打印数据: clickTimeKView: " + timeRange + "---" + rateType);
        // rateType is kept; only the period of the request changes.
        requestTendency(product, timeRange, rateType);

    }

    @Override
    public void showIdExpiredDialog() {
        // Certificate type "0" gets the update-ID flow, whose second button opens RealNameActivity
        // for an ID card. Every other type gets a notice whose two buttons only close the shared
        // cash dialog.
        if (loginStateHelper.getCertificateType().equals("0")) {
            DialogHelper.showCashDialog(getActivity(), "预约失败", "您的身份证已过期，您可以更新身份证后再试", "取消", "去更新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.cashDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.cashDialog.dismiss();
                    RealNameActivity.start(activity, RealNameActivity.ShowType.IdCard, null);
                }
            });
        } else {
            DialogHelper.showCashDialogSingleButton(activity, "预约失败", "您的证件已过期，请联系客户经理及时更新", "取消", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.cashDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.cashDialog.dismiss();
                }
            });
        }
    }

    /**
     * Cleared each time the amount dialog opens; it keeps the text only when the user types
     * something.
     */
    private String referralCode;

    protected void showInputAmountDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        // Clearing the code here keeps a code from an earlier dialog out of the next order.
        this.referralCode = "";
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!dialog.isShowing()) {
            dialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        window.setContentView(R.layout.dialog_input_money_new);
        TextView remitTips = window.findViewById(R.id.tv_money_remit);
        TextView remitSign = window.findViewById(R.id.tv_money_sign);
        EditText editMoney = window.findViewById(R.id.et_money_remit);
        EditText editCode = window.findViewById(R.id.et_money_code);
        TextView codeErrorTips = window.findViewById(R.id.tv_money_code_error);
        // The hint is the remit_tips text filled with the start amount and step size.
        editMoney.setHint(Phrase
                .from(getString(R.string.remit_tips))
                .put("count", product.personalStart)
                .put("number", product.indiunitsubamount)
                .format());
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!StringUtils.isBlank(s.toString())) {

                    //输入单位是万元，换算成元展示
                    remitTips.setText("" + StringUtils.formatAmount(Long.valueOf(s.toString()) * 10000L) + "元");
                    remitSign.setVisibility(View.VISIBLE);
                } else {
                    remitTips.setText("零万元");
                    remitSign.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The code is stored whatever its first character; the tip under the field only
                // warns when it does not start with 1 or 5, and blank input clears both.
                String sc = s.toString();
                if (StringUtils.isBlank(sc)) {
                    codeErrorTips.setText("");
                    referralCode = "";
                    return;
                }
                char f = sc.charAt(0);
                if (f == '1' || f == '5') {
                    codeErrorTips.setText("");
                } else {
                    codeErrorTips.setText("推荐码格式错误,请用数字1或5开头");
                }
                referralCode = sc;
            }
        });
        window.findViewById(R.id.tv_cancel_remit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        window.findViewById(R.id.tv_confirm_remit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                inputAmount = editMoney.getText().toString();
                if (TextUtils.isEmpty(inputAmount)) {
                    toast.showText("请输入投资金额");
                    return;
                } else {
                    // Both figures are compared in ten-thousand units before any conversion, so
                    // start "100" and typed "50" is refused. The dialog closes only after both
                    // checks pass.
                    if (Double.parseDouble(inputAmount) < Double.parseDouble(product.personalStart)) {
                        toast.showText("购买金额不能小于起投金额");
                        return;
                    }
                }
                dialog.dismiss();
                // inputAmount stays in the field, where showQualifiedStrong reads it again.
                presenter.loadQualifiedStrong(String.valueOf(productKey), inputAmount);
            }
        });
    }


    @OnClick({R.id.rlRedemptionTitle})
    void rlRedemptionTitleClick() {
        // selectedTab is changed before the rebind, since both bind methods read the tab they
        // receive. The selected tab gets the gray color and a visible underline.
        selectedTab = 1;
        tvBuyTitle.setTextColor(getResources().getColor(R.color.text_dark));
        gapBuyTitle.setVisibility(View.INVISIBLE);

        tvRedemptionTitle.setTextColor(getResources().getColor(R.color.gray));
        gapRedemptionTitle.setVisibility(View.VISIBLE);

        bindBuyRule(selectedTab, product);
        bindStepView(selectedTab, product);
    }

    @OnClick({R.id.llBuyTitle})
    void llBuyTitleClick() {
        // Back to the buy tab: same steps as the redemption tab with the roles of the two titles
        // swapped.
        selectedTab = 0;
        tvBuyTitle.setTextColor(getResources().getColor(R.color.gray));
        gapBuyTitle.setVisibility(View.VISIBLE);

        tvRedemptionTitle.setTextColor(getResources().getColor(R.color.text_dark));
        gapRedemptionTitle.setVisibility(View.INVISIBLE);

        bindBuyRule(selectedTab, product);
        bindStepView(selectedTab, product);


    }


    @OnClick(R.id.tv_contract2)
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    void loadContract() {
        // Outside the isForeground state the activity's login handling takes over; then real-name
        // verification must pass before any download.
        if (!TrustApplication.isForeground()) {
            activity.onLoginRequired();
            return;
        }
        if (activity.checkRealNameAuth("您还未进行实名认证，请先进行实名认证", true)) {
            // With both storage permissions granted the contract is downloaded; the presenter gets
            // file id, type, product id and title.
            if (hasPermissions(permissions)) {
                // 查看产品合同
                if (product != null && !TextUtils.isEmpty(product.contractFileId)) {
                    presenter.downloadContract(product.contractFileId, ContractFiledId.TypeAll, product.productId + "", getActivity(), getString(R.string.trust_contract));
                } else {
                    toast.showText("请重新加载数据");
                }
            } else {
                DialogHelper.showActionDialog(getActivity(), "示例理财想访问你的“存储权限”，用于您办理业务时文件获取，是否允许？", "取消", "确定", new ConfirmDialog.OkListener() {
                    @Override
                    public void onClick3(View v) {
                        // Runs only after the user agrees in the explanation dialog; once the
                        // permission is granted, EasyPermissions calls this annotated method
                        // again.
                        EasyPermissions.requestPermissions(getActivity(),
                                Phrase.from(getActivity(), R.string.storage_please_permission_description).put("app_name", getString(R.string.app_name)).format().toString(),
                                REQUEST_CODE_STORAGE, permissions);
                    }
                }, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onClick2(View v) {
                    }
                });
            }
        }
    }

    @OnClick(R.id.tv_contract4)
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    void loadSingNeed() {
        // Same login and real-name checks as the contract link, then the signing-notice page
        // opens.
        if (!TrustApplication.isForeground()) {
            activity.onLoginRequired();
            return;
        }
        if (activity.checkRealNameAuth("您还未进行实名认证，请先进行实名认证", true)) {
            // 签署须知
            HtmlActivity.start(activity, ApiUrls.getAdminBaseUrl() + "/phone/investorExplain?title=签署须知");
        }
    }

    @OnClick(2131298077)
    void tjOnClick() {
        // Nothing happens when the product has no material file id; otherwise it is downloaded
        // with the file type.
        String tjzlFileId = product.tjzlFileId;
        if (tjzlFileId != null && tjzlFileId.length() != 0) {
            presenter.downloadContract(tjzlFileId, ContractFiledId.TypeFiLe, product.productId + "", getActivity(), "推介材料");
        }
    }


    @Override
    public void hideLoading() {
        // Ends both the loading dialog and the swipe spinner, whichever started the load.
        dismissLoadingDialog();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadFinished() {

    }


    @Override
    public void onRefresh() {
        // A swipe gesture has already set the refreshing state when this runs, so the loading
        // dialog appears only for a refresh started in code.
        if (!swipeRefresh.isRefreshing()) {
            showLoadingDialog();
        }
        reloadProductData();
    }

    private void setupRecommendBanner(List<ProductDetailsThree.BannerOrImage> productRecommendList) {

        // Because this runs after a delay, it returns early when either view field is null by
        // then.
        if (videoImageTag == null || viewPage == null) return;

        bannerData = new LoopData();
        bannerData.items = new ArrayList<>();
        boolean hasVideo = false;
        boolean hasPicture = false;
        // Every entry gets an image URL from its uid. Entries with a video id keep that id as
        // their link; entries without one are added to the preview list.
        for (ProductDetailsThree.BannerOrImage bannerOrImage : productRecommendList) {
            LoopData.ItemData loopItem = bannerData.new ItemData();
            loopItem.imgUrl = ApiUrls.getImageDisplayUrl(bannerOrImage.getUid());
            if (!TextUtils.isEmpty(bannerOrImage.getVideoUid())) {
                hasVideo = true;
                loopItem.link = bannerOrImage.getVideoUid();
            } else {
                hasPicture = true;
                previewImages.add(new UserViewInfo(loopItem.imgUrl));
            }
            loopItem.type = "1";
            loopItem.descText = "";
            loopItem.id = "";
            bannerData.items.add(loopItem);
        }
        // The video/image tab shows only when the list has both kinds.
        if (hasVideo && hasPicture) {
            videoImageTag.setVisibility(View.VISIBLE);
        } else {
            videoImageTag.setVisibility(View.GONE);
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int screenWidth = screenSize.x;
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                screenWidth * 200 / 351);
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(getActivity());
        pagerAdapter.setLoopData(bannerData);
        pagerAdapter.setPicasso(picasso);
        viewPage.setAdapter(pagerAdapter);
        // The pager starts at the position the adapter reports as its default.
        viewPage.setCurrentItem(pagerAdapter.getDefaultPosition());
    }

    private void openImagePreview() {

        // The preview starts at the first image, with number indicators, single-fling close and
        // drag-to-dismiss.
        GPreviewBuilder.from(this).setData(previewImages).setCurrentIndex(0).setSingleFling(true).setDrag(true, 0.6f).setType(GPreviewBuilder.IndicatorType.Number).start();
    }


    /**
     * 请求折线图数据
     *
     * @param product      产品信息
     * @param timeRange    时间段
     * @param rateTypeTemp 展示的折线类型
     */
    private void requestTendency(ProductDetailsThree product, String timeRange, String rateTypeTemp) {
        // NOT_SELECTED means the chart is hidden, so nothing is requested; otherwise rateTypeTemp
        // is not sent with the request.
        if (NOT_SELECTED.equals(rateTypeTemp)) {
            return;
        }

        ProductTendencyRequest productTendencyRequest = new ProductTendencyRequest();
        productTendencyRequest.setProductId(product.productId + "");
        productTendencyRequest.setSection(timeRange);
        presenter.loadProductTendency(productTendencyRequest);

    }


    @Override
    public void showContract(String path, String title) {
        // Opens the downloaded file in the PDF web view with the given title.
        accountManager.openWebViewPdf(getActivity(), path, title, false, "");
    }


}
