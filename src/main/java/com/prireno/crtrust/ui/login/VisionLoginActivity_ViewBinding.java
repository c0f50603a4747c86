/*
 * Binds the submit button of VisionLoginActivity. The constructor finds the button, stores it in
 * btSubmit and attaches a debounced click listener that calls approve(); unbind reverses both
 * steps.
 */
package com.prireno.crtrust.ui.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class VisionLoginActivity_ViewBinding implements Unbinder {
  private VisionLoginActivity target;

  private View submitView;

  @UiThread
  public VisionLoginActivity_ViewBinding(VisionLoginActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisionLoginActivity_ViewBinding(final VisionLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no bt_vision_submit, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.bt_vision_submit, "field 'btSubmit' and method 'approve'");
    target.btSubmit = Utils.castView(view, R.id.bt_vision_submit, "field 'btSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.approve();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisionLoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
