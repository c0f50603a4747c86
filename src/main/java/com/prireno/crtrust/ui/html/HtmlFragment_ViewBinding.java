/*
 * Binds HtmlFragment's views by id from the fragment's inflated view and wires debounced clicks on
 * the error text and the back button to Onclick and htmlGoBack. initView uses these fields, so
 * binding must happen before it runs. unbind clears the fields and listeners and throws if it is
 * called a second time.
 */
package com.prireno.crtrust.ui.html;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.CustomHtmlView;

public class HtmlFragment_ViewBinding implements Unbinder {

  private HtmlFragment target;

  private View errorView;

  private View backView;

  /**
   * Source must be the fragment's inflated layout; a missing id or a view of the wrong class makes
   * the lookup throw.
   */
  @UiThread
  public HtmlFragment_ViewBinding(final HtmlFragment target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_html, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.htmlView = Utils.findRequiredViewAsType(source, R.id.htmlview_fragment, "field 'htmlView'", CustomHtmlView.class);
    View view;
    // The error text is found once, cast for the field, and kept in errorView so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_html_fragment_error, "field 'errorLinearLayout' and method 'Onclick'");
    target.errorLinearLayout = Utils.castView(view, R.id.layout_html_fragment_error, "field 'errorLinearLayout'", TextView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_html, "field 'tvTitle'", TextView.class);
    // The back button is both the imgButton field and the htmlGoBack target, so it gets the same
    // find-then-cast treatment.
    view = Utils.findRequiredView(source, R.id.tv_back_html, "field 'imgButton' and method 'htmlGoBack'");
    target.imgButton = Utils.castView(view, R.id.tv_back_html, "field 'imgButton'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.htmlGoBack();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.container_tool_bar, "field 'layoutTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlFragment target = this.target;
    // Guards against a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.htmlView = null;
    target.errorLinearLayout = null;
    target.tvTitle = null;
    target.imgButton = null;
    target.layoutTitle = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment.
    errorView.setOnClickListener(null);
    errorView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
