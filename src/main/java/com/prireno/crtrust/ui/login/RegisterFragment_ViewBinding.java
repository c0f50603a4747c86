/*
 * Looks up each of the register fragment's views under the given root and stores them in its
 * fields. Taps on the send-code label and the register button are routed to sendSmsCode and
 * register. unbind reverses this, fields first and then both click listeners, and calling it twice
 * throws.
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

/**
 * Binds the register fragment's fields and its send-code and register clicks.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Kept so unbind can still remove this listener after the fragment's tvSendSms field has been
   * nulled.
   */
  private View sendSmsView;

  private View registerView;

  /**
   * Only the form taking an explicit root exists here; the caller supplies the view to search in.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etPhone'", EditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_register_sms, "field 'etSms'", EditText.class);
    // Views that carry both a field and a click handler are found as plain Views and then cast, so
    // the uncast View can keep the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tvSendSms' and method 'sendSmsCode'");
    target.tvSendSms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tvSendSms'", TextView.class);
    sendSmsView = view;
    // Debounced so that quick repeated taps are dropped rather than each starting its own captcha
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSmsCode();
      }
    });
    // A missing or mistyped id at any step throws at once, so the fields after it are never set.
    target.tvVoiceCode = Utils.findRequiredViewAsType(source, R.id.tv_register_voice_code, "field 'tvVoiceCode'", TextView.class);
    target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_register_passwd, "field 'etPasswd'", EditText.class);
    target.etPasswdAgain = Utils.findRequiredViewAsType(source, R.id.et_register_passwd_again, "field 'etPasswdAgain'", EditText.class);
    target.etInvitation = Utils.findRequiredViewAsType(source, R.id.et_register_invitation, "field 'etInvitation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'register'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    registerView = view;
    // The register button gets the same debouncing, so a fast double tap does not run the register
    // checks and request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSms = null;
    target.tvSendSms = null;
    target.tvVoiceCode = null;
    target.etPasswd = null;
    target.etPasswdAgain = null;
    target.etInvitation = null;
    target.btRegister = null;

    // Listeners are removed after the fields are nulled, using the saved views, since the fragment
    // no longer holds them.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
