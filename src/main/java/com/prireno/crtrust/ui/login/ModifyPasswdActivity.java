/*
 * Lets a logged-in user change the password. initContent injects the PasswordPresenter and
 * registers it with this screen's lifecycle. It then wires the three fields so that InputWatchers
 * control the confirm button. confirm checks the new password on the device before passing all
 * three values to the presenter. The presenter answers through the ActionView callback
 * onActionDone, which drops the local login and routes home. initContent has to run before any
 * click, because the presenter field is null until injection.
 */
package com.prireno.crtrust.ui.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.presenter.ActionView;
import app.presenter.PasswordPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.utils.InputWatchers;
import com.veltanix.module.utils.EmailValidator;

import javax.inject.Inject;

/**
 * Change the login password: old, new and repeated password; on success log out and log in again
 */
public class ModifyPasswdActivity extends BaseActivity implements ActionView {

    @Inject
    PasswordPresenter presenter;

    @BindView(R.id.modify_passwd_et_old)
    EditText etOldPasswd;
    @BindView(R.id.modify_passwd_et_new)
    EditText etNewPasswd;
    @BindView(R.id.modify_passwd_et_again)
    EditText etPasswdAgain;
    @BindView(R.id.modify_passwd_bt_confirm)
    Button btConfirm;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_passwd;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must come first: the presenter is null until injectModifyPasswd runs, and the
        // next call hands it to registerLifecycleCallbacks.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build().injectModifyPasswd(this);
        registerLifecycleCallbacks(presenter, this);
        setSecureFlag();
        setTitleRes(R.string.passwd_modify);
        // Submit only when all three are filled in
        etOldPasswd.addTextChangedListener(InputWatchers.watch(btConfirm, etOldPasswd));
        etNewPasswd.addTextChangedListener(InputWatchers.watch(btConfirm, etNewPasswd));
        etPasswdAgain.addTextChangedListener(InputWatchers.watch(btConfirm, etPasswdAgain));
    }

    @OnClick(R.id.modify_passwd_bt_confirm)
    void confirm() {
        String oldPasswd = etOldPasswd.getText().toString();
        String newPasswd = etNewPasswd.getText().toString();
        String passwdAgain = etPasswdAgain.getText().toString();
        // Only the new password's format is checked here; the old password is passed on exactly as
        // typed.
        if (!EmailValidator.isValidPassword(newPasswd)) {
            toaster.showResource(R.string.register_passwd_hint);
            return;
        }
        // This runs after the format check, so a badly formed password shows the format hint even
        // when the two entries also differ. Either failure returns before the presenter is called.
        if (!newPasswd.equals(passwdAgain)) {
            toaster.showResource(R.string.modify_passwd_no_same);
            return;
        }
        // passwdAgain is sent as well, even though it has already been matched against newPasswd
        // above.
        presenter.modifyPassword(oldPasswd, newPasswd, passwdAgain);
    }

    /**
     * Changed: the server has ended the login, so clear the local login and log in again
     */
    @Override
    public void onActionDone() {
        toaster.showResource(R.string.modify_passwd_success);
        TrustApplication.setForeground(false);
        // The foreground flag is cleared and the session emptied before openCustomHome runs.
        // finish then closes this screen so that Back does not return to it.
        userSession.clear();
        router.openCustomHome(this, true);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // InputWatchers is cleared through a static call, not per field, once the base class has
        // done its own teardown.
        InputWatchers.clear();
    }
}
