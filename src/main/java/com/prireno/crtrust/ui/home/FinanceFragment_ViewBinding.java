/*
 * Binds FinanceFragment's pager, six tab layouts, six tab icons and six tab labels from the
 * fragment's root view. It also routes clicks on the six tab layouts to FinanceFragment.click. The
 * constructor fills the target's fields and attaches listeners. unbind sets those fields back to
 * null and detaches the listeners, and it may be called only once.
 */
package com.prireno.crtrust.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;

public class FinanceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FinanceFragment target;

  /**
   * Each of these six holds the same view as the matching layoutTab field. They are kept here
   * because unbind nulls the target's fields before it detaches the listeners.
   */
  private View allTabClickView;
  private View fixedTabClickView;
  private View cashTabClickView;
  private View rightsTabClickView;
  private View otherTabClickView;
  private View baoYTabClickView;

  /**
   * source must be the root of the fragment's inflated layout. Every id looked up below must exist
   * in it, or binding fails with an exception whose message uses the quoted field description.
   */
  @UiThread
  public FinanceFragment_ViewBinding(final FinanceFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'viewPager'", NoScrollViewPager.class);
    // The view is first found as a plain View, stored for the listener, and then cast and
    // type-checked into the RelativeLayout field.
    view = Utils.findRequiredView(source, R.id.layoutTabAll, "field 'layoutTabAll' and method 'click'");
    target.layoutTabAll = Utils.castView(view, R.id.layoutTabAll, "field 'layoutTabAll'", RelativeLayout.class);
    allTabClickView = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession. Each accepted click
    // passes the clicked view itself to click, which chooses the tab from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTabFixed, "field 'layoutTabFixed' and method 'click'");
    target.layoutTabFixed = Utils.castView(view, R.id.layoutTabFixed, "field 'layoutTabFixed'", RelativeLayout.class);
    fixedTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTabCash, "field 'layoutTabCash' and method 'click'");
    target.layoutTabCash = Utils.castView(view, R.id.layoutTabCash, "field 'layoutTabCash'", RelativeLayout.class);
    cashTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTabRights, "field 'layoutTabRights' and method 'click'");
    target.layoutTabRights = Utils.castView(view, R.id.layoutTabRights, "field 'layoutTabRights'", RelativeLayout.class);
    rightsTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTabOther, "field 'layoutTabOther' and method 'click'");
    target.layoutTabOther = Utils.castView(view, R.id.layoutTabOther, "field 'layoutTabOther'", RelativeLayout.class);
    otherTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTabBaoY, "field 'layoutTabBaoY' and method 'click'");
    target.layoutTabBaoY = Utils.castView(view, R.id.layoutTabBaoY, "field 'layoutTabBaoY'", RelativeLayout.class);
    baoYTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The tab icons and labels are only looked up and type-checked. They get no click listener
    // here.
    target.tabImgAll = Utils.findRequiredViewAsType(source, R.id.tabImgAll, "field 'tabImgAll'", ImageView.class);
    target.tabTextAll = Utils.findRequiredViewAsType(source, R.id.tabTextAll, "field 'tabTextAll'", TextView.class);
    target.tabImgFixed = Utils.findRequiredViewAsType(source, R.id.tabImgFixed, "field 'tabImgFixed'", ImageView.class);
    target.tabTextFixed = Utils.findRequiredViewAsType(source, R.id.tabTextFixed, "field 'tabTextFixed'", TextView.class);
    target.tabImgCash = Utils.findRequiredViewAsType(source, R.id.tabImgCash, "field 'tabImgCash'", ImageView.class);
    target.tabTextCash = Utils.findRequiredViewAsType(source, R.id.tabTextCash, "field 'tabTextCash'", TextView.class);
    target.tabImgRights = Utils.findRequiredViewAsType(source, R.id.tabImgRights, "field 'tabImgRights'", ImageView.class);
    target.tabTextRights = Utils.findRequiredViewAsType(source, R.id.tabTextRights, "field 'tabTextRights'", TextView.class);
    target.tabImgOther = Utils.findRequiredViewAsType(source, R.id.tabImgOther, "field 'tabImgOther'", ImageView.class);
    target.tabTextOther = Utils.findRequiredViewAsType(source, R.id.tabTextOther, "field 'tabTextOther'", TextView.class);
    target.tabImgBaoY = Utils.findRequiredViewAsType(source, R.id.tabImgBaoY, "field 'tabImgBaoY'", ImageView.class);
    target.tabTextBaoY = Utils.findRequiredViewAsType(source, R.id.tabTextBaoY, "field 'tabTextBaoY'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target was already set to null by the
   * first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets setCurrentTab in the fragment detect that its views are gone.
    target.viewPager = null;
    target.layoutTabAll = null;
    target.layoutTabFixed = null;
    target.layoutTabCash = null;
    target.layoutTabRights = null;
    target.layoutTabOther = null;
    target.layoutTabBaoY = null;
    target.tabImgAll = null;
    target.tabTextAll = null;
    target.tabImgFixed = null;
    target.tabTextFixed = null;
    target.tabImgCash = null;
    target.tabTextCash = null;
    target.tabImgRights = null;
    target.tabTextRights = null;
    target.tabImgOther = null;
    target.tabTextOther = null;
    target.tabImgBaoY = null;
    target.tabTextBaoY = null;

    // Uses the stored views because the target's layout fields were already nulled above. Removing
    // the listeners drops their hold on the fragment.
    allTabClickView.setOnClickListener(null);
    allTabClickView = null;
    fixedTabClickView.setOnClickListener(null);
    fixedTabClickView = null;
    cashTabClickView.setOnClickListener(null);
    cashTabClickView = null;
    rightsTabClickView.setOnClickListener(null);
    rightsTabClickView = null;
    otherTabClickView.setOnClickListener(null);
    otherTabClickView = null;
    baoYTabClickView.setOnClickListener(null);
    baoYTabClickView = null;
  }
}
