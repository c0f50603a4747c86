/*
 * Shows one product's detail page and runs the reservation flow that starts from it. initView must
 * run first: it casts the host to ProductDetailNewActivity, injects the presenter and attaches it,
 * then either loads the details or shows the ones the activity already holds. The presenter
 * answers through the TradeView2 callbacks. showProductDetails fills the labels, rates, dates,
 * step timeline, risk-match line and banner pager. Reservation runs in this order:
 * showInvestAmountDialog takes an amount in units of ten thousand yuan,
 * presenter.loadQualifiedStrong is called, showQualifiedStrong checks the amount and
 * qualified-investor status, presenter.raiseOrder is called, and showOrderInfo opens the success
 * page. The steps pass state through the fields product, propertyList, investAmount, referralCode
 * and presaleLimit.
 */
package com.prireno.crtrust.ui.product;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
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

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.presenter.ProductDetailPresenter;
import app.presenter.TradeView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.adapter.BannerPagerAdapter;
import com.prireno.crtrust.ui.bean.PicassoImageLoader;
import com.prireno.crtrust.ui.bean.UserViewInfo;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.loan.RealNameActivity;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.ui.weight.VpSwipeRefreshLayout;
import com.prireno.crtrust.ui.weight.RatePopupWindow;
import com.prireno.crtrust.ui.weight.StepView;
import com.prireno.crtrust.utils.ActivityHelper;
import com.prireno.crtrust.utils.BitmapUtils;
import com.prireno.crtrust.utils.DateUtils;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.ShareHelper;
import com.prireno.crtrust.utils.StringUtils;
import com.prireno.crtrust.view.VideoImageTabView;
import com.kevin.loopview.internal.LoopData;
import com.previewlibrary.GPreviewBuilder;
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
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.data.api.model.request.RaiseBody;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class ProductDetailFragment extends BaseFragment implements TradeView2, SwipeRefreshLayout.OnRefreshListener {
    private static final int REQUEST_CODE_STORAGE = 0x5556;

    /**
     * 风险测评等级不符合
     */
    private static final String LEVEL_FAIL_TEXT = "您的风险测评等级不符合本产品的投资条件";
    /**
     * 风险测评等级符合
     */
    private static final String LEVEL_PASS_TEXT = "您的风险测评等级已符合本产品的投资条件";
    /**
     * Injected in initView through the activity's component, so it is null until then. Every data
     * request goes through it and results come back through the TradeView2 methods below.
     */
    @Inject
    ProductDetailPresenter presenter;

    @BindView(R.id.tvFloatRate)
    TextView tvFloatRate;

    @BindView(R.id.tvLevelShow)
    TextView tvLevelShow;
    @BindView(R.id.level_cb)
    ImageView level_cb;
    @BindView(R.id.tv_product_desc)
    TextView tvDesc;
    @BindView(R.id.tv_rate_product_detail)
    TextView tvRate;
    @BindView(R.id.tv_money_all)
    TextView tvMoneyAll;
    @BindView(R.id.tv_money_min)
    TextView tvInvestStart;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type_get)
    TextView tvTypeGet;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.stepView)
    StepView stepView;
    @BindView(R.id.img_rate)
    ImageView imgRate;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tvRiskLevel)
    TextView tvRiskLevel;
    @BindView(R.id.tv_contract2)
    TextView tvContract;
    @BindView(R.id.tv_contract3)
    TextView tvContract3;
    @BindView(R.id.swipe_product_detail)
    VpSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.relayoutTouZi)
    RelativeLayout relayoutTouZi;
    @BindView(R.id.imgCard)
    ImageView imgCard;
    @BindView(R.id.layoutCard)
    LinearLayout layoutCard;
    @BindView(R.id.videoImageTag)
    VideoImageTabView videoImageTag;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.gap_tj)
    View gap_tj;
    @BindView(R.id.tv_product_tj)
    TextView tv_product_tj;
    @BindView(R.id.layout_tag)
    LinearLayout layout_tag;
    @BindView(R.id.tv_label1)
    TextView tv_label1;
    @BindView(R.id.tv_label2)
    TextView tv_label2;
    @BindView(R.id.tv_label3)
    TextView tv_label3;
    /**
     * Both storage permissions are checked together before any contract download and requested
     * together when either is missing.
     */
    private String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Set in initView by casting getActivity(), so this fragment can only be hosted by
     * ProductDetailNewActivity.
     */
    private ProductDetailNewActivity productActivity;
    /**
     * Product currently shown. It is null until the activity supplies it or showProductDetails
     * receives it, and each new response replaces it. Several click handlers read it without a
     * null check.
     */
    private ProductDetailsThree product;
    /**
     * Stays null until showPropertyList runs. While null, showQualifiedStrong stops without a
     * message and showCustomLevel asks for a reload instead of opening the confirm page.
     */
    private PropertyListResponse propertyList;
    /**
     * Stays -1 until the first qualified-investor response. Statuses 0, 3 and 4 prompt an upload,
     * 2 places the order, and any other value shows the under-review notice.
     */
    private Integer qualifiedStatus = -1;
    /**
     * Holds the typed amount in ten-thousand-yuan units when the confirm button sets it.
     * showQualifiedStrong then overwrites it with the yuan value, for example "50" becomes
     * "500000", before building the order body.
     */
    String investAmount;
    /**
     * Cleared each time the amount dialog opens. The code watcher stores any non-empty text here,
     * even when it shows the format warning.
     */
    private String referralCode;
    private CustomeLevel customerLevel;
    /**
     * Reservation limit in ten-thousand-yuan units, copied from product.limitOrder. It is only
     * enforced when it is greater than 1.
     */
    private double presaleLimit = 0;// 预约限额
    private androidx.appcompat.app.AlertDialog alertDialog;
    private androidx.appcompat.app.AlertDialog customerManagerDialog;
    /**
     * Built on the first openShareDialog call and reused afterwards.
     */
    private Dialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    public void onLoadFinished() {

    }

    /**
     * Set from the activity in initView or by setProductId. Refresh, reload and contract downloads
     * all use it.
     */
    private Long productId;//产品id



    /**
     * Checks run in a fixed order, and any failure shows a toast and stops. Worked example with
     * personalStart "100" and indiunitsubamount "10": input "130" becomes 1300000 yuan, the step
     * is 100000, and the excess over the start (1300000 - 1000000 = 300000) divides evenly, so it
     * passes. Input "135" leaves 50000 and fails the step check. Input "90" gives -100000 % 100000
     * = -0.0, which equals 0, so it passes the step check and is caught by the start-amount check
     * instead.
     */
    @Override
    public void showQualifiedStrong(QualifiedStrongModel.Response response) {

        if (response == null) {
            return;
        }
        //合格投资者状态
        qualifiedStatus = response.status;
        if (TextUtils.isEmpty(investAmount)) {
            toastHelper.showText("请输入投资金额");
            return;
        }
        // 最高剩余可投
        if (!TextUtils.isEmpty(product.limitOrder) && Double.parseDouble(investAmount) > Double.parseDouble(product.limitOrder)) {
            toastHelper.showText("当前额度不足");
            return;
        }

        // 输入金额以万元为单位
        investAmount = String.valueOf(Long.parseLong(investAmount) * 10000);
        double max = Double.parseDouble(product.indiunitsubamount) * 10000;
        double money = Double.parseDouble(investAmount);
        double monthMax = Double.parseDouble(investAmount);
        // Logs the amount, the step size and a remainder. monthMax holds the same value as money.
        timber.log.Timber.e(money + "-----" + max + "------" + monthMax % max + "----");
        // 购买金额必大于起份金额，大于起份金额的部分按递增金额的整数倍
        double countMoney = Double.parseDouble(investAmount) - Double.parseDouble(product.personalStart) * 10000;
        // A step size of 0 skips the increment rule entirely, because a remainder by zero would
        // never be meaningful.
        if (max != 0 && countMoney % max != 0) {
            toastHelper.showText("请按照整" + product.indiunitsubamount + "万元递增");
            return;
        }

        // 大于起投
        if (Long.parseLong(investAmount) < Integer.parseInt(product.personalStart) * 10000) {
            com.squareup.phrase.Phrase formatter = com.squareup.phrase.Phrase.from(getString(R.string.remit_tips));
            formatter.put("count", product.personalStart);
            formatter.put("number", product.indiunitsubamount);
            toastHelper.showText(formatter.format());
            return;
        }

        // presaleLimit is in ten-thousand-yuan units, so it is scaled to yuan before comparing.
        // Limits of 1 or less are not checked.
        if (presaleLimit > 1 && Double.parseDouble(investAmount) > presaleLimit * 10000) {
            toastHelper.showText("当前可预约额度不足");
            return;
        }

        //判断合格投资者状态
        if (propertyList == null) return;
        // Statuses 0, 3 and 4 only change the wording of the prompt. In each case the second
        // button opens the upload page and the first does nothing.
        if (qualifiedStatus == 0 || qualifiedStatus == 3 || qualifiedStatus == 4) {
            String qualifiedTxt = "";
            switch (qualifiedStatus) {
                case 0:
                    qualifiedTxt = "您的合格投资者资料未上传，请上传合格投资者资料";
                    break;
                case 3:
                    qualifiedTxt = "您的合格投资者资料审核失败，请重新上传";
                    break;
                case 4:
                    qualifiedTxt = "您的合格投资者资料已过期，请上传合格投资者资料";
                    break;
            }
            DialogHelper.showActionDialog(getActivity(), qualifiedTxt, "取消", "去上传",
                    view -> openCustomerService(view),
                    view -> {
                    });
        } else if (qualifiedStatus == 2) {
            // Status 2 places the order. The referral code is only sent when the user typed one,
            // and the response's promiseLetter is copied into the body in both branches.
            RaiseBody body;
            if (!TextUtils.isEmpty(referralCode)) {
                body = new RaiseBody("" + product.productId, investAmount, new ArrayList<>(), referralCode);
                body.promiseLetter=response.promiseLetter;
            } else {
                body = new RaiseBody("" + product.productId, investAmount, new ArrayList<>());
                body.promiseLetter=response.promiseLetter;
            }
            // The presenter reports the created order back through showOrderInfo.
            presenter.raiseOrder(body);
        } else {
            // Any status other than 0, 2, 3 or 4, including the initial -1, falls through to this
            // notice.
            DialogHelper.showNoticeDialog(getActivity(), "合格投资者资料正在审核中，如有疑问请联系客户经理", "我知道了", new ConfirmDialog.OkListener() {
                @Override
                public void onClick3(View view) {
                }
            });
        }
    }

    /**
     * Opens the qualified-investor proof upload page with an empty extra argument.
     */
    private void openCustomerService(View view) {
        accountManager.openUploadProof(getActivity(), "");
    }


    @Override
    public void showMessage(String message) {
        toastHelper.showText(message);
    }

    /**
     * Order matters here. The cast, injection and attachPresenter must all come before the first
     * presenter call further down.
     */
    @Override
    protected void initView(Bundle bundle) {
        productActivity = (ProductDetailNewActivity) getActivity();
        productActivity.getComponent().injectProductDetail(this);
        attachPresenter(presenter, this);
        productId = productActivity.getProductId();
        product = productActivity.getProductDetails();
        // The second argument is the new scrollY. Pull-to-refresh is only enabled while the
        // content sits at the very top, so a downward drag inside the scrolled page scrolls back
        // instead of refreshing.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                timber.log.Timber.e("这是ScrollView的：" + i3);
                if (i1 == 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.primary_color_dark);
        swipeRefresh.setOnRefreshListener(this);
        // With no product from the activity, details are fetched. A product whose cashproduct flag
        // is false is shown at once. If the flag is null or true, nothing is filled in here.
        if (product == null) {
            presenter.loadProductDetails(productId);
        } else if (product.cashproduct != null && !product.cashproduct) {
            showProductDetails(product);
        }
        // Sets up the image preview library with a Picasso-backed loader before openImagePreview
        // can run.
        com.previewlibrary.ZoomMediaLoader.getInstance().init(new PicassoImageLoader(picasso));
        // The property list is only requested when the app reports foreground and the user is
        // logged in. Otherwise it stays null until reloadProduct or showCustomLevel asks for it.
        if (TrustApplication.isForeground() && loginStateHelper.isLoggedIn()) {
            presenter.loadPropertyList();
        }

        // Tab and pager are kept in step with two flags. A tab click sets tabTriggeredScroll
        // before moving the pager, so the next onPageScrolled clears that flag instead of pushing
        // the selection back to the tab.
        videoImageTag.setTabChangeListener(new VideoImageTabView.OnTabChangeListener() {
            @Override
            public void onTabSelected(boolean var) {
                if (!suppressTabSync) {
                    tabTriggeredScroll = true;
                    if (var) {
                        viewPage.setCurrentItem(0);
                    } else {
                        // Moves to the second page only when the pager holds more than one child
                        // view.
                        if (viewPage.getChildCount() > 1) {
                            viewPage.setCurrentItem(1);
                        }
                    }
                } else {
                    // suppressTabSync is set when a swipe updates the tab. If that update calls
                    // back into onTabSelected, the call only clears the flag and leaves the pager
                    // alone.
                    suppressTabSync = false;
                }
            }
        });
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The first scroll callback after a tab click is swallowed. Every other scroll
                // marks the tab as selected for page 0 and unselected for any later page.
                if (tabTriggeredScroll) {
                    tabTriggeredScroll = false;
                } else {
                    suppressTabSync = true;
                    if (i == 0) {
                        videoImageTag.setSelect(true);
                    } else {
                        videoImageTag.setSelect(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }
        });
        // Paging touch slop for this device, in pixels. ViewPagerTouchListener uses it to tell a
        // tap from a swipe.
        touchSlop = androidx.core.view.ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getActivity()));
        viewPage.setOnTouchListener(new ViewPagerTouchListener());
    }

    protected void refreshProductInfo() {
        // Only forwards to presenter.checkLevel; this method does nothing else itself.
        presenter.checkLevel();
    }

    /**
     * Stores the new id before loading, so later refreshes and downloads use the same product.
     */
    public void setProductId(Long id) {
        productId = id;
        presenter.loadProductDetails(id);
    }

    /**
     * The choice depends on the stored ID card state. State "0" lets the user update the card
     * through RealNameActivity; any other state only tells them to contact their manager. Both
     * buttons dismiss the shared static DialogHelper.cashDialog.
     */
    @Override
    public void showIdExpiredDialog() {
        if (loginStateHelper.getIdCardState().equals("0")) {
            DialogHelper.showCashDialog(getActivity(), "预约失败", "您的身份证已过期，您可以更新身份证后再试",
                    "取消", "去更新", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogHelper.cashDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogHelper.cashDialog.dismiss();
                            RealNameActivity.start(productActivity, RealNameActivity.ShowType.IdCard, null);
                        }
                    });
        } else {
            DialogHelper.showCashDialogSingleButton(productActivity, "预约失败", "您的证件已过期，请联系客户经理及时更新",
                    "取消", "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogHelper.cashDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogHelper.cashDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * The property list is only fetched when it is still missing, while the product details are
     * always fetched again.
     */
    protected void reloadProduct() {
        // 加载用户数据
        if (TrustApplication.isForeground() && propertyList == null) {
            presenter.loadPropertyList();
        }
        // 加载产品数据
        presenter.loadProductDetails(productId);
    }

    /**
     * Tapping does nothing until the product is loaded. Otherwise the popup lists benefitratedesc
     * above the rate icon.
     */
    @OnClick(R.id.img_rate)
    void showRateList() {
        if (product != null) {
            new RatePopupWindow(getActivity(), product.benefitratedesc).showAboveAnchor(imgRate);
        }
    }

    /**
     * Gates run in order: the foreground check (otherwise go to login), real-name check, storage
     * permissions, then a loaded product with a contractFileId. The permission branch first shows
     * an explanation dialog; only its confirm button asks the system. The method then returns, and
     * the download needs another pass after permission is granted.
     */
    @OnClick(R.id.tv_contract2)
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    void loadContract() {
        if (!TrustApplication.isForeground()) {
            productActivity.goLogin();
            return;
        }
        if (!productActivity.checkRealNameAuth("您还未进行实名认证，请先进行实名认证", true)) {
            return;
        }
        if (!hasPermissions(storagePermissions)) {
            DialogHelper.showActionDialog(
                    getActivity(),
                    "示例金融想访问你的“存储权限”，用于您办理业务时文件获取，是否允许？",
                    "取消", "确定",
                    new ConfirmDialog.OkListener() {
                        @Override
                        public void onClick3(View v) {
                            pub.devrel.easypermissions.EasyPermissions.requestPermissions(
                                    getActivity(),
                                    com.squareup.phrase.Phrase.from(getActivity(), R.string.storage_please_permission_description)
                                            .put("app_name", getString(R.string.app_name))
                                            .format().toString(),
                                    REQUEST_CODE_STORAGE,
                                    storagePermissions);
                        }
                    },
                    new ConfirmDialog.CancelListener() {
                        @Override
                        public void onClick2(View v) {
                        }
                    }
            );
            return;
        }
        if (product == null || TextUtils.isEmpty(product.contractFileId)) {
            toastHelper.showText("请重新加载数据");
            return;
        }
        // Downloads by contractFileId with type TypeAll, under the trust_contract title.
        presenter.downloadContract(product.contractFileId, ContractFiledId.TypeAll, productId + "", getActivity(), getString(R.string.trust_contract));
    }

    @OnClick(R.id.tv_contract3)
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    void loadContract3() {
        if (!TrustApplication.isForeground()) {
            productActivity.goLogin();
            return;
        }
        if (!productActivity.checkRealNameAuth("您还未进行实名认证，请先进行实名认证", true)) {
            return;
        }
        if (!hasPermissions(storagePermissions)) {
            DialogHelper.showActionDialog(
                    getActivity(),
                    "示例金融想访问你的“存储权限”，用于您办理业务时文件获取，是否允许？",
                    "取消", "确定",
                    new ConfirmDialog.OkListener() {
                        @Override
                        public void onClick3(View v) {
                            pub.devrel.easypermissions.EasyPermissions.requestPermissions(
                                    getActivity(),
                                    com.squareup.phrase.Phrase.from(getActivity(), R.string.storage_please_permission_description)
                                            .put("app_name", getString(R.string.app_name))
                                            .format().toString(),
                                    REQUEST_CODE_STORAGE,
                                    storagePermissions);
                        }
                    },
                    new ConfirmDialog.CancelListener() {
                        @Override
                        public void onClick2(View v) {
                        }
                    }
            );
            return;
        }
        if (product == null || TextUtils.isEmpty(product.contractTextId)) {
            toastHelper.showText("请重新加载数据");
            return;
        }
        presenter.downloadContract(product.contractTextId, ContractFiledId.TypeFiLe, productId + "", getActivity(), getString(R.string.trust_contract));
    }

    @OnClick(2131297798)
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    void loadSingNeed() {
        if (!TrustApplication.isForeground()) {
            productActivity.goLogin();
            return;
        }
        if (!productActivity.checkRealNameAuth("您还未进行实名认证，请先进行实名认证", true)) {
            return;
        }
        // 签署须知（H5页面）
        HtmlActivity.startWithConfirmButton(productActivity, ApiUrls.getAdminBaseUrl()
                + "/phone/investorExplain?assessmentChannel=1"
                + "&title=" + "签署须知");
    }


    /**
     * The refresh spinner keeps turning until the presenter calls hideLoading.
     */
    @Override
    public void onRefresh() {
        presenter.loadProductDetails(productId);
    }


    /**
     * Builds a new dialog on every call. It is shown before sizing and setContentView because the
     * window's layout is applied to a dialog that is already showing. Both buttons dismiss it and
     * clear the field.
     */
    public void showCustomerManagerDialog(Activity activity) {
        customerManagerDialog = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = customerManagerDialog.getWindow();
        if (null == window) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        if (!customerManagerDialog.isShowing()) {
            customerManagerDialog.show();
        }
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views in an AlertDialog's custom content bring up
        // the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = customerManagerDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_customer_manager);
        LinearLayout llClose = window.findViewById(R.id.layout_close);
        TextView tvCustomerManagerSelect = window.findViewById(R.id.tv_select_customer_manager);

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customerManagerDialog.dismiss();
                customerManagerDialog = null;
            }
        });

        tvCustomerManagerSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the manager-selection page first, then closes this dialog.
                accountManager.openServerAddressSelectManager(activity);
                customerManagerDialog.dismiss();
                customerManagerDialog = null;
            }
        });

    }

    /**
     * Reads product.personalStart and indiunitsubamount for the hint, so it must only be called
     * after a product is loaded. The typed amount is in ten-thousand-yuan units, and confirming
     * hands it to presenter.loadQualifiedStrong, whose answer arrives in showQualifiedStrong.
     */
    protected void showInvestAmountDialog() {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.dialog).create();
        // 清除之前的推荐码
        referralCode = "";
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        if (!dialog.isShowing()) {
            dialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Sizing and content are set after show(), as in showCustomerManagerDialog.
        window.setContentView(R.layout.dialog_input_money_new);
        TextView tvRemit = window.findViewById(R.id.tv_money_remit);
        TextView tvSign = window.findViewById(R.id.tv_money_sign);
        EditText etRemit = window.findViewById(R.id.et_money_remit);
        EditText etCode = window.findViewById(R.id.et_money_code);
        TextView tvCodeError = window.findViewById(R.id.tv_money_code_error);

        com.squareup.phrase.Phrase formatter = com.squareup.phrase.Phrase.from(getString(R.string.remit_tips));
        formatter.put("count", product.personalStart);
        formatter.put("number", product.indiunitsubamount);
        etRemit.setHint(formatter.format());

        etRemit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Echoes the amount in yuan as the user types. For example "50" is passed to
                // formatAmount as 500000. Long.valueOf only accepts whole numbers, so the input is
                // expected to be plain digits.
                if (!StringUtils.isEmpty(s.toString())) {
                    String num = StringUtils.formatAmount(Long
                            .valueOf(s.toString()) * 10000);
                    tvRemit.setText(num + "元");
                    tvSign.setVisibility(View.VISIBLE);
                } else {
                    // Empty input shows the zero text and hides the sign line.
                    tvRemit.setText("零万元");
                    tvSign.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit. Empty text clears both the warning and the stored code. A
                // first character other than '1' or '5' only shows a warning; the code is still
                // kept and sent.
                String code = editable.toString();
                if (StringUtils.isEmpty(code)) {
                    tvCodeError.setText("");
                    referralCode = "";
                } else {
                    char first = code.charAt(0);
                    if (first == '1' || first == '5') {
                        tvCodeError.setText("");
                    } else {
                        tvCodeError.setText("推荐码格式错误,请用数字1或5开头");
                    }
                    referralCode = code;
                }
            }
        });

        window.findViewById(R.id.tv_cancel_remit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_confirm_remit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness and the starting amount are checked here, both in
                // ten-thousand-yuan units. Step size, limits and investor status are checked later
                // in showQualifiedStrong.
                investAmount = etRemit.getText().toString();
                if (TextUtils.isEmpty(investAmount)) {
                    toastHelper.showText("请输入投资金额");
                    return;
                }
                if (Double.parseDouble(investAmount) < Double.parseDouble(product.personalStart)) {
                    toastHelper.showText("购买金额不能小于起投金额");
                    return;
                }
                // The dialog closes before the network check, so errors from showQualifiedStrong
                // appear as toasts over the detail page.
                dialog.dismiss();
                presenter.loadQualifiedStrong(String.valueOf(productId), investAmount);
            }
        });
    }

    @Override
    public void showOrderSuccess() {
        // Opens the risk-assessment web flow with jumpType 1 and the stored login token.
        accountManager.openRiskTest(getActivity(), ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1" + "&jumpType=" + 1, loginStateHelper.getToken(), null);
    }

    /**
     * Built lazily once. tv1 and image1 share one action, sharing with the fixed app title and the
     * product name as description under type 0. tv2 and image2 swap title and description and use
     * type 1. Every share needs a non-null productId.
     */
    protected void openShareDialog() {
        if (shareDialog == null) {
            shareDialog = new Dialog(getActivity(), R.style.DialogPopTheme);
            View view = View.inflate(getActivity(), R.layout.dialog_share_wx, null);
            shareDialog.setContentView(view);
            Window window = shareDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            shareDialog.findViewById(R.id.tv1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    if (product.productId != null) {
                        String url = ApiUrls.getProductDetailUrl(product.productId + "", false);
                        ShareHelper.shareWebpage(url, "示例金融", product.getProductName(), 0, getActivity());
                    }
                }
            });
            shareDialog.findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    if (product.productId != null) {
                        String url = ApiUrls.getProductDetailUrl(product.productId + "", false);
                        ShareHelper.shareWebpage(url, "示例金融", product.getProductName(), 0, getActivity());
                    }
                }
            });
            shareDialog.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    if (product.productId != null) {
                        String url = ApiUrls.getProductDetailUrl(product.productId + "", false);
                        ShareHelper.shareWebpage(url, product.getProductName(), "示例金融", 1, getActivity());
                    }
                }
            });
            shareDialog.findViewById(R.id.image2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    if (product.productId != null) {
                        String url = ApiUrls.getProductDetailUrl(product.productId + "", false);
                        ShareHelper.shareWebpage(url, product.getProductName(), "示例金融", 1, getActivity());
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
    public void showToast(String status) {
        // Shows status text returned by the presenter as a toast.
        toastHelper.showText(status);
    }

    @Override
    public void showCustomLevel(CustomeLevel body) {
        customerLevel = body;
        if ("1".equals(customerLevel.fxcpzt)) {//测评匹配
            if (propertyList == null) {
                presenter.loadPropertyList();
                toastHelper.showText("加载数据中，请重试");
            } else {
                accountManager.openInvestConfirm(getActivity(), product.productId + "", loginStateHelper.getToken());
            }
        } else {
            if (productActivity != null) {
                productActivity.handleRiskAssessment(getActivity(), customerLevel.fxcpzt, "3");
            }
        }

    }

    @Override
    public void showBanners(List<Banner> banners) {

    }

    @Override
    public void showBuyBackInfo(BuyBackInfoBody body) {

    }

    @Override
    public void showBuyBack(BuyBackBody body) {

    }

    @Override
    public void showProductRisk(CustProductRiskBody body) {

    }

    @Override
    public void showProductTendency(ProductTendencyBody body) {

    }

    @Override
    public void showContract(String url, String title) {
        // Opens the downloaded contract in the PDF web view with the title the caller passed to
        // downloadContract.
        accountManager.openWebViewPdf(getActivity(), url, title, false, "");
    }

    /**
     * A null body is ignored and the previous content stays. The activity receives the product
     * first, so its title and bottom buttons read the same object this fragment then shows.
     */
    @Override
    public void showProductDetails(ProductDetailsThree body) {
        if (body == null)
            return;
        productActivity.setProduct(body);
        productActivity.updateTitle(body);
        product = body;
        setupProductLabels(body);
        // The recommendation-material link and its gap line are shown only when a tjzlFileId
        // exists, matching the early return in tjOnClick.
        if (TextUtils.isEmpty(product.tjzlFileId)) {
            tv_product_tj.setVisibility(View.GONE);
            gap_tj.setVisibility(View.GONE);
        } else {
            tv_product_tj.setVisibility(View.VISIBLE);
            gap_tj.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(product.getIncreasedRate())) {
            tvFloatRate.setVisibility(View.GONE);
        } else {
            tvFloatRate.setText(product.getIncreasedRate());
            tvFloatRate.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(product.contractFileId)) {
            tvContract.setVisibility(View.VISIBLE);
        } else {
            tvContract.setVisibility(View.GONE);
        }
        // The match line shows the product's match_level only in the foreground. Otherwise it
        // always shows the failure text.
        if (TrustApplication.isForeground()) {
            setLevelState(product.getMatch_level());
        } else {
            setLevelState(false);
        }
        // 风险提示
        if (TextUtils.isEmpty(product.getInvestor_condition())) {
            relayoutTouZi.setVisibility(View.GONE);
            tvRiskLevel.setText("");
        } else {
            tvRiskLevel.setText(product.getInvestor_condition());
            relayoutTouZi.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(product.contractTextId)) {
            tvContract3.setVisibility(View.GONE);
        }
        // 顶部
        tvDesc.setText(product.productName);
        tvRate.setText(product.benefitRate);
        tvCategory.setText(product.rateName);
        tvMoneyAll.setText(com.squareup.phrase.Phrase.from(getString(R.string.product_detail_money_all))
                .put("count", product.ipomaxsize)
                .format()
                .toString());
        tvInvestStart.setText(com.squareup.phrase.Phrase.from(getString(R.string.product_detail_money_all))
                .put("count", body.personalStart)
                .format()
                .toString());
        // A null or zero term shows the no-term text. Otherwise the term number is followed by the
        // unit for termType.
        if (product.productTerm == null || product.productTerm == 0) {
            tvDate.setText(getResources().getString(R.string.no_product_time));
        } else {
            tvDate.setText(product.productTerm + BaseActivity.getTermUnit(product.termType));
        }
        // incomeType 0 shows fixed income; any other value shows floating.
        tvTypeGet.setText(product.incomeType == 0 ? "固定" : "浮动");
        tvProductType.setText(product.productType);
        tvEndDate.setText(com.squareup.phrase.Phrase.from(getString(R.string.product_detail_end_date))
                .put("end_date", DateUtils.formatDate(product.marketenddate))
                .format()
                .toString());
        //步骤
        List<String> dateString = new ArrayList<>();
        dateString.add(DateUtils.format(product.marketstartdate, "yyyy-MM-dd"));
        dateString.add(DateUtils.format(product.marketenddate, "yyyy-MM-dd"));
        dateString.add(DateUtils.format(product.issuedate, "yyyy-MM-dd"));
        // 无固定期限
        if (product.enddate != 0) {
            dateString.add(DateUtils.format(product.enddate, "yyyy-MM-dd"));
        } else {
            dateString.add("无固定期限");
        }
        List<String> dateTitle = new ArrayList<>();
        dateTitle.add("开始募集");
        dateTitle.add("结束募集");
        dateTitle.add("产品成立");
        dateTitle.add("产品到期");
        stepView.setTitles(dateString, dateTitle);
        // When limitOrder is empty, presaleLimit keeps its earlier value, which starts at 0 and so
        // disables the limit check.
        if (!TextUtils.isEmpty(product.limitOrder)) {//预约限额
            presaleLimit = Double.parseDouble(product.limitOrder);
        }
        // 用户等级达到后不需要显示提示信息
        productActivity.updateBottomButtons(product);
        // Once the product reports a risk-level match, any open shared cash dialog is closed.
        if (product.getMatch_level() && DialogHelper.cashDialog != null && DialogHelper.cashDialog.isShowing()) {
            DialogHelper.cashDialog.dismiss();
        }
        // The pager is made visible at once but filled after a 2000 ms delay. The delayed
        // setupBannerViews returns early when its views are gone.
        if (product.getProductRecommendList() != null && product.getProductRecommendList().size() > 0) {
            viewPage.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    setupBannerViews(product.getProductRecommendList());

                }
            }, 2000);

        } else {
            // With no recommendation list, both the video/image tab and the pager are hidden.
            videoImageTag.setVisibility(View.GONE);
            viewPage.setVisibility(View.GONE);
        }
        if (product.getMatch_level() && DialogHelper.cashDialog != null && DialogHelper.cashDialog.isShowing()) {
            DialogHelper.cashDialog.dismiss();
        }
        // Loads the detail card image as a bitmap, showing a placeholder until it arrives, and
        // displays it through BitmapUtils with 56 as the extra argument.
        if (!TextUtils.isEmpty(product.detailsPicId)) {
            layoutCard.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .asBitmap()
                    .load(ApiUrls.getImageDisplayUrl(product.detailsPicId))
                    .placeholder(R.drawable.ic_no_finance_product)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @androidx.annotation.Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            BitmapUtils.displayBitmap(imgCard, resource, 56);
                        }
                    });
        } else {
            layoutCard.setVisibility(View.GONE);
        }
    }


    /**
     * Image URLs for the full-screen preview. Video items are left out, so the list only covers
     * the image entries of the banner.
     */
    private ArrayList<UserViewInfo> viewInfos = new ArrayList<>();


    @Inject
    Picasso picasso;
    /**
     * Banner data rebuilt by setupBannerViews. The touch listener reads its first item's link to
     * decide between video and preview.
     */
    private LoopData bannerMedia;
    /**
     * Set by a tab click so the following page scroll is not echoed back to the tab.
     */
    private boolean tabTriggeredScroll = false;//是否点击了tab
    /**
     * Set by a page swipe so the tab's selection callback does not move the pager.
     */
    private boolean suppressTabSync = false;
    private int touchSlop;//最小触摸距离

    private void openImagePreview() {
        // The preview always opens at index 0 of viewInfos, whichever banner page was tapped.
        GPreviewBuilder.from(this)
                .setData(viewInfos)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(true, 0.6F)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * 设置banner的view视图
     *
     * @param productRecommendList
     */
    private void setupBannerViews(List<ProductDetailsThree.BannerOrImage> productRecommendList) {

        if (videoImageTag == null || viewPage == null) return;
        // 开始加载图片
        bannerMedia = new LoopData();
        bannerMedia.items = new ArrayList<>();
        // Cleared so a reload does not add the same images twice.
        viewInfos.clear();
        boolean hasVideo = false;
        boolean hasImage = false;
        for (int i = 0; i < productRecommendList.size(); i++) {
            LoopData.ItemData info = bannerMedia.new ItemData();
            ProductDetailsThree.BannerOrImage item = productRecommendList.get(i);
            //为了banner的图片展示，动态解决后台的图片路径
            info.imgUrl = ApiUrls.getImageDisplayUrl(item.getUid());
            if (!TextUtils.isEmpty(item.getVideoUid())) {
                info.link = item.getVideoUid();
                hasVideo = true;

            } else {
                viewInfos.add(new UserViewInfo(info.imgUrl));
                hasImage = true;
            }
            info.type = "1";
            info.descText = "";
            info.id = "";

            bannerMedia.items.add(info);
        }
        if (hasVideo && hasImage) {
            videoImageTag.setVisibility(View.VISIBLE);
        } else {
            videoImageTag.setVisibility(View.GONE);
        }

        // 动态设置ViewPager的大小
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int width = point.x;
        // 设置banner的宽高比
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                width * 200 / 351);
        viewPage.setLayoutParams(bannerParams);
        // 创建一个banner的pageradapter

        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getActivity());
        bannerPagerAdapter.setLoopData(bannerMedia);
        bannerPagerAdapter.setPicasso(picasso);
        viewPage.setCurrentItem(bannerPagerAdapter
                .getDefaultPosition());
        viewPage.setAdapter(bannerPagerAdapter);

    }

    /**
     * 处理产品标签
     *
     * @param product
     */
    private void setupProductLabels(ProductDetailsThree product) {

        if (TextUtils.isEmpty(product.productlabel1)
                && TextUtils.isEmpty(product.productlabel2)
                && TextUtils.isEmpty(product.productlabel3)) {
            layout_tag.setVisibility(View.GONE);
        } else {
            layout_tag.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(product.productlabel1)) {
                tv_label1.setText(product.productlabel1);
                tv_label1.setVisibility(View.VISIBLE);
            } else {
                tv_label1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(product.productlabel2)) {
                tv_label2.setText(product.productlabel2);
                tv_label2.setVisibility(View.VISIBLE);
            } else {
                tv_label2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(product.productlabel3)) {
                tv_label3.setText(product.productlabel3);
                tv_label3.setVisibility(View.VISIBLE);
            } else {
                tv_label3.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(2131297979)
    void tjOnClick() {//推介材料查看
        String tjzlFileId = product.tjzlFileId;
        if (tjzlFileId == null || tjzlFileId.length() == 0) {
            return;
        }
        presenter.downloadContract(tjzlFileId, ContractFiledId.TypeFiLe, product.productId + "", getActivity(), "推介材料");
    }

    @Override
    public void showStatus(String message) {
        toastHelper.showText(message);
    }


    @Override
    public void showOrderInfo(OrderNoBody body) {
        accountManager.openOrderSuccess(getActivity(), body.orderNo, 1, body.getIssuedate(), body.getOpenDate());
        MobclickAgent.onEvent(getActivity(), "product_detail_appointment");//预约
        ActivityHelper.finishActivity(getActivity());
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showPropertyList(PropertyListResponse propertyList) {
        // The property list gates the order and invest-confirm steps in showQualifiedStrong and
        // showCustomLevel.
        this.propertyList = propertyList;
    }

    @Override
    public void showVerifyResult(VerifyNewCustomerBody body) {

    }

    @Override
    public void showAmlResult(FilledAMLBody body) {

    }

    @Override
    public void showCustomLevelResult(CustomeLevel body) {

    }

    @Override
    public void showStandardOrder(MakeStandardOrderBody body) {
    }

    @Override
    public void showLoading() {
        if (!swipeRefresh.isRefreshing()) {
            showLoadingDialog();
        }
    }

    /**
     * true shows the pass text, colour and checked icon; false shows the failure set.
     */
    private void setLevelState(boolean state) {
        if (state) {
            tvLevelShow.setText(LEVEL_PASS_TEXT);
            tvLevelShow.setTextColor(getResources().getColor(R.color.has_level));
            level_cb.setImageResource(R.drawable.bg_register_cb_checked);
        } else {
            tvLevelShow.setText(LEVEL_FAIL_TEXT);
            tvLevelShow.setTextColor(getResources().getColor(R.color.no_level));
            level_cb.setImageResource(R.drawable.bg_register_cb_checked_no);
        }
    }


    /**
     * Tells a tap on the banner from a swipe. It returns false for every event, so the pager still
     * gets the touch and can page normally.
     */
    class ViewPagerTouchListener implements View.OnTouchListener {
        int gestureState = 0;
        float downX = 0;
        float downY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Each gesture starts in the tap state at ACTION_DOWN.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:// 按下事件
                    gestureState = 0;
                    downX = event.getX();
                    downY = event.getY();
                    break;
                // Re-evaluated on every move, so the last move decides. With a slop of 16, dx 5
                // and dy 2 count as a tap, while dx 5 and dy 8, or dx 20, count as a swipe.
                case MotionEvent.ACTION_MOVE:// 移动事件
                    float srlX = Math.abs(event.getX() - downX);
                    float srl_Y = Math.abs(event.getY() - downY);
                    if (srlX < touchSlop && srlX >= srl_Y) {
                        // 点击
                        gestureState = 0;
                    } else {
                        // 滑动
                        gestureState = -1;
                    }
                    break;
                case MotionEvent.ACTION_UP:// 抬起事件
                    // A tap on page 0 opens the video player when the first item has a link. Every
                    // other tap opens the image preview.
                    if (gestureState == 0) {
                        if (viewPage.getCurrentItem() == 0) {
                            if (bannerMedia != null && !TextUtils.isEmpty(bannerMedia.items.get(0).link)) {
                                HtmlActivity.startFromCode(v.getContext(), ApiUrls.getVideoPlayUrl(bannerMedia.items.get(0).link));
                            } else {
                                openImagePreview();
                            }
                        } else {
                            openImagePreview();
                        }

                    }
                    break;
            }
            return false;
        }
    }


}
