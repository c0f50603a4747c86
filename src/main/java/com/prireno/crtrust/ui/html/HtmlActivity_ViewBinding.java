/*
 * Binds HtmlActivity's views and click handlers with ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's fields, and wires debounced clicks to Onclick,
 * back and close. It keeps the clickable views in its own fields so that unbind can detach their
 * listeners. unbind nulls every field and listener and can run once; a second call throws.
 */
package com.prireno.crtrust.ui.html;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.CustomHtmlView;

public class HtmlActivity_ViewBinding implements Unbinder {

  private HtmlActivity target;

  private View errorView;

  private View backView;

  private View closeView;

  private View confirmView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlActivity_ViewBinding(final HtmlActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the required lookup throw at once instead of
    // leaving a null field.
    target.htmlView = Utils.findRequiredViewAsType(source, R.id.htmlview, "field 'htmlView'", CustomHtmlView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'videoLayout'", FrameLayout.class);
    View view;
    // The error text is both a field and a click target, so it is found once, cast for the field,
    // and kept in errorView for unbind.
    view = Utils.findRequiredView(source, R.id.error, "field 'tvError' and method 'Onclick'");
    target.tvError = Utils.castView(view, R.id.error, "field 'tvError'", TextView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.container_tool_bar, "field 'layoutTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_html, "field 'tvTitle'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_html, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The confirm button and the close image both call close, so either tap ends the screen the
    // same way.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'close'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlActivity target = this.target;
    // Guards against a second unbind, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htmlView = null;
    target.videoLayout = null;
    target.tvError = null;
    target.layoutTitle = null;
    target.tvTitle = null;
    target.llBottom = null;

    // Listeners are detached before the references are dropped, so the anonymous click classes,
    // which capture target, no longer link the views to the activity.
    errorView.setOnClickListener(null);
    errorView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
