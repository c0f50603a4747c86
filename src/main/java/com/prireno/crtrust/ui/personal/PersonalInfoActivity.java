/*
 * Shows the user's personal-information screen, with the masked phone number, the
 * identity-verification state and the assigned customer manager, and sends taps on its rows to
 * other screens. initContent injects presenter and userSession2 through Dagger, ties the presenter
 * to the lifecycle and fills the phone row; onResume refreshes the verification views and asks the
 * presenter to load the customer manager. The activity implements CustomInfoView, and
 * showCustomManager stores the manager that call reads later. Most row handlers first check
 * identity verification, through userSession2 or checkRealName, and send unverified users toward
 * verification instead.
 */
package com.prireno.crtrust.ui.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.CustomInfoView;
import app.presenter.CustomManagerPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.ui.loan.RealNameActivity;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Inject;

public class PersonalInfoActivity extends BaseActivity implements CustomInfoView {

    public static final String actionRealNameSuccess = "ACTION_REAL_NAME_SUCCESS";

    @BindView(R.id.tv_username_personal_info)
    TextView tvUsername;
    @BindView(R.id.tv_contacts_personal_info)
    TextView tvContacts;
    @BindView(R.id.layout_identity_personal_info)
    RelativeLayout layoutIdentity;
    @BindView(R.id.tv_identity_user)
    TextView tvIdentityUser;
    @BindView(R.id.tv_identity_user_text)
    TextView tvIdentityText;
    @BindView(R.id.tv_allot)
    TextView tvAllot;
    @BindView(R.id.layout_call_personal_info)
    RelativeLayout layoutCall;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_modify)
    TextView tvPhoneModify;
    @BindView(R.id.layout_modify_phone)
    LinearLayout layoutModifyPhone;

    @Inject
    CustomManagerPresenter presenter;
    private CustomeLevel customLevel;
    /**
     * Null until showCustomManager runs; call treats null or an empty name as no manager assigned.
     */
    private CustomManager customManager;

    // 实名认证回调接收器
    private boolean receiverRegistered = false;
    /**
     * Compares the action with actionRealNameSuccess and finishes the screen on a match; other
     * actions are ignored.
     */
    private BroadcastReceiver realNameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(actionRealNameSuccess)) {
                finish();
            }
        }
    };

    @OnClick(R.id.tv_username_personal_info)
    void setUserName() {
        Navigator.openUserName(this);
    }

    @OnClick(R.id.tv_contacts_personal_info)
    void navigateToContacts() {
        if (userSession2.isIdentityAuthenticated()) {
            Navigator.openContacts(this);
        }
        else {
            // The dialog's callback opens the verification screen through goToRealNameAuth instead
            // of the contacts screen.
            DialogHelper.showUnauthenticatedDialog(this, "实名认证后可查看联系人", view -> goToRealNameAuth(view));
        }
    }

    @OnClick(R.id.layout_identity_personal_info)
    void navigateToIdentity() {
        if (userSession2.isIdentityAuthenticated()) {
            Navigator.openPapers(this);
        }
        else {
            // For an unverified user this state picks the target: 0 launches RealNameActivity, 1
            // opens the identity-success screen with true, and any other value leaves the screen
            // as it is.
            int authenState = userSession2.getIdentityAuthenticated();

            switch (authenState) {
                case 0:
                    RealNameActivity.launch(activity);

                    break;

                case 1:
                    Navigator.openIdentitySuccess(activity, true);

                    break;
            }
        }
    }

    @OnClick(R.id.layout_call_personal_info)
    void call() {
        if (checkRealName("查看")) {
            // A manager that is not loaded yet, or one with an empty name, sends the user to
            // choose one; this mirrors the placeholder test in showCustomManager.
            if (customManager == null || StringUtils.isEmpty(customManager.name)) {
                Navigator.openServerAddressSelectManager(activity);
                return;
            }

            Navigator.openCustomManager(this);
        }
    }


    @OnClick(R.id.layout_modify_phone)
    void modifyPhone() {
        if (checkRealName("修改")) {
            Navigator.openModifyPhone(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection has to come first, since presenter and userSession2 stay null until
        // injectPersonalInfo runs and every later line here reads one of them.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectPersonalInfo(this);

        registerLifecycleCallbacks(presenter, this);
        setTitleRes(R.string.personal_info);

        if (userSession2.isIdentityAuthenticated()) {
            tvPhoneModify.setVisibility(View.VISIBLE);
        }

        tvPhone.setText(StringUtils.maskPhone(userSession2.getPhoneNumber()));
        // The modify row is enabled only for verified users, so an unverified user's tap does not
        // reach modifyPhone.
        layoutModifyPhone.setEnabled(userSession2.isIdentityAuthenticated());
    }

    @Override
    public void showCustomLevel(CustomeLevel customLevel) {
        this.customLevel = customLevel;
        String leveDes = this.customLevel.cpdjms;
    }

    @Override
    public void showCustomManager(CustomManager customManager) {
        this.customManager = customManager;
        // Both a null manager and one with an empty name show the unassigned text.
        if (customManager == null || StringUtils.isEmpty(customManager.name)) {
            tvAllot.setText("暂未分配");
        }
        else {
            tvAllot.setText(customManager.name);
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

    /**
     * Read by initContent, onResume and the contacts and identity handlers, so it must be injected
     * before any of them run.
     */
    @Inject
    AccountStore userSession2;

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a verification finished on another screen shows up on return;
        // for an unverified user the views are left as they are.
        if (userSession2.isIdentityAuthenticated()){
            // 已实名
            tvIdentityText.setVisibility(View.VISIBLE);
            tvIdentityUser.setVisibility(View.GONE);
            tvIdentityUser.setTextColor(Color.parseColor("#999999"));

            layoutCall.setVisibility(View.VISIBLE);
        }

        // Requests the manager on each resume rather than once in initContent.
        presenter.loadCustomManager();
    }


    /// 实名认证 ///
    // 跳转到实名认证
    private void goToRealNameAuth(View v) {
        Navigator.openRealNameAuth(this);
    }

    // 注册实名认证回调接收器
    private void registerRealNameReceiver() {
        try {
            if (receiverRegistered) {
                return;
            }

            // The flag is set before registering, so a repeated call returns early and the
            // receiver is registered at most once.
            receiverRegistered = true;

            IntentFilter filter = new IntentFilter(actionRealNameSuccess);
            registerReceiver(realNameReceiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 反注册实名认证回调接收器
    private void unregisterRealNameReceiver() {
        try {
            // Only a receiver marked as registered is removed; any exception from
            // unregisterReceiver is caught and printed.
            if (receiverRegistered) {
                unregisterReceiver(realNameReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterRealNameReceiver();
    }
}
