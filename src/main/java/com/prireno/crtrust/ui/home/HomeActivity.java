/*
 * Runs the app's main tabbed screen: four fragment pages sit in a pager that follows a bottom tab
 * bar, and a chain of startup dialogs runs before the pager is built. initContent injects
 * dependencies, asks the presenter for an upgrade check and shows the privacy dialog. Accepting
 * privacy, now or on an earlier launch, leads to third-party setup and the investor dialog.
 * Closing that dialog schedules initView, which builds the pages and tabs, opens any pending
 * product and requests theme and city data. Presenter results come back through the ProfileView
 * callbacks, which update the tab badges, the theme, dialogs and navigation through shared fields
 * such as appTheme, currentTab, fourthTabLocked and upgrade.
 */
package com.prireno.crtrust.ui.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.AccountPresenter;
import app.presenter.ProfileView;
import app.rx.RxBus;

import butterknife.BindView;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.component.MainComponent;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.adapter2.TabEntityWithIcons;
import com.prireno.crtrust.ui.bean.LoginSuccessEvent;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.html.HtmlFragment;
import com.prireno.crtrust.ui.keytab.AllServicesActivity;
import com.prireno.crtrust.ui.personal.PersonalFragment;
import com.prireno.crtrust.ui.weight.CustomHtmlView;
import com.prireno.crtrust.ui.weight.DialogBuilder;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.prireno.crtrust.utils.AppThemeUtil;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.StringUtils;
import com.prireno.crtrust.wxapi.WXEntryActivity;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.Spot;
import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;
import com.veltanix.module.core.ui.tablayout.listener.OnTabSelectListener;
import com.veltanix.module.core.ui.tablayout.listener.TabEntity;
import com.veltanix.module.push.PushManager;
import com.veltanix.module.utils.AppPreferences;
import com.veltanix.module.utils.fingerprint.FingerprintHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements ProfileView {
    private static final String LOG_TAG = "HomeActivityTag";
    public static final String EXTRA_CODE = "code";
    public static final String MESSAGE_TYPE = "9";
    public static final String EXTRA_NEED_CHANGE_PASSWORD = "need.change.password";
    /**
     * Written by showCityTree only when the body is non-null, so a failed or empty load keeps the
     * previous tree; static, so it outlives this activity instance and stays null until the first
     * load.
     */
    public static NewCityBody cityBody;

    /**
     * Created in initContent and handed to TrustApplication; onDestroy removes its queued messages
     * so none are handled after the screen is gone.
     */
    private HomeHandler mHandler;
    /**
     * Boxed so null can mean no product; it is saved only when non-null and non-zero, and it is
     * passed as text to the risk-test pages opened from showToast.
     */
    private Long productId;
    /**
     * Read from the EXTRA_CODE intent extra, default 0; setupTabs opens page 0 for 0 or 21 and
     * page 1 for any other value, and onNewIntent maps a fixed set of codes to pages.
     */
    private int pendingCode;
    private boolean needChangePassword;

    /**
     * Set from outside through setHtmlView; onBackPressed uses it to walk back through web history
     * while page 2 is shown.
     */
    private CustomHtmlView htmlView;

    @Inject AccountPresenter presenter;
    @Inject PushManager pushManager;
    @Inject RxSharedPreferences userStore;
    @Inject RxBus eventBus;

    @BindView(R.id.viewPager) NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout) public CommonTabLayout tabLayout;

    private MainComponent component;
    private AppThemeUtil appTheme = AppThemeUtil.MAIN;

    /**
     * previousTab and currentTab change only when a tab is reselected or a known code arrives in
     * onNewIntent; onResume uses them to move off page 3 when TrustApplication.isForeground() is
     * false.
     */
    private int previousTab = 0;
    private int currentTab = 0;
    /**
     * Stops pushManager.bindUser from running more than once per activity instance, even though
     * onResume runs many times.
     */
    private boolean accountChecked = false;

    public boolean upgradeForced;
    /**
     * While true, showSpot will not hide the badge on tab 3, so the upgrade badge set by
     * showUpgrade or showUpgradeDialog stays visible even when the server reports no dot there.
     */
    public boolean fourthTabLocked;
    public Upgrade upgrade;

    /**
     * The four pages are created together with the activity; initView adds them to the pager in
     * this order, so each one's index is both its page number and its tab position.
     */
    private MainFragment mainFragment = new MainFragment();
    private FinanceFragment financeFragment = new FinanceFragment();
    private HtmlFragment htmlFragment = new HtmlFragment();
    private PersonalFragment personalFragment = new PersonalFragment();

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * finished activity in memory; a message that arrives after the activity has been collected is
     * dropped.
     */
    private static class HomeHandler extends Handler {
        private WeakReference<HomeActivity> activityRef;

        public HomeHandler(HomeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeActivity activity = activityRef.get();
            if (activity != null) {
                timber.log.Timber.d("handleMessage(),what:" + msg.what);
                // Message 12345 clears the amounts on the personal page and 12340 posts a
                // LoginSuccessEvent on the bus; any other what value is logged and ignored.
                switch (msg.what) {
                    case 12345:
                        activity.refreshPersonal();
                        break;
                    case 12340:
                        activity.postBeanEvent();
                        break;
                }
            }
        }
    }

    private void refreshPersonal() {
        if (personalFragment != null) {
            personalFragment.clearAmounts();
        }
    }

    private void refreshFragments() {
        if (mainFragment != null) {
            mainFragment.refreshProductList();
        }
        if (financeFragment != null) {
            financeFragment.refreshProducts();
        }
    }

    private void postBeanEvent() {
        eventBus.post(new LoginSuccessEvent());
    }

    /**
     * These icon arrays are indexed by tab position and must be at least as long as tabTitles,
     * because buildTabs loops over tabTitles.length; the grey and red sets differ from the default
     * selected set only in the first icon.
     */
    private final int[] greyTabIcons = {
            R.drawable.grey_theme_ic_tab_home_selected,
            R.drawable.ic_tab_loan_selected,
            R.drawable.ic_tab_find_selected,
            R.drawable.ic_tab_profile_selected
    };

    private final int[] redTabIcons = {
            R.drawable.red_theme_ic_tab_home_selected,
            R.drawable.ic_tab_loan_selected,
            R.drawable.ic_tab_find_selected,
            R.drawable.ic_tab_profile_selected
    };

    private int[] tabTitles = {
            R.string.home_tab_mian,
            R.string.home_tab_finance,
            R.string.home_tab_find,
            R.string.home_tab_personal
    };

    private int[] normalTabIcons = {
            R.drawable.ic_tab_home_normal,
            R.drawable.ic_tab_loan_normal,
            R.drawable.ic_tab_find_normal,
            R.drawable.ic_tab_profile_normal
    };

    private int[] selectedTabIcons = {
            R.drawable.ic_tab_home_selected,
            R.drawable.ic_tab_loan_selected,
            R.drawable.ic_tab_find_selected,
            R.drawable.ic_tab_profile_selected
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    /**
     * Reached only after the privacy version is accepted, either in confirmPrivacy or on a launch
     * where it was accepted before; third-party setup therefore runs after consent, and then the
     * investor dialog is shown.
     */
    private void showStartupDialog() {
        TrustApplication application = (TrustApplication) getApplication();
        TrustApplication.initThirdParty(application,
                application.getPushManager(),
                application.getAccountManager(),
                application.getAppInitializer());
        showInvestorDialog();
    }

    private void fetchData() {
        presenter.authorizeDevice(this);
    }

    @Override
    protected void initContent(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The component is built per activity, and injectHome must run before anything below
        // touches presenter, pushManager, userStore or eventBus; getComponent exposes it to other
        // code.
        component = DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build();
        component.injectHome(this);
        registerLifecycleCallbacks(presenter, this);

        fourthTabLocked = false;

        // Bundle.getLong returns 0 when the key is missing, and onSaveInstanceState skips null and
        // 0, so a restored state without a product leaves productId at 0 rather than null.
        if (savedInstanceState != null) {
            productId = savedInstanceState.getLong("extra.product_id");
        }

        setToolbarVisible(false);

        Intent intent = getIntent();
        pendingCode = intent.getIntExtra(HomeActivity.EXTRA_CODE, 0);
        needChangePassword = intent.getBooleanExtra(EXTRA_NEED_CHANGE_PASSWORD, false);
        // Passes the same constant that showPrivacyDialog compares the stored privacy version with
        // and that showUpgrade compares newVersion with; the presenter's answer arrives through
        // showUpgrade.
        presenter.upgradeLevel(2505220);
        showPrivacyDialog();

        mHandler = new HomeHandler(this);
        TrustApplication.setHandler(mHandler);
    }

    /**
     * Page 0 follows the current theme colour; pages 1 and 2 use light-mode icons on white, and
     * page 3 uses dark-mode icons on blue. It is called on every page change and on resume.
     */
    private void updateStatusBarForPage() {
        if (viewPager != null) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    applyStatusBar(this.appTheme);
                    break;
                case 1:
                case 2:
                    com.jaeger.library.StatusBarUtil.setLightMode(this);
                    setStatusBarColorRes(R.color.white);
                    break;
                case 3:
                    com.jaeger.library.StatusBarUtil.setDarkMode(this);
                    setStatusBarColorRes(R.color.text_blue);
                    break;
            }
        }
    }

    /**
     * The status bar is made transparent over the pager and switched to dark mode first, and then
     * it is tinted with the theme's colour at alpha 0.
     */
    private void applyStatusBar(AppThemeUtil theme) {
        com.jaeger.library.StatusBarUtil.setTransparentForImageView(activity, viewPager);
        com.jaeger.library.StatusBarUtil.setDarkMode(activity);

        switch (theme) {
            case MAIN:
                timber.log.Timber.d("setStatusBar: MAIN");
                com.jaeger.library.StatusBarUtil.setColor(activity, getResources().getColor(R.color.status_color_main_theme), 0);
                break;
            case GREY:
                timber.log.Timber.d("setStatusBar: GREY");
                com.jaeger.library.StatusBarUtil.setColor(activity, getResources().getColor(R.color.status_color_grey_theme), 0);
                break;
            case RED:
                timber.log.Timber.d("setStatusBar: red");
                com.jaeger.library.StatusBarUtil.setColor(activity, getResources().getColor(R.color.status_color_red_theme), 0);
                break;
        }
    }

    /**
     * Only tab 0 takes its selected text colour from the theme; every other tab uses the primary
     * colour. For example, RED on tab 0 gives tab_color_red_theme, while RED on tab 2 gives
     * primary_color_theme.
     */
    private void updateTabTextColor(AppThemeUtil theme) {
        if (tabLayout.getCurrentTab() == 0) {
            int colorRes = 0;
            switch (theme) {
                case MAIN:
                    colorRes = R.color.tab_color_main_theme;
                    break;
                case GREY:
                    colorRes = R.color.tab_color_grey_theme;
                    break;
                case RED:
                    colorRes = R.color.tab_color_red_theme;
                    break;
            }
            tabLayout.setTextSelectColor(getResources().getColor(colorRes));
        } else {
            tabLayout.setTextSelectColor(getResources().getColor(R.color.primary_color_theme));
        }
    }

    /**
     * The dialog is shown before setContentView because an AlertDialog fills in its own content
     * when it is first shown, which would replace a layout set earlier; the window layout is then
     * stretched to full width.
     */
    private void showInvestorDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // A transparent background lets the rounded or padded shape of the custom layout show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no editable views, and clearing it
        // lets the soft keyboard appear for inputs inside the loaded page.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_invest_ok_tip);

        final CustomHtmlView customHtmlView = (CustomHtmlView) window.findViewById(R.id.htmlview);
        // This plain client is replaced by the one that setupWebView installs on the next line.
        customHtmlView.setWebViewClient(new WebViewClient());
        setupWebView(customHtmlView);
        customHtmlView.loadUrl(ApiUrls.getAdminBaseUrl() + "/phone/investorExplain?assessmentChannel=1");
        customHtmlView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Confirming works only after the page's own checkbox is ticked, which
        // CustomHtmlView.getSelected reports; otherwise a toast asks the user to read and tick it,
        // and the dialog stays open.
        window.findViewById(R.id.bt_confirm).setOnClickListener(view2 -> onInvestorAgree(customHtmlView, dialog, view2));
        // Back and outside touches cannot close the dialog, so the usual exit is the confirm
        // button. Both the confirm path and the cancel listener destroy the web view and call
        // initDelayed, so the pager is built only after this dialog is gone.
        dialog.setCancelable(false);
        dialog.setOnCancelListener(di -> onInvestorDialogCancel(customHtmlView, di));
    }

    /**
     * Called only from onNewIntent, after needChangePassword has been refreshed from the new
     * intent, so the prompt appears only when the latest intent asks for it.
     */
    private void showPasswordDialog() {
        if (!needChangePassword) return;
        DialogHelper.showSingleDialog(this, "", "系统升级，为保证您的账户安全，请重新设置8-20位包含数字和字母的密码", "重置", view -> openPasswordSetting(view));
    }

    /**
     * Reads the productId query parameter from the intent's data URI; it runs from initView and,
     * for code 0, from onNewIntent after setIntent, so it sees the latest URI.
     */
    private void handleDeepLink() {
        Uri data = getIntent().getData();
        if (data != null) {
            String param = data.getQueryParameter("productId");
            // postDelayed waits 500 ms before loading, so the product request is not sent while
            // the pager is still being set up. A productId that is not numeric opens nothing.
            if (!TextUtils.isEmpty(param) && param != null && TextUtils.isDigitsOnly(param)) {
                new Handler().postDelayed(() -> loadProduct(param), 500);
            }
        }
    }

    /**
     * When the stored privacy version differs from the current constant, including on first
     * launch, a dialog that cannot be cancelled is shown. Confirming stores the version and
     * continues startup, while cancelling exits the app.
     */
    private void showPrivacyDialog() {
        if (AppPreferences.getPrivacyVersion(userStore) != 2505220) {
            AlertDialog dialog = DialogHelper.createLayoutDialog(this, R.layout.dialog_privacy);
            dialog.setCancelable(false);
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    TextView tvPrivacyDetail = (TextView) window.findViewById(R.id.tv_privacy_detail);
                    TextView tvConfirm = (TextView) window.findViewById(R.id.tv_confirm_privacy);
                    TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel_privacy);
                    SpannableString spannableString = new SpannableString(tvPrivacyDetail.getText());
                    // Characters 39 to 52 of the layout's text become a link to the privacy
                    // policy, opened with the session token. The text must be at least 52
                    // characters long or setSpan throws, and the offsets must be changed together
                    // with the string.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@org.jetbrains.annotations.NotNull View widget) {
                            HtmlActivity.startWithHeaders(HomeActivity.this, ApiUrls.getAdminBaseUrl() + "/phone/agreement/privacyPolicy", HomeActivity.this.userSession.getToken());
                        }

                        @Override
                        public void updateDrawState(@org.jetbrains.annotations.NotNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#0062b1"));
                            ds.setStyle(Paint.Style.FILL);
                            ds.setUnderlineText(false);
                        }
                    }, 39, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPrivacyDetail.setText(spannableString);
                    tvPrivacyDetail.setMovementMethod(LinkMovementMethod.getInstance());
                    tvCancel.setOnClickListener(v -> onPrivacyCancel(v));
                    tvConfirm.setOnClickListener(v -> confirmPrivacy(dialog, v));
                }
            }
        } else {
            showStartupDialog();
        }
    }

    /**
     * WXEntryActivity.pendingProductId is a static value left for this screen; after a 500 ms
     * delay it is loaded and cleared by loadWxProduct, so the same product opens only once even
     * though onRestart calls this again.
     */
    private void handlePendingProduct() {
        if (!TextUtils.isEmpty(WXEntryActivity.pendingProductId)) {
            new Handler().postDelayed(() -> loadWxProduct(), 500);
        }
    }

    /**
     * From API 23 the main Looper's MessageQueue can be reached directly, and initView is
     * registered as an idle handler so it runs once the queue has no pending work, after the
     * dismissal has been drawn; older versions build the views at once.
     */
    private void initDelayed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new Handler().getLooper().getQueue().addIdleHandler(() -> initViewIdle());
        } else {
            initView();
        }
    }

    /**
     * Uses the same show-then-setContentView order as the investor dialog. The fingerprint wording
     * and image replace the layout's defaults only when FingerprintHelper detects the hardware.
     */
    private void showFingerTipsDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        Window window = dialog.getWindow();
        if (window == null) return;

        window.setBackgroundDrawable(new ColorDrawable(0));
        if (!dialog.isShowing()) {
            dialog.show();
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_finger_tips);

        ImageView imgTips = (ImageView) window.findViewById(R.id.img_finger_tips);
        CheckBox checkBox = (CheckBox) window.findViewById(R.id.ck_shoushi_tip);
        TextView tvNotAgain = (TextView) window.findViewById(R.id.tv_not_again);
        TextView tvSetting = (TextView) window.findViewById(R.id.tv_setting);
        TextView tipTextView = (TextView) window.findViewById(R.id.tv_tip_1);
        TextView tipTextView2 = (TextView) window.findViewById(R.id.tv_tip_2);

        if (FingerprintHelper.create(this).isHardwareDetected()) {
            imgTips.setImageResource(R.drawable.ic_finger_tips);
            tipTextView.setText("App支持指纹登录啦！");
            tipTextView2.setText("登录更加便捷、安全哦～");
        }

        // Ticking the box stores the choice for the current phone number together with the time,
        // which checkFingerTips uses for its 7-day check.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onPasswordCheckChanged(buttonView, isChecked));
        tvNotAgain.setOnClickListener(v -> dialog.dismiss());
        tvSetting.setOnClickListener(v -> openFingerSetting(dialog, v));
        // Every way of closing this dialog, including the not-again and setting buttons, calls
        // mainFragment.showAdDialog, so the ad dialog comes after this one.
        dialog.setOnDismissListener(di -> onFingerTipsDismiss(di));
    }

    /**
     * All tab handling is in onTabReselect, and onTabSelect is left empty. Tab 3 opens only when
     * TrustApplication.isForeground() is true; otherwise checkTokenStatus runs and the pager stays
     * where it is, although previousTab and currentTab are still updated.
     */
    private void setupTabs() {
        buildTabs(appTheme);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) { }

            @Override
            public void onTabReselect(int position) {
                previousTab = currentTab;
                currentTab = position;

                if (position == 3) {
                    if (TrustApplication.isForeground()) {
                        viewPager.setCurrentItem(position);
                        if (personalFragment != null) {
                            personalFragment.loadDataIfNeeded();
                        }
                    } else {
                        checkTokenStatus();
                    }
                } else {
                    viewPager.setCurrentItem(position);
                }

                updateTabTextColor(appTheme);
            }
        });

        // Sets the first page from the launch code: 0 or 21 opens page 0 and any other value opens
        // page 1; onPageSelected then syncs the tab bar.
        if (pendingCode == 0 || pendingCode == 21) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Shows badge 0 on tab 3 and locks it before the dialog opens. updateType 1 gives a
     * cancellable dialog with two buttons; 2 gives a single button and cannot be dismissed; any
     * other type falls through to the single-button form and leaves upgradeForced as it was.
     */
    private void showUpgradeDialog() {
        tabLayout.showMsg(3, 0);
        fourthTabLocked = true;

        if (upgrade != null) {
            DialogBuilder builder = new DialogBuilder(this, upgrade.versionDescribe);
            builder.setOkText("升级");
            builder.setTitle("升级提醒");
            if (upgrade.updateType == 1) {
                upgradeForced = false;
                builder.setCancelText("取消");
            } else if (upgrade.updateType == 2) {
                builder.setCancelable(false);
                upgradeForced = true;
            }

            builder.setOkListener(v -> onUpdateClick(v));
            if (upgrade.updateType == 1) {
                builder.show();
            } else {
                builder.showSingleButton(false, false);
            }
        }
    }

    /**
     * Each tab gets its title, a selected icon chosen by the theme and the shared normal icon.
     * Replacing the tab data clears what the tab layout showed before, and the selected text
     * colour is then set again.
     */
    private void buildTabs(AppThemeUtil theme) {
        ArrayList<TabEntity> tabs = new ArrayList<>();
        int n = tabTitles.length;

        switch (theme) {
            case MAIN:
                for (int i = 0; i < n; i++) {
                    tabs.add(new TabEntityWithIcons(getString(tabTitles[i]), selectedTabIcons[i], normalTabIcons[i]));
                }
                break;
            case GREY:
                for (int i = 0; i < n; i++) {
                    tabs.add(new TabEntityWithIcons(getString(tabTitles[i]), greyTabIcons[i], normalTabIcons[i]));
                }
                break;
            case RED:
                for (int i = 0; i < n; i++) {
                    tabs.add(new TabEntityWithIcons(getString(tabTitles[i]), redTabIcons[i], normalTabIcons[i]));
                }
                break;
        }

        tabLayout.setTabData(tabs);
        updateTabTextColor(theme);
    }

    /**
     * Turns on JavaScript and DOM storage for the pages loaded here, and from API 21 allows mixed
     * content in compatibility mode.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void setupWebView(WebView wv) {
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // setWebContentsDebuggingEnabled is a static WebView method, so it is invoked with a null
        // receiver. Remote debugging is turned on only when the app's debuggable flag is set, and
        // any reflection failure is ignored, leaving the default.
        try {
            Class<?> clazz = Class.forName("android.webkit.WebView");
            Method method = clazz.getMethod("setWebContentsDebuggingEnabled", Boolean.TYPE);
            method.setAccessible(true);
            boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            method.invoke(null, debuggable);
        } catch (Exception e) {
            // Ignore
        }

        wv.setFocusable(true);
        wv.setDrawingCacheEnabled(true);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) { }

            // Geolocation requests from the page are refused, as the user is never asked, and the
            // answer is not remembered (retain = false).
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                callback.invoke(origin, false, false);
            }
        });

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for non-http(s) schemes lets the WebView handle them itself,
                // while http and https URLs are loaded in this same view instead of leaving the
                // app.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    return false;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Invalid certificates are never accepted
                handler.cancel();
            }
        });
    }

    /**
     * The string reaches this method only after handleDeepLink has checked that it is non-empty
     * and all digits.
     */
    private void loadProduct(String productId) {
        presenter.loadProductDetails(Long.parseLong(productId));
    }

    /**
     * The static pending id is cleared after the request so later onRestart calls do not open the
     * same product again.
     */
    private void loadWxProduct() {
        presenter.loadProductDetails(Long.parseLong(WXEntryActivity.pendingProductId));
        WXEntryActivity.pendingProductId = null;
    }

    /**
     * Returning false removes the idle handler after its first run, so initView is not repeated
     * each time the queue goes idle.
     */
    private boolean initViewIdle() {
        initView();
        return false;
    }

    private void selectFindTab() {
        viewPager.setCurrentItem(2);
    }

    private void openRatingStart(View view) {
        Navigator.openRealNameAuth(activity);
    }

    private void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(mainFragment);
        fragments.add(financeFragment);
        fragments.add(htmlFragment);
        fragments.add(personalFragment);

        // The find page's URL and request headers go into the HtmlFragment's arguments; they must
        // be set before the adapter attaches the fragment, because arguments cannot be changed
        // once it is added.
        Bundle bundle = new Bundle();
        bundle.putString("extra.html.url", ApiUrls.getAdminBaseUrl() + "/phone/findList");

        // Headers that HtmlFragment sends with the find-list request: the session token under
        // xtoken and two channel fields.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("xtoken", userSession.getToken());
        headers.put("channelName", "app");
        headers.put("channelPwd", "YOUR_CHANNEL_PASSWORD");
        bundle.putSerializable("extra.html.headers", headers);

        htmlFragment.setArguments(bundle);

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        // With the limit set to the page count (4), no page is destroyed when the user moves away,
        // so each fragment keeps its state between tab changes.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // The tab is moved only when it differs from the page, so tab and page changes do
                // not keep setting each other.
                if (tabLayout != null && tabLayout.getCurrentTab() != position) {
                    tabLayout.setCurrentTab(position);
                }
                updateStatusBarForPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        // Tabs are set up only after the adapter is attached, because setupTabs moves the pager;
        // the deep link and pending product are handled next, and the theme and city requests go
        // last.
        setupTabs();
        handleDeepLink();
        handlePendingProduct();
        presenter.loadAppTheme();
        presenter.loadNewCity();
    }

    private void onUpdateClick(View view) {
        Navigator.openUrlInBrowser(this, upgrade.updateUrl);
    }

    private void onFillAmlClick(View view) {
        presenter.cancelAuthorization();
    }

    /**
     * Opens the contacts screen and closes the non-cancellable dialog that showAmlResult opened.
     */
    private void onExitClick(View view) {
        Navigator.openContacts(this);
        DialogHelper.dismissCashDialogAlt();
    }

    private void onInvestorDialogCancel(CustomHtmlView customHtmlView, DialogInterface di) {
        customHtmlView.destroy();
        initDelayed();
    }

    private void onInvestorAgree(CustomHtmlView customHtmlView, AlertDialog dialog, View view1) {
        if (customHtmlView.getSelected()) {
            dialog.dismiss();
            customHtmlView.destroy();
            initDelayed();
        } else {
            ToastHelper.showText(" 请认真阅读并在底部勾选“我已认真阅读上述内容” ");
        }
    }

    private void openPasswordSetting(View view) {
        Navigator.openModifyPasswd(this, 0);
    }

    private void onPrivacyCancel(View v) {
        AppExitUtil.exitApp();
    }

    /**
     * The version is stored before startup continues, so the next launch skips this dialog and
     * goes straight to showStartupDialog.
     */
    private void confirmPrivacy(AlertDialog dialog, View v) {
        dialog.dismiss();
        AppPreferences.setPrivacyVersion(userStore, 2505220);
        showStartupDialog();
    }

    private void onPasswordCheckChanged(CompoundButton buttonView, boolean isChecked) {
        AppPreferences.setFingerTipChecked(userStore, userSession.getPhoneNumber(), isChecked);
        AppPreferences.setFingerTipTime(userStore, System.currentTimeMillis());
    }

    private void openFingerSetting(AlertDialog dialog, View v) {
        Navigator.openPasswdSetting(this);
        dialog.dismiss();
    }

    private void onFingerTipsDismiss(DialogInterface di) {
        mainFragment.showAdDialog();
    }

    /**
     * On the very first check the tip is shown and marked as shown. After that it appears only
     * when neither finger nor gesture login is on for the current phone number: every time if the
     * don't-remind box is unticked, or else once more than 7 days have passed since the last tick.
     * 7*24*60*60*1000 is 604,800,000 ms, so a tick stored 8 days ago shows the tip again.
     */
    public void checkFingerTips() {
        if (!AppPreferences.isFingerTipShown(userStore)) {
            showFingerTipsDialog();
            AppPreferences.setFingerTipShown(userStore, true);
        } else {
            if (!AppPreferences.isFingerLoginEnabled(userStore, userSession.getPhoneNumber()) &&
                    !AppPreferences.isGestureLoginEnabled(userStore, userSession.getPhoneNumber())) {
                if (!AppPreferences.isFingerTipChecked(userStore, userSession.getPhoneNumber())) {
                    showFingerTipsDialog();
                } else {
                    long lastTime = AppPreferences.getFingerTipTime(userStore);
                    if (System.currentTimeMillis() - lastTime > 7 * 24 * 60 * 60 * 1000) {
                        showFingerTipsDialog();
                    }
                }
            }
        }
    }

    /**
     * Returns true only when TrustApplication.isForeground() is true and the session's identity is
     * authenticated. Otherwise it starts the token check or shows the real-name dialog and returns
     * false.
     */
    public boolean checkLoginAndVerified() {
        if (!TrustApplication.isForeground()) {
            checkTokenStatus();
            return false;
        }

        if (!userSession.isIdentityAuthenticated()) {
            DialogHelper.showUnauthenticatedDialog(this, "实名认证后才能查看", view -> openRatingStart(view));
            return false;
        }

        return true;
    }

    public void loadBadgeCount() {
        presenter.loadSpot();
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * Rebuilding the tabs, the status bar and the main fragment's theme together keeps all three
     * in the same theme; showNotice calls this only when the theme actually changes.
     */
    public void setAppTheme(AppThemeUtil theme) {
        timber.log.Timber.d("setAppTheme::this is set: " + theme);
        this.appTheme = theme;
        buildTabs(theme);
        applyStatusBar(theme);

        if (mainFragment != null) {
            mainFragment.applyTheme(theme);
        }
    }

    public void setCurrentPage(int page) {
        if (viewPager != null) {
            viewPager.setCurrentItem(page);
        }
    }

    public void setHtmlView(CustomHtmlView customHtmlView) {
        this.htmlView = customHtmlView;
    }

    /**
     * true selects the finance page's inner tab 1 and false selects tab 0.
     */
    public void setFinanceMode(boolean isMonthly) {
        if (isMonthly) {
            financeFragment.setCurrentTab(1);
        } else {
            financeFragment.setCurrentTab(0);
        }
    }

    /**
     * A flag of 1 shows a dot and any other value hides the badge. Tab 3 is hidden only while
     * fourthTabLocked is false, so the upgrade badge from showUpgrade stays on.
     */
    @Override
    public void showSpot(Spot spot) {
        if (spot.navbarOne_1 == 1) {
            tabLayout.showDot(0);
        } else {
            tabLayout.hideMsg(0);
        }

        if (spot.navbarTwo_2 == 1) {
            tabLayout.showDot(1);
        } else {
            tabLayout.hideMsg(1);
        }

        if (spot.navbarThree == 1) {
            tabLayout.showDot(2);
        } else {
            tabLayout.hideMsg(2);
        }

        if (spot.navbarFour == 1) {
            tabLayout.showDot(3);
        } else if (!fourthTabLocked) {
            tabLayout.hideMsg(3);
        }
    }

    public void goLogin() {
        checkTokenStatus();
    }

    public AppThemeUtil getAppTheme() {
        return appTheme;
    }

    public MainComponent getComponent() {
        return component;
    }

    @Override
    public void showNotice(String theme) {
        timber.log.Timber.d("showAppTheme()," + "theme:" + theme);

        // "0" maps to MAIN, "1" to RED and "2" to GREY; other values are ignored, and a null theme
        // would throw in the string switch.
        switch (theme) {
            case "0":
                if (appTheme != AppThemeUtil.MAIN) {
                    appTheme = AppThemeUtil.MAIN;
                    setAppTheme(appTheme);
                }
                break;
            case "1":
                if (appTheme != AppThemeUtil.RED) {
                    appTheme = AppThemeUtil.RED;
                    setAppTheme(appTheme);
                }
                break;
            case "2":
                if (appTheme != AppThemeUtil.GREY) {
                    appTheme = AppThemeUtil.GREY;
                    setAppTheme(appTheme);
                }
                break;
        }
    }

    public int getCurrentPage() {
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    public void reloadAccount() {
        checkFingerTips();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode -1 is Activity.RESULT_OK. After request AllServicesActivity.REQUEST_CODE
        // succeeds, the pager moves to the finance page.
        if (resultCode == -1 && requestCode == AllServicesActivity.REQUEST_CODE && viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {
        // On page 2, back moves through the web page's history first; only when there is no
        // history, or no view has been registered, does normal back handling run.
        if (viewPager.getCurrentItem() == 2 && htmlView != null && htmlView.canGoBack()) {
            htmlView.goBack();
        } else {
            handleBackPress();
        }
    }

    @Override
    protected void onDestroy() {
        // Marks the app as not in the foreground, closes the AML dialog and removes any queued
        // handler messages so refreshPersonal and postBeanEvent do not run after the screen is
        // gone.
        super.onDestroy();
        TrustApplication.setForeground(false);
        DialogHelper.dismissCashDialogAlt();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that handleDeepLink and later getIntent calls read this
        // intent rather than the one that created the activity.
        setIntent(intent);

        needChangePassword = intent.getBooleanExtra(EXTRA_NEED_CHANGE_PASSWORD, false);
        pendingCode = intent.getIntExtra(HomeActivity.EXTRA_CODE, 0);

        timber.log.Timber.d("onNewIntent: --code:" + pendingCode);

        // Codes 1023, 10101 and 12481 also set currentTab, so onResume's check for tab 3 works
        // from the new page; other codes not listed leave the page where it is.
        switch (pendingCode) {
            case 0:
                viewPager.setCurrentItem(0);
                handleDeepLink();
                break;
            case 1:
                viewPager.setCurrentItem(1);
                break;
            case 3:
                viewPager.setCurrentItem(3);
                break;
            case 1023:
                viewPager.setCurrentItem(0);
                currentTab = 0;
                break;
            case 10101:
                viewPager.setCurrentItem(1);
                currentTab = 1;
                break;
            case 12481:
                viewPager.setCurrentItem(0);
                currentTab = 0;
                break;
        }

        showPasswordDialog();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen picks up any product id left in
        // WXEntryActivity.pendingProductId while it was stopped.
        handlePendingProduct();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a real id is saved; null or 0 leaves the key out, and initContent then reads 0
        // back.
        if (productId != null && productId != 0L) {
            outState.putLong("extra.product_id", productId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateStatusBarForPage();

        // If the user was left on tab 3 while TrustApplication.isForeground() is false, the tab
        // and page go back to previousTab.
        if (currentTab == 3) {
            if (TrustApplication.isForeground()) {
                viewPager.setCurrentItem(3);
            } else {
                currentTab = previousTab;
                tabLayout.setCurrentTab(previousTab);
                viewPager.setCurrentItem(previousTab);
            }
        }

        // Binds push to the phone number once per instance, and only when a token exists and
        // TrustApplication.isForeground() is true.
        if (userSession != null && !StringUtils.isEmpty(userSession.getToken())) {
            if (TrustApplication.isForeground() && !accountChecked) {
                pushManager.bindUser(userSession.getPhoneNumber());
                accountChecked = true;
            }
        }

        if (TrustApplication.isForeground()) {
            presenter.loadFilledAml();
            presenter.checkLevel();
        }

        // Badge dots are requested on every resume; the answer arrives in showSpot.
        presenter.loadSpot();
    }

    @Override
    public void showAmlResult(FilledAMLBody body) {
        // The dialog appears only when filledFlag is explicitly false; a null flag is treated as
        // nothing to ask.
        Boolean filled = body.filledFlag;
        if (filled != null && !filled) {
            DialogHelper.showCashDialogNonCancelable(this, "",
                    "为保障您的权益，满足合规要求，请补充填写反洗钱信息", "退出", "立即补充",
                    v -> onFillAmlClick(v),
                    v -> onExitClick(v));
        }
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    public void showUpgrade(Upgrade result) {
        // newVersion must be a decimal number that fits in a long. For example, "2505300" parses
        // to 2505300, which is greater than 2505220, so the upgrade is stored and tab 3 gets a
        // badge; an equal or lower version clears upgradeForced.
        if (result != null && result.newVersion != null && 2505220L < Long.parseLong(result.newVersion)) {
            this.upgrade = result;

            if (result.updateType == 1) {
                upgradeForced = false;
            } else if (result.updateType == 2) {
                upgradeForced = true;
            }

            tabLayout.showMsg(3, 0);
            fourthTabLocked = true;

            // updateType 0 only sets the badge, while any other type also opens the dialog.
            if (result.updateType != 0) {
                showUpgradeDialog();
            }
        } else {
            upgradeForced = false;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showAccount(Account account) {
        ToastHelper.showText(account.nikeName);
    }

    @Override
    public void showToast(String message) {
        // The message is treated as a code: three codes open risk-test pages with the token and
        // productId, one opens real-name authentication, and any other message shows nothing.
        switch (message) {
            case "03040105":
                Navigator.openRealNameAuth(this);
                break;
            case "04040626":
                Navigator.openRiskTest(this, ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=2", userSession.getToken(), String.valueOf(productId));
                break;
            case "04040627":
                Navigator.openRiskTest(this, ApiUrls.getAdminBaseUrl() + "/phone/investorExplain?assessmentChannel=1", userSession.getToken(), String.valueOf(productId));
                break;
            case "04040643":
                Navigator.openRiskTest(this, ApiUrls.getAdminBaseUrl() + "/phone/ratingResult?assessmentChannel=1&jumpType=2", userSession.getToken(), String.valueOf(productId));
                break;
        }
    }

    @Override
    public void showCustomerLevel(CustomeLevel level) {
        // Only an fxcpzt value of "3" opens the rating dialog.
        if ("3".equals(level.fxcpzt)) {
            showRatingDialog(this, "3", "3");
        }
    }

    @Override
    public void showCityTree(NewCityBody body) {
        if (body != null) {
            cityBody = body;
        }
    }

    @Override
    public void showSubmitSuccess() {
        // Logs out locally: the foreground flag and session are cleared, the AML dialog is closed,
        // and the screen returns to page 0 with currentTab set to match.
        ToastHelper.showText("退出登录!");
        TrustApplication.setForeground(false);
        userSession.clear();
        DialogHelper.dismissCashDialogAlt();
        viewPager.setCurrentItem(0);
        currentTab = 0;
    }

    @Override
    public void showProductDetails(ProductDetailsThree product) {
        Navigator.openProductDetail(activity, product.productId, product);
    }
}
