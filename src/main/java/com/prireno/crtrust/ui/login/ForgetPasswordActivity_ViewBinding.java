/*
 * Binds the forgot-password screen's views to ForgetPasswordActivity's fields and wires its two
 * buttons to the activity's handlers. The two-argument constructor looks up each view by id under
 * a root view, casts it, and stores it on the target. For the send-captcha and confirm views it
 * also keeps the view so that their click listeners can be detached later. unbind reverses all of
 * this and may run only once per binding.
 */
package com.prireno.crtrust.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View sendCaptchaView;

  private View confirmView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.forgit_passwd_et_phone, "field 'etPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.forgit_passwd_et_sms, "field 'etCaptcha'", EditText.class);
    // One lookup serves both the field and the click handler, so the error text names both if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.forgit_passwd_tv_send_sms, "field 'tvSendCaptcha' and method 'sendCaptcha'");
    target.tvSendCaptcha = Utils.castView(view, R.id.forgit_passwd_tv_send_sms, "field 'tvSendCaptcha'", TextView.class);
    sendCaptchaView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two captcha
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCaptcha();
      }
    });
    target.etPasswdNew = Utils.findRequiredViewAsType(source, R.id.forgit_passwd_et_new_passwd, "field 'etPasswdNew'", EditText.class);
    target.etPasswdAgain = Utils.findRequiredViewAsType(source, R.id.forgit_passwd_et_passwd_pro, "field 'etPasswdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgit_passwd_bt_confirm, "field 'btConfirm' and method 'confirmPasswd'");
    target.btConfirm = Utils.castView(view, R.id.forgit_passwd_bt_confirm, "field 'btConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmPasswd();
      }
    });
    target.forgetTvVoiceCode = Utils.findRequiredViewAsType(source, R.id.forget_tv_voice_code, "field 'forgetTvVoiceCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCaptcha = null;
    target.tvSendCaptcha = null;
    target.etPasswdNew = null;
    target.etPasswdAgain = null;
    target.btConfirm = null;
    target.forgetTvVoiceCode = null;

    // Removing the listeners drops the anonymous listeners' references to the activity along with
    // the view references.
    sendCaptchaView.setOnClickListener(null);
    sendCaptchaView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
