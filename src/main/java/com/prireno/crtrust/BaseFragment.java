package com.prireno.crtrust;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.BasePresenter;
import app.base.BaseView;
import app.ui.DisposableContainer;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.ui.html.H5TestActivity;
import com.prireno.crtrust.utils.AppUtils2;
import com.prireno.crtrust.utils.DialogHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.veltanix.module.utils.AccountStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's fragments: inflates getLayoutId, binds the views and calls initView, where
 * subclasses run their injection.
 */
public abstract class BaseFragment extends Fragment {

    @Inject protected ActivityNavigator accountManager;
    @Inject protected AppUtils2 activityStack;
    @Inject protected DisposableContainer disposables;

    // The same objects under the names the fragments use; the injector sets them together.
    protected AccountStore loginStateHelper;
    protected ActivityNavigator AccountManager;
    protected ActivityNavigator ProductDetailLauncher;
    protected ActivityNavigator ProductDetailNavigator;
    protected AppUtils2 AppExitUtil;
    protected DisposableContainer toastHelper;
    protected DisposableContainer toast;
    protected DisposableContainer ToastHelper;

    private Dialog loadingDialog;
    private Unbinder unbinder;
    private final List<BasePresenter<?>> presenters = new ArrayList<>();

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        for (BasePresenter<?> presenter : presenters) {
            presenter.detach();
        }
        presenters.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Joins the presenter to this fragment's view; it is detached when the view is destroyed.
     */
    public <V extends BaseView> void attachPresenter(BasePresenter<V> presenter, V view) {
        presenter.attachContext(getActivity());
        presenter.attachView(view);
        presenter.onCreate(null);
        presenters.add(presenter);
    }

    public void showLoadingDialog() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity());
            loadingDialog.setContentView(R.layout.base_loading);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A list page failed to load and was not shown: ends the load-more (page above 1) or the
     * refresh (page 1) as failed, and returns the page to keep, one back after a load-more, so the
     * next load-more asks for the failed page again.
     */
    protected int onPageFailed(int page, RefreshLayout refreshLayout) {
        if (page > 1) {
            refreshLayout.finishLoadMore(false);
            return page - 1;
        }
        refreshLayout.finishRefresh(false);
        return page;
    }

    // Defaults for the view interfaces the fragments implement.

    public void showLoading() {
        showLoadingDialog();
    }

    public void showLoading5() {
        showLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void showMessage(String message) {
        disposables.showText(message);
    }

    public boolean hasPermissions(String... permissions) {
        return EasyPermissions.hasPermissions(getActivity(), permissions);
    }

    /**
     * For a page the web content asks for: a user who is not logged in goes to login, one without
     * real-name authentication is asked for it, otherwise the page opens.
     */
    protected void checkLoggedIn(Activity activity, String url) {
        if (!TrustApplication.isForeground()) {
            accountManager.openCustomHome(activity, false);
        } else if (!loginStateHelper.isIdentityAuthenticated()) {
            DialogHelper.showUnauthenticatedDialog(activity, "实名认证后才能查看", v -> accountManager.openRealNameAuth(activity));
        } else {
            H5TestActivity.start3(activity, ApiUrls.getAdminBaseUrl() + url);
        }
    }
}
