/*
 * Connects ModifyPasswdActivity's views to its fields and sends taps on the confirm button to
 * confirm(). unbind undoes both steps, and calling it a second time throws.
 */
package com.prireno.crtrust.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Binds the three password fields and the confirm button of ModifyPasswdActivity.
 */
public class ModifyPasswdActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private ModifyPasswdActivity target;

  /**
   * Kept apart from target.btConfirm because unbind nulls the activity's fields before it removes
   * this view's click listener.
   */
  private View confirmView;

  @UiThread
  public ModifyPasswdActivity_ViewBinding(ModifyPasswdActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswdActivity_ViewBinding(final ModifyPasswdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.etOldPasswd = Utils.findRequiredViewAsType(source, R.id.modify_passwd_et_old, "field 'etOldPasswd'", EditText.class);
    target.etNewPasswd = Utils.findRequiredViewAsType(source, R.id.modify_passwd_et_new, "field 'etNewPasswd'", EditText.class);
    target.etPasswdAgain = Utils.findRequiredViewAsType(source, R.id.modify_passwd_et_again, "field 'etPasswdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_passwd_bt_confirm, "field 'btConfirm' and method 'confirm'");
    target.btConfirm = Utils.castView(view, R.id.modify_passwd_bt_confirm, "field 'btConfirm'", Button.class);
    confirmView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly on a previous one, so a rapid
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPasswd = null;
    target.etNewPasswd = null;
    target.etPasswdAgain = null;
    target.btConfirm = null;

    // Removing the listener stops the button from calling confirm on an activity whose fields are
    // now null.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
