/*
 * Looks up each view field of BindThirdAccountActivity under a root view, casts it to the field's
 * declared type and assigns it. Six clickable views also get debouncing listeners that call the
 * activity's sendSms, bind, sendRegistSmsCode, regist, hidePasswd and hideConfirmPasswd. Lookups
 * are required, so a missing id or a view of the wrong type fails while the constructor runs, not
 * at first use. unbind undoes the binding by nulling every view field and detaching each stored
 * listener, and it allows only one call.
 */
package com.prireno.crtrust.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class BindThirdAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private BindThirdAccountActivity target;

  /**
   * Each view that got a click listener is kept so unbind can detach it without another lookup.
   */
  private View sendSmsView;

  private View bindView;

  private View sendRegistSmsView;

  private View registView;

  private View hidePasswdView;

  private View hideConfirmPasswdView;

  @UiThread
  public BindThirdAccountActivity_ViewBinding(BindThirdAccountActivity target) {
    // Uses the activity window's decor view as the search root, so any view in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindThirdAccountActivity_ViewBinding(final BindThirdAccountActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_bind_account, "field 'etPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_captcha_bind_account, "field 'etCaptcha'", EditText.class);
    // Reused for each clickable view: looked up once, cast into the target field, remembered, then
    // given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_captcha_bind, "field 'tvCaptcha' and method 'sendSms'");
    target.tvCaptcha = Utils.castView(view, R.id.tv_captcha_bind, "field 'tvCaptcha'", TextView.class);
    sendSmsView = view;
    // Butter Knife's debouncing listener drops taps that follow too closely on a handled tap, so
    // one burst of taps runs sendSms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    // The captcha error label and the remaining fields after the click bindings have no handlers,
    // so only the typed lookup is needed.
    target.tvCaptchaError = Utils.findRequiredViewAsType(source, R.id.tv_captcha_error, "field 'tvCaptchaError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_login_bind_account, "field 'btSubmit' and method 'bind'");
    target.btSubmit = Utils.castView(view, R.id.tv_submit_login_bind_account, "field 'btSubmit'", Button.class);
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
    target.etCaptcha2 = Utils.findRequiredViewAsType(source, R.id.tv_captcha_regist_account, "field 'etCaptcha2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_captcha_regist, "field 'tvCaptcha2' and method 'sendRegistSmsCode'");
    target.tvCaptcha2 = Utils.castView(view, R.id.tv_captcha_regist, "field 'tvCaptcha2'", TextView.class);
    sendRegistSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRegistSmsCode();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.register_et_passwd, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.register_et_passwd2, "field 'etPassword2'", EditText.class);
    target.tvRegistNotify = Utils.findRequiredViewAsType(source, R.id.tv_regist_notify, "field 'tvRegistNotify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_regist_bind_account, "field 'btRegist' and method 'regist'");
    target.btRegist = Utils.castView(view, R.id.tv_submit_regist_bind_account, "field 'btRegist'", Button.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ib_show_hide, "field 'ibShowHide' and method 'hidePasswd'");
    target.ibShowHide = Utils.castView(view, R.id.register_ib_show_hide, "field 'ibShowHide'", ImageView.class);
    hidePasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePasswd();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ib_show_hide2, "field 'ibShowConfirmHide' and method 'hideConfirmPasswd'");
    target.ibShowConfirmHide = Utils.castView(view, R.id.register_ib_show_hide2, "field 'ibShowConfirmHide'", ImageView.class);
    hideConfirmPasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideConfirmPasswd();
      }
    });
    target.layoutKeyboard = Utils.findRequiredViewAsType(source, R.id.layout_keyboard, "field 'layoutKeyboard'", LinearLayout.class);
    target.imvThirdLogo = Utils.findRequiredViewAsType(source, R.id.imv_third_logo, "field 'imvThirdLogo'", ImageView.class);
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.layoutRegister = Utils.findRequiredViewAsType(source, R.id.layoutRegister, "field 'layoutRegister'", RelativeLayout.class);
    target.layoutBind = Utils.findRequiredViewAsType(source, R.id.layoutBind, "field 'layoutBind'", RelativeLayout.class);
    target.tvVoiceCode = Utils.findRequiredViewAsType(source, R.id.tv_voice_code, "field 'tvVoiceCode'", TextView.class);
    target.tvVoiceCodeRegister = Utils.findRequiredViewAsType(source, R.id.tv_voice_code_register, "field 'tvVoiceCodeRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else, so a repeated call fails fast with
    // IllegalStateException instead of touching a released activity.
    BindThirdAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to views it no longer owns after
    // unbinding.
    target.etPhone = null;
    target.etCaptcha = null;
    target.tvCaptcha = null;
    target.tvCaptchaError = null;
    target.btSubmit = null;
    target.etCaptcha2 = null;
    target.tvCaptcha2 = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.tvRegistNotify = null;
    target.btRegist = null;
    target.ibShowHide = null;
    target.ibShowConfirmHide = null;
    target.layoutKeyboard = null;
    target.imvThirdLogo = null;
    target.llBind = null;
    target.llRegister = null;
    target.layoutRegister = null;
    target.layoutBind = null;
    target.tvVoiceCode = null;
    target.tvVoiceCodeRegister = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the target.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    sendRegistSmsView.setOnClickListener(null);
    sendRegistSmsView = null;
    registView.setOnClickListener(null);
    registView = null;
    hidePasswdView.setOnClickListener(null);
    hidePasswdView = null;
    hideConfirmPasswdView.setOnClickListener(null);
    hideConfirmPasswdView = null;
  }
}
