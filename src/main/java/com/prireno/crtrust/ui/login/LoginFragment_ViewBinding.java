/*
 * Binds LoginFragment's view fields and click handlers from a root view passed in, and releases
 * them in unbind, which may run only once. The login button, forgot-password text and show/hide
 * button all call login with the clicked view, while the WeChat and Alipay images call their own
 * methods and fill no field.
 */
package com.prireno.crtrust.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private LoginFragment target;

  /**
   * Kept only so unbind can remove each view's click listener.
   */
  private View viewLogin;

  private View viewForgitPassed;

  private View viewShowHide;

  private View viewWeixinLogin;

  private View viewAlipayLogin;

  /**
   * Unlike the activity binding above there is no decor-view constructor; the caller supplies the
   * fragment's root view.
   */
  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etAccount'", EditText.class);
    target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_login_passwd, "field 'etPasswd'", EditText.class);
    // The same view is cast into the field and given the listener, so login(v) receives the button
    // itself and can switch on its id.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'login'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forgit_passed, "field 'tvForgitPassed' and method 'login'");
    target.tvForgitPassed = Utils.castView(view, R.id.tv_login_forgit_passed, "field 'tvForgitPassed'", TextView.class);
    viewForgitPassed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ib_show_hide, "field 'ibShowHide' and method 'login'");
    target.ibShowHide = Utils.castView(view, R.id.register_ib_show_hide, "field 'ibShowHide'", ImageButton.class);
    viewShowHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.login_layout_keyboard, "field 'keyboardLayout'", LinearLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parrent, "field 'layoutParent'", LinearLayout.class);
    target.rgRember = Utils.findRequiredViewAsType(source, R.id.rg_rember, "field 'rgRember'", CheckBox.class);
    // Click-only: no fragment field holds this view, so the local field is the binding's only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.imv_weixin_login, "method 'wxLogin'");
    viewWeixinLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_alipay_login, "method 'aliLogin'");
    viewAlipayLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aliLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Fails on a second call instead of reaching the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views once the layout is gone.
    target.etAccount = null;
    target.etPasswd = null;
    target.btLogin = null;
    target.tvForgitPassed = null;
    target.ibShowHide = null;
    target.keyboardLayout = null;
    target.layoutParent = null;
    target.rgRember = null;

    // Removing the listeners also releases the anonymous listeners, each holding the fragment
    // through the captured target.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgitPassed.setOnClickListener(null);
    viewForgitPassed = null;
    viewShowHide.setOnClickListener(null);
    viewShowHide = null;
    viewWeixinLogin.setOnClickListener(null);
    viewWeixinLogin = null;
    viewAlipayLogin.setOnClickListener(null);
    viewAlipayLogin = null;
  }
}
