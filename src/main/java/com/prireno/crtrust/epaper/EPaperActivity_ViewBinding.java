/*
 * Wires EPaperActivity's views and click handling. The constructor looks up each view under the
 * given root, stores the typed ones in the activity's fields, and attaches debouncing click
 * listeners that all call target.click. unbind reverses this once, nulling the activity fields and
 * detaching every listener; a second call throws IllegalStateException. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the content view is
 * set.
 */
package com.prireno.crtrust.epaper;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfca.mobile.library.epaper.EPaper;
import com.prireno.crtrust.R;

public class EPaperActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private EPaperActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners; rlCancel, rlCancel2 and rlClear
   * have no activity field and are held only here.
   */
  private View btnLandscapeView;

  private View btnSubmitView;

  private View tvOkView;

  private View rlCancelView;

  private View rlCancel2View;

  private View rlClearView;

  @UiThread
  public EPaperActivity_ViewBinding(EPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPaperActivity_ViewBinding(final EPaperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_l, "field 'btn_l' and method 'click'");
    target.btn_l = Utils.castView(view, R.id.btn_l, "field 'btn_l'", TextView.class);
    btnLandscapeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which adds to
    // the submitting flag's guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'click'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no click method are looked up and cast in one step.
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", RelativeLayout.class);
    target.epaper = Utils.findRequiredViewAsType(source, R.id.epaper, "field 'epaper'", EPaper.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'click'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llBtnSubmit = Utils.findRequiredViewAsType(source, R.id.llBtnSubmit, "field 'llBtnSubmit'", LinearLayout.class);
    // Bound only for the click; this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rlCancel, "method 'click'");
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCancel2, "method 'click'");
    rlCancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlClear, "method 'click'");
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EPaperActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_l = null;
    target.btnSubmit = null;
    target.rlBtn = null;
    target.epaper = null;
    target.tvOk = null;
    target.llBtnSubmit = null;

    // Detaching the listeners removes the views' references to the activity that the listeners
    // captured.
    btnLandscapeView.setOnClickListener(null);
    btnLandscapeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
    rlCancel2View.setOnClickListener(null);
    rlCancel2View = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
  }
}
