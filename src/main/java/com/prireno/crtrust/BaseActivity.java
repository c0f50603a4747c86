package com.prireno.crtrust;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.base.BasePresenter;
import app.base.BaseView;
import app.event.model.GroupHolder;
import app.rx.RxBus;
import app.ui.DisposableContainer;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.prireno.crtrust.utils.DialogHelper;
import com.veltanix.module.utils.AccountStore;
import com.veltanix.module.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's screens: a toolbar with back button and title, the screen's own layout below
 * it and an optional bottom button. Subclasses give the layout in getLayoutResId and set up their
 * views in initContent, where they also run their injection.
 */
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Toolbar look: the default blue bar with white title, or a white bar with dark title.
     */
    public enum ToolbarTheme {
        DEFAULT, WHITE
    }

    /**
     * accountManager holds the ActivityNavigator, and all navigation in this class goes through
     * it.
     */
    @Inject protected AccountStore appInitializer;
    @Inject protected ActivityNavigator accountManager;
    @Inject protected RxSharedPreferences preferences;

    // The same objects under the names the screens use; the injector sets them together.
    protected AppUtils2 AppExitUtil;
    protected AccountStore userSession;
    protected AccountStore UserInfo;
    protected ActivityNavigator Navigator;
    public ActivityNavigator navigator;
    protected ActivityNavigator router;
    protected ActivityNavigator AuthResultNavigator;
    protected ActivityNavigator FamilyNavigator;
    protected RxBus rxBus;

    /**
     * The app's toast helper, the container the application graph holds.
     */
    protected DisposableContainer toaster;
    protected DisposableContainer ToastHelper;
    protected DisposableContainer toastHelper;
    protected DisposableContainer ToastUtils;
    protected DisposableContainer toastUtils;

    /**
     * Set when the user is sent to real-name authentication, so a screen can check again when
     * the user comes back.
     */
    protected boolean realNameRequested;

    protected Activity activity;

    private Toolbar toolbar;
    private TextView tvTitle;
    private Button btBottom;
    private int titleColor;
    private Dialog loadingDialog;
    private Unbinder unbinder;
    private final List<BasePresenter<?>> presenters = new ArrayList<>();

    /**
     * This layout is inflated into base_content, below the toolbar, before initContent runs.
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * Runs last in onCreate, after the screen layout is inflated and ButterKnife has bound its
     * views.
     */
    protected abstract void initContent(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The toast container and its aliases are set before any layout work, so initContent and
        // showMessage can rely on them.
        toaster = InjectorHelper.obtainInjector(getApplicationContext()).getDataStore();
        ToastHelper = toaster;
        toastHelper = toaster;
        ToastUtils = toaster;
        toastUtils = toaster;

        setContentView(R.layout.base_activity);
        toolbar = findViewById(R.id.base_toolbar);
        tvTitle = findViewById(R.id.base_title);
        btBottom = findViewById(R.id.base_bottom_button);
        ViewGroup content = findViewById(R.id.base_content);
        // attachToRoot is true, so the screen's views become children of base_content.
        LayoutInflater.from(this).inflate(getLayoutResId(), content, true);

        toolbar.setNavigationOnClickListener(v -> closeActivity());
        btBottom.setOnClickListener(v -> onDownClicked());
        // The icon is set before the theme is applied, so setToolbarTheme replaces it with an
        // arrow tinted in the title color.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        setToolbarTheme(ToolbarTheme.DEFAULT);

        // Binds only after the screen layout is inflated, so ButterKnife can find the screen's
        // views.
        unbinder = ButterKnife.bind(this);
        initContent(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Closing the loading dialog here keeps its window from outliving the activity.
        dismissLoading();
        // Presenters are detached before the views are unbound.
        for (BasePresenter<?> presenter : presenters) {
            presenter.detach();
        }
        presenters.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Joins the presenter to this screen: it gets the context and its view now and is detached
     * when the screen is destroyed.
     */
    public <V extends BaseView> void registerLifecycleCallbacks(BasePresenter<V> presenter, V view) {
        // The order is context, then view, then onCreate(null), so the presenter sees both when
        // onCreate runs.
        presenter.attachContext(this);
        presenter.attachView(view);
        presenter.onCreate(null);
        presenters.add(presenter);
    }

    /**
     * Back in the toolbar; subclasses change where it leads.
     */
    protected void closeActivity() {
        finish();
    }

    /**
     * Click on the bottom button.
     */
    protected void onDownClicked() {
    }

    // title bar

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setTitleRes(@StringRes int title) {
        tvTitle.setText(title);
    }

    public void setTitleSize(int sp) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setToolbarVisible(boolean visible) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUpButtonVisible(boolean visible) {
        // Showing the arrow builds a fresh tinted icon and replaces any icon set through
        // setUpIcon.
        toolbar.setNavigationIcon(visible ? backIcon() : null);
    }

    public void setUpIcon(Drawable icon) {
        toolbar.setNavigationIcon(icon);
    }

    public void setToolbarTheme(ToolbarTheme theme) {
        // Only WHITE gives the white bar. Every other value, including null, gets the default
        // look.
        boolean white = theme == ToolbarTheme.WHITE;
        toolbar.setBackgroundColor(ContextCompat.getColor(this, white ? R.color.base_toolbar_white : R.color.base_toolbar_default));
        titleColor = ContextCompat.getColor(this, white ? R.color.base_title_dark : R.color.base_title_light);
        tvTitle.setTextColor(titleColor);
        // A hidden back icon stays hidden. A visible one, even a custom icon, is replaced by the
        // re-tinted arrow.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.setNavigationIcon(backIcon());
        }
    }

    /**
     * The platform back arrow in the title colour.
     */
    private Drawable backIcon() {
        // mutate() makes tinting affect only this copy, not the shared drawable state.
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material).mutate();
        icon.setTint(titleColor);
        return icon;
    }

    public void setStatusBarColor2(@ColorRes int color) {
        setStatusBarColorRes(color);
    }

    public void setStatusBarColorRes(@ColorRes int color) {
        // Takes a color resource id, not a color value.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
    }

    // bottom button

    public void setBottomButtonVisible(boolean visible) {
        btBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting a text also shows the button.
     */
    public void setBottomButtonText(String text) {
        btBottom.setText(text);
        btBottom.setVisibility(View.VISIBLE);
    }

    public String getBottomButtonText() {
        return btBottom.getText().toString();
    }

    public void setBottomButtonEnabled(boolean enabled) {
        btBottom.setEnabled(enabled);
    }

    // loading dialog

    public void showDefaultLoading() {
        showLoading(null);
    }

    /**
     * The loading dialog with a text under the spinner; null shows the spinner alone.
     */
    public void showLoading(String text) {
        // The dialog is built once and reused. Later calls only change its text.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(R.layout.base_loading);
            // Back does not close the dialog. Only dismissLoading, also called from onDestroy,
            // does.
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        TextView tvText = loadingDialog.findViewById(R.id.base_loading_text);
        tvText.setText(text);
        tvText.setVisibility(text == null ? View.GONE : View.VISIBLE);
        // Not shown while the activity is finishing. An already visible dialog just gets the new
        // text.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing when no dialog was created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // Defaults for the view interfaces the screens implement.

    public void showLoading() {
        showDefaultLoading();
    }

    public void showLoading5() {
        showDefaultLoading();
    }

    public void showLoadingDialog() {
        showDefaultLoading();
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showMessage(String message) {
        // Both messages go through the toast container set in onCreate.
        toaster.showText(message);
    }

    public void showToastMessage(String message) {
        toaster.showText(message);
    }

    /**
     * Keeps the screen out of screenshots and the recent-apps preview.
     */
    protected void setSecureFlag() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * The platform's back handling, for screens that override onBackPressed.
     */
    protected void handleBackPress() {
        // Calls the superclass directly, so a subclass's own onBackPressed override is not
        // re-entered.
        super.onBackPressed();
    }

    public boolean hasPermissions(String... permissions) {
        return EasyPermissions.hasPermissions(this, permissions);
    }

    /**
     * Hands permission results to EasyPermissions, which calls the callbacks below and the
     * screen's @AfterPermissionGranted method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty defaults that screens override to react to the result.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    // login and identity verification

    /**
     * For a user who is not logged in or not unlocked: opens gesture or fingerprint unlock when
     * the user set one up, otherwise the login screen.
     */
    public void checkTokenStatus() {
        // When both are enabled, gesture unlock takes precedence over fingerprint. A user who is
        // not logged in always goes to openCustomHome.
        String phone = userSession.getPhoneNumber();
        if (userSession.isLoggedIn() && AppPreferences.isGestureLoginEnabled(preferences, phone)) {
            accountManager.openGestureLogin(this, null);
        } else if (userSession.isLoggedIn() && AppPreferences.isFingerLoginEnabled(preferences, phone)) {
            accountManager.openFingerPrint(this, null);
        } else {
            accountManager.openCustomHome(this, false);
        }
    }

    /**
     * True for a user with real-name authentication; otherwise asks for it before the action.
     */
    public boolean checkRealName(String action) {
        // The action text is appended to a fixed prefix to form the dialog message.
        return checkRealNameAuth("实名认证后才能" + action, true);
    }

    public boolean checkRealNameAuth(String message, boolean showDialog) {
        // Authenticated users pass without any dialog.
        if (userSession.isIdentityAuthenticated()) {
            return true;
        }
        if (showDialog) {
            DialogHelper.showUnauthenticatedDialog(this, message, v -> {
                // Set only when the user taps through the dialog, not when the dialog is shown.
                realNameRequested = true;
                accountManager.openRealNameAuth(this);
            });
        }
        // Still false after the dialog, so the caller stops here and can check again on return.
        return false;
    }

    /**
     * Shows the message of a risk event sent over the bus.
     */
    public void showRiskOrderDialog(GroupHolder event, Activity activity) {
        // The text shown is event.scope.city. The button only closes the shared
        // singleButtonDialog.
        DialogHelper.showSingleButtonDialog(activity, "", event.scope.city, "确定", false, v -> DialogHelper.singleButtonDialog.dismiss());
    }

    /**
     * For a risk assessment that is missing (0), expired (2) or out of date (3): offers to take it,
     * opening the questionnaire with the given jump type.
     */
    public void showRatingDialog(Activity activity, String status, String jumpType) {
        // Any other status leaves msg empty, yet the dialog is still shown.
        String msg = "";
        // status must not be null, because switching on a null String throws NullPointerException.
        switch (status) {
            case "0":
                msg = getString(R.string.risklevel_no);
                break;
            case "2":
                msg = getString(R.string.risklevel_timeout);
                break;
            case "3":
                msg = getString(R.string.risk_level_new_version);
                break;
        }
        DialogHelper.showCashDialog(activity, "", msg, "取消", "去测评",
                v -> DialogHelper.cashDialog.dismiss(),
                v -> {
                    DialogHelper.cashDialog.dismiss();
                    // The questionnaire URL is built on the H5 host with jumpType appended as
                    // given. The token is passed separately.
                    accountManager.openRiskTest(activity, ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=" + jumpType,
                            userSession.getToken(), null);
                });
    }

    // term units

    public static String getPeriodUnit(int termType) {
        // 0 is days, 1 months and 2 years. Any other value gives an empty string, so only the
        // number is shown.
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

    public static String getTermTypeName(int termType) {
        return getPeriodUnit(termType);
    }

    public static String getTermUnit(int termType) {
        return getPeriodUnit(termType);
    }
}
