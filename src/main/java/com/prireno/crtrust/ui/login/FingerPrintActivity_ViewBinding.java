/*
 * Binds FingerPrintActivity's greeting text and the retry text, and wires the retry text's click
 * to the activity's finger() method through a ButterKnife debouncing listener. The clicked view is
 * kept so unbind can remove its listener and null the activity fields. A missing id or wrong view
 * type makes the lookup fail.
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

public class FingerPrintActivity_ViewBinding implements Unbinder {

  private FingerPrintActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View viewFingerClick;

  @UiThread
  public FingerPrintActivity_ViewBinding(FingerPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerPrintActivity_ViewBinding(final FingerPrintActivity target, View source) {
    this.target = target;

    target.tvWelcomeFinger = Utils.findRequiredViewAsType(source, R.id.tv_welcome_finger, "field 'tvWelcomeFinger'", TextView.class);
    View view;
    // A single lookup serves both the field and the click binding, so the view is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_finger_click, "field 'tvFingerClick' and method 'finger'");
    target.tvFingerClick = Utils.castView(view, R.id.tv_finger_click, "field 'tvFingerClick'", TextView.class);
    viewFingerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finger();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is nulled on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    FingerPrintActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvWelcomeFinger = null;
    target.tvFingerClick = null;

    // Removing the listener stops a later click from calling finger() on an activity whose
    // bindings are gone.
    viewFingerClick.setOnClickListener(null);
    viewFingerClick = null;
  }
}
