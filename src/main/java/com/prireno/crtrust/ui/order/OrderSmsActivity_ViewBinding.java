package com.prireno.crtrust.ui.order;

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
 * Binds the SMS screen's phone, code and submit views; the submit button calls refund() and the
 * code button sendSms().
 */
public class OrderSmsActivity_ViewBinding implements Unbinder {
  private OrderSmsActivity target;

  private View viewSubmit;

  private View viewCaptcha;

  @UiThread
  public OrderSmsActivity_ViewBinding(OrderSmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSmsActivity_ViewBinding(final OrderSmsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit_order_sms, "field 'btSubmit' and method 'refund'");
    target.btSubmit = Utils.castView(view, R.id.tv_submit_order_sms, "field 'btSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_order_cancel, "field 'etPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_captcha_order_cancel, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_captcha_order, "field 'tvCaptcha' and method 'sendSms'");
    target.tvCaptcha = Utils.castView(view, R.id.tv_captcha_order, "field 'tvCaptcha'", TextView.class);
    viewCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    target.tvCaptchaError = Utils.findRequiredViewAsType(source, R.id.tv_captcha_error, "field 'tvCaptchaError'", TextView.class);
    target.tvVoiceCode = Utils.findRequiredViewAsType(source, R.id.tv_voice_code, "field 'tvVoiceCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSubmit = null;
    target.etPhone = null;
    target.etCaptcha = null;
    target.tvCaptcha = null;
    target.tvCaptchaError = null;
    target.tvVoiceCode = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCaptcha.setOnClickListener(null);
    viewCaptcha = null;
  }
}
