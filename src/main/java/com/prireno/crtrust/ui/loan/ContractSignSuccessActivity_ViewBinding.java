/*
 * Binds ContractSignSuccessActivity's three account text views and routes clicks on its copy and
 * order-detail buttons to the single buttonClick handler. The clicked view is passed along so the
 * handler can switch on its id. unbind clears the text fields, detaches both listeners, and throws
 * if it is called twice.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class ContractSignSuccessActivity_ViewBinding implements Unbinder {
  private ContractSignSuccessActivity target;

  private View viewToOrderDetail;

  private View viewCopyBankNo;

  @UiThread
  public ContractSignSuccessActivity_ViewBinding(ContractSignSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractSignSuccessActivity_ViewBinding(final ContractSignSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAccountTitleValue = Utils.findRequiredViewAsType(source, R.id.tvAccountTitleValue, "field 'tvAccountTitleValue'", TextView.class);
    target.tvAccountBankValue = Utils.findRequiredViewAsType(source, R.id.tvAccountBankValue, "field 'tvAccountBankValue'", TextView.class);
    target.tvAccountBankNoValue = Utils.findRequiredViewAsType(source, R.id.tvAccountBankNoValue, "field 'tvAccountBankNoValue'", TextView.class);
    // Both buttons share buttonClick, and the view passed on is the one clicked. For example, a
    // click on btnCopyBankNo selects the copy branch.
    view = Utils.findRequiredView(source, R.id.btnToOrderDetail, "method 'buttonClick'");
    viewToOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.buttonClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopyBankNo, "method 'buttonClick'");
    viewCopyBankNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.buttonClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractSignSuccessActivity target = this.target;
    // this.target doubles as the bound flag: the first unbind clears it and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountTitleValue = null;
    target.tvAccountBankValue = null;
    target.tvAccountBankNoValue = null;

    // Removing the listeners drops the anonymous classes that capture target, so the buttons no
    // longer reference the activity.
    viewToOrderDetail.setOnClickListener(null);
    viewToOrderDetail = null;
    viewCopyBankNo.setOnClickListener(null);
    viewCopyBankNo = null;
  }
}
