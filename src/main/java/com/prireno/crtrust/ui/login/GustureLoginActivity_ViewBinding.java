/*
 * Binds the gesture login screen's four views to GustureLoginActivity's fields and routes taps on
 * the forgot-password text to forgetGustrue, passing the tapped view. The one-argument constructor
 * searches the window's decor view; the two-argument one takes any root. unbind clears the fields,
 * detaches the single listener and nulls the target, so calling it twice throws.
 */
package com.prireno.crtrust.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.veltanix.module.core.ui.lock.LockPatternView;

public class GustureLoginActivity_ViewBinding implements Unbinder {
  private GustureLoginActivity target;

  /**
   * Held only so unbind can detach the forgot-password click listener.
   */
  private View forgetPasswdView;

  @UiThread
  public GustureLoginActivity_ViewBinding(GustureLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GustureLoginActivity_ViewBinding(final GustureLoginActivity target, View source) {
    this.target = target;

    View view;
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.gusture_messageTv, "field 'messageTv'", TextView.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.gusture_lock_pattern_view, "field 'lockPatternView'", LockPatternView.class);
    // One lookup supplies both the field and the click target, so a missing id reports both in the
    // error text.
    view = Utils.findRequiredView(source, R.id.gusture_forget_passwd, "field 'tvForgetPasswd' and method 'forgetGustrue'");
    target.tvForgetPasswd = Utils.castView(view, R.id.gusture_forget_passwd, "field 'tvForgetPasswd'", TextView.class);
    forgetPasswdView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens a single forget
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetGustrue(v);
      }
    });
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GustureLoginActivity target = this.target;
    // The null target left by a previous unbind is the guard against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.lockPatternView = null;
    target.tvForgetPasswd = null;
    target.tvWelcome = null;

    forgetPasswdView.setOnClickListener(null);
    forgetPasswdView = null;
  }
}
