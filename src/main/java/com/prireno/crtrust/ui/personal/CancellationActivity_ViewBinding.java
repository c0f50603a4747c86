/*
 * Wires CancellationActivity's views and click handling with ButterKnife. The constructor looks up
 * each required view by id in the given root, casts it and assigns it to the activity's fields. It
 * then attaches debounced click listeners to four views, and all four forward to clickBack. unbind
 * reverses this: it nulls the activity's fields and detaches the listeners, and it may run only
 * once after construction, since a second call throws. The four private View fields exist so
 * unbind can reach the listened views; this binding gives two of those views (tv_no and tvOk) no
 * activity field.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class CancellationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already released.
   */
  private CancellationActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the next three fields follow the
   * same pattern.
   */
  private View queryingHintView;

  private View queryResultView;

  private View noView;

  private View okView;

  @UiThread
  public CancellationActivity_ViewBinding(CancellationActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationActivity_ViewBinding(final CancellationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field from the description string, if
    // the id is absent from source or the view is not the stated type. A layout change that drops
    // or retypes one of these views therefore fails here, at bind time.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.tvSelectCancellation = Utils.findRequiredViewAsType(source, R.id.tvSelectCancellation, "field 'tvSelectCancellation'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ContentLoadingProgressBar.class);
    target.llCancelltationHint = Utils.findRequiredViewAsType(source, R.id.llCancelltationHint, "field 'llCancelltationHint'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.rlCancellationQuery = Utils.findRequiredViewAsType(source, R.id.rlCancellationQuery, "field 'rlCancellationQuery'", RelativeLayout.class);
    // This view is both a field and a click target, so it is found untyped first, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvQueryingHint, "field 'tvQueryingHint' and method 'clickBack'");
    target.tvQueryingHint = Utils.castView(view, R.id.tvQueryingHint, "field 'tvQueryingHint'", TextView.class);
    queryingHintView = view;
    // The debouncing listener ignores clicks that arrive in quick succession. clickBack receives
    // the tapped view so it can tell the four click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.rlQueryResult = Utils.findRequiredViewAsType(source, R.id.rlQueryResult, "field 'rlQueryResult'", RelativeLayout.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.img_status1 = Utils.findRequiredViewAsType(source, R.id.img_status1, "field 'img_status1'", ImageView.class);
    target.tv_status1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tv_status1'", TextView.class);
    target.tv_status_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_status_hint1, "field 'tv_status_hint1'", TextView.class);
    target.img_status2 = Utils.findRequiredViewAsType(source, R.id.img_status2, "field 'img_status2'", ImageView.class);
    target.tv_status2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tv_status2'", TextView.class);
    target.tv_status_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_status_hint2, "field 'tv_status_hint2'", TextView.class);
    target.img_status3 = Utils.findRequiredViewAsType(source, R.id.img_status3, "field 'img_status3'", ImageView.class);
    target.tv_status3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tv_status3'", TextView.class);
    target.tv_status_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_status_hint3, "field 'tv_status_hint3'", TextView.class);
    target.img_status4 = Utils.findRequiredViewAsType(source, R.id.img_status4, "field 'img_status4'", ImageView.class);
    target.tv_status4 = Utils.findRequiredViewAsType(source, R.id.tv_status4, "field 'tv_status4'", TextView.class);
    target.tv_status_hint4 = Utils.findRequiredViewAsType(source, R.id.tv_status_hint4, "field 'tv_status_hint4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.queryResultBtn, "field 'queryResultBtn' and method 'clickBack'");
    target.queryResultBtn = Utils.castView(view, R.id.queryResultBtn, "field 'queryResultBtn'", TextView.class);
    queryResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    // This binding gives tv_no and tvOk no activity field; only the private fields here keep them,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'clickBack'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'clickBack'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationActivity target = this.target;
    // A second unbind reaches this throw, because the first call nulled target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; activity code that
    // touches them afterwards gets null.
    target.tvAgreement = null;
    target.tvSelectCancellation = null;
    target.loading = null;
    target.llCancelltationHint = null;
    target.checkbox = null;
    target.rlCancellationQuery = null;
    target.tvQueryingHint = null;
    target.rlQueryResult = null;
    target.tv_result = null;
    target.img_status1 = null;
    target.tv_status1 = null;
    target.tv_status_hint1 = null;
    target.img_status2 = null;
    target.tv_status2 = null;
    target.tv_status_hint2 = null;
    target.img_status3 = null;
    target.tv_status3 = null;
    target.tv_status_hint3 = null;
    target.img_status4 = null;
    target.tv_status4 = null;
    target.tv_status_hint4 = null;
    target.queryResultBtn = null;

    // Detaching listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through the views.
    queryingHintView.setOnClickListener(null);
    queryingHintView = null;
    queryResultView.setOnClickListener(null);
    queryResultView = null;
    noView.setOnClickListener(null);
    noView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
