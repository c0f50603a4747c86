/*
 * Connects UnbindBankCardActivity to its layout. It looks up seven views, stores them in the
 * activity's fields, and wires the send-captcha and next views to sendCaptcha and
 * modifyPhoneNumber. The two clickable views are also kept here so that unbind can remove their
 * listeners after clearing the fields.
 */
package com.prireno.crtrust.ui.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class UnbindBankCardActivity_ViewBinding implements Unbinder {
  private UnbindBankCardActivity target;

  private View sendCaptchaView;

  private View nextView;

  @UiThread
  public UnbindBankCardActivity_ViewBinding(UnbindBankCardActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindBankCardActivity_ViewBinding(final UnbindBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    // The raw view is kept for its listener, while the cast copy goes into the typed field.
    view = Utils.findRequiredView(source, R.id.tv_send_captcha, "field 'tvSendCaptcha' and method 'sendCaptcha'");
    target.tvSendCaptcha = Utils.castView(view, R.id.tv_send_captcha, "field 'tvSendCaptcha'", TextView.class);
    sendCaptchaView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap runs
    // sendCaptcha once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCaptcha();
      }
    });
    target.tvTipWrong = Utils.findRequiredViewAsType(source, R.id.tv_tip_wrong, "field 'tvTipWrong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'tvNext' and method 'modifyPhoneNumber'");
    target.tvNext = Utils.castView(view, R.id.bt_next, "field 'tvNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPhoneNumber();
      }
    });
    target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_phone_tips, "field 'layoutTips'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'tvTips'", TextView.class);
    target.tvVoiceCode = Utils.findRequiredViewAsType(source, R.id.tv_voice_code, "field 'tvVoiceCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindBankCardActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCaptcha = null;
    target.tvSendCaptcha = null;
    target.tvTipWrong = null;
    target.tvNext = null;
    target.layoutTips = null;
    target.tvTips = null;
    target.tvVoiceCode = null;

    // Removing the listeners drops their references to the activity held by the views.
    sendCaptchaView.setOnClickListener(null);
    sendCaptchaView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
