/*
 * Binds ServerAddressActivity to its layout. It fills the two text-view fields and attaches
 * debouncing click listeners to the address row, the manager row and the submit button, which call
 * seleteAddress, seleteManager and submit. The three clicked views are kept so that unbind, which
 * may run only once, can detach their listeners.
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

public class ServerAddressActivity_ViewBinding implements Unbinder {
  private ServerAddressActivity target;

  private View viewServerAddress;

  private View viewManagerName;

  private View viewSubmit;

  /**
   * Uses the window decor view as the search root, so the activity's content must be set first;
   * each required lookup throws IllegalStateException when its ID is missing.
   */
  @UiThread
  public ServerAddressActivity_ViewBinding(ServerAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerAddressActivity_ViewBinding(final ServerAddressActivity target, View source) {
    this.target = target;

    View view;
    target.dictNameTv = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'dictNameTv'", TextView.class);
    target.managerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'managerNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_server_address, "method 'seleteAddress'");
    viewServerAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seleteAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manager_name, "method 'seleteManager'");
    viewManagerName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seleteManager();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerAddressActivity target = this.target;
    // A second unbind fails here because the first cleared target; the listeners are then removed
    // because each one captures the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dictNameTv = null;
    target.managerNameTv = null;

    viewServerAddress.setOnClickListener(null);
    viewServerAddress = null;
    viewManagerName.setOnClickListener(null);
    viewManagerName = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
