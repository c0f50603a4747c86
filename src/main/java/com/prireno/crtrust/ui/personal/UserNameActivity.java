/*
 * Lets the user set the account name once. initContent injects the presenter, pre-fills the
 * current name, locks the field if the name was already modified, and attaches the security
 * keyboard. The bottom button validates the text and sends it to the presenter, which replies
 * through showMessage or showEmpty.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.presenter.LoginNamePresenter;
import app.presenter.PropertyView5;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.ui.weight.keyboard.SecurityKeyboard;
import com.prireno.crtrust.utils.StringUtils;

import javax.inject.Inject;

public class UserNameActivity extends BaseActivity implements PropertyView5 {

    @BindView(R.id.user_name)
    EditText userName;

    @BindView(R.id.login_layout_keyboard)
    LinearLayout keyboardLayout;

    @Inject
    LoginNamePresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_namectivity;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .build().injectUserName(this);
        setTitleRes(R.string.user_name);
        setToolbarTheme(ToolbarTheme.WHITE);
        setBottomButtonVisible(true);
        registerLifecycleCallbacks(presenter, this);
        if (UserInfo.hasUserName()) {
            userName.setText(UserInfo.getAccountName());
        }
        // Once modified, the field is locked and the button relabelled; onDownClicked then only
        // shows a toast.
        if (UserInfo.isUserNameModified()) {
            setBottomButtonText("完成");
            userName.setEnabled(false);
            userName.setFocusable(false);
        }

        // Input to the name field comes through this keyboard bound to the keyboard layout.
        SecurityKeyboard securityKeyboard = new SecurityKeyboard(keyboardLayout);
        securityKeyboard.attachEditText(userName, 1);
    }

    @Override
    protected void onDownClicked() {
        super.onDownClicked();
        if (UserInfo.isUserNameModified()) {
            toaster.showText("您已经修改过用户名");
        } else {
            String name = userName.getText().toString();
            // An empty name produces a prompt and no request.
            if (StringUtils.isEmpty(name)) {
                toaster.showResource(R.string.username_input_please);
            } else {
                presenter.loginByName(name);
            }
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
    public void showEmpty() {
        // Clears the stored user and opens the home screen with the flag set to true.
        UserInfo.clear();
        UserInfo.clear();
        Navigator.openCustomHome(this, true);
    }

    @Override
    public void showMessage(String msg) {
        // The toast text is fixed; msg is written into the field before the screen finishes.
        toaster.showText("设置用户名成功");
        userName.setText(msg);
        userName.setEnabled(false);
        finish();
    }
}
