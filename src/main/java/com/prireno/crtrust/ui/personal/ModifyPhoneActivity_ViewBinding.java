/*
 * Finds the current-phone text and the two option views in a root view and stores the text in the
 * activity. Clicks on the options go to verifyBySms and verifyByVision through debouncing
 * listeners. The option views are kept in fields only so that unbind can remove their listeners.
 * unbind may run once and clears the activity field and both listeners.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Binds the current phone text and the two ways to continue of ModifyPhoneActivity.
 */
public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  /**
   * Held only so unbind can detach this view's click listener; the activity has no field for it.
   */
  private View smsView;

  private View visionView;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_modify_phone_current, "field 'tvCurrentPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_phone_sms, "method 'verifyBySms'");
    smsView = view;
    // The debouncing listener ignores further clicks that come right after one it handled, so a
    // fast double tap does not open the SMS screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyBySms();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_phone_vision, "method 'verifyByVision'");
    visionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyByVision();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentPhone = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes after unbind.
    smsView.setOnClickListener(null);
    smsView = null;
    visionView.setOnClickListener(null);
    visionView = null;
  }
}
