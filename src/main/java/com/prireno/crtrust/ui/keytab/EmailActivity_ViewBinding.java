/*
 * Wires EmailActivity's two address views and its submit button to their layout ids. The button's
 * listener calls sendEmail through a DebouncingOnClickListener, which ignores clicks that arrive
 * too soon after one was handled. The button view is kept in a field so unbind can detach the
 * listener.
 */
package com.prireno.crtrust.ui.keytab;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  private View nextContractView;

  @UiThread
  public EmailActivity_ViewBinding(EmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
    target.tv_address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tv_address2'", EditText.class);
    // The description names the method, so a missing button id reports 'sendEmail' in the
    // exception.
    view = Utils.findRequiredView(source, R.id.bt_next_contract, "method 'sendEmail'");
    nextContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address1 = null;
    target.tv_address2 = null;

    // Removes the listener so the button no longer refers back to the activity.
    nextContractView.setOnClickListener(null);
    nextContractView = null;
  }
}
