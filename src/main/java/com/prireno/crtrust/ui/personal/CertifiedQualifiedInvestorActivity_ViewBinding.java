/*
 * Binds CertifiedQualifiedInvestorActivity's three views from the given root and routes debounced
 * taps on tv_submit to clickToCertified. unbind clears those fields and the listener, and may be
 * called only once.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class CertifiedQualifiedInvestorActivity_ViewBinding implements Unbinder {
  private CertifiedQualifiedInvestorActivity target;

  private View submitView;

  @UiThread
  public CertifiedQualifiedInvestorActivity_ViewBinding(
      CertifiedQualifiedInvestorActivity target) {
    // Roots the lookups at the window's decor view, so the ids must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertifiedQualifiedInvestorActivity_ViewBinding(
      final CertifiedQualifiedInvestorActivity target, View source) {
    this.target = target;

    View view;
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // tv_submit is found untyped, then cast for the field and kept in submitView so unbind can
    // detach its listener; a missing id or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'clickToCertified'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCertified();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertifiedQualifiedInvestorActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_status = null;
    target.tv_status = null;
    target.tv_submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
