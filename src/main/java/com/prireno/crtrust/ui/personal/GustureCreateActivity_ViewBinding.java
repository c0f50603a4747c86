/*
 * Finds the prompt text and the lock pattern view in a root view and stores them in the activity's
 * fields. It fails at construction if either view is missing or has the wrong type. unbind clears
 * both fields and may be called only once.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.veltanix.module.core.ui.lock.LockPatternView;

/**
 * Binds the prompt and the pattern view of GustureCreateActivity.
 */
public class GustureCreateActivity_ViewBinding implements Unbinder {
  private GustureCreateActivity target;

  @UiThread
  public GustureCreateActivity_ViewBinding(GustureCreateActivity target) {
    // The search root is the whole window, so the activity's layout must already be set when this
    // constructor runs or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GustureCreateActivity_ViewBinding(GustureCreateActivity target, View source) {
    this.target = target;

    target.messageTv = Utils.findRequiredViewAsType(source, R.id.gusture_create_message, "field 'messageTv'", TextView.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.gusture_create_lock_view, "field 'lockPatternView'", LockPatternView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GustureCreateActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.lockPatternView = null;
  }
}
