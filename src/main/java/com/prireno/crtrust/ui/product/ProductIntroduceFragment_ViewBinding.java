/*
 * Connects a ProductIntroduceFragment to its inflated layout and later disconnects it, using
 * ButterKnife's Unbinder contract. The constructor looks up each required child view of the given
 * root by resource id and stores it in the matching fragment field. It also routes clicks on four
 * copy buttons to the fragment's single click(View) method. unbind() reverses both steps: it nulls
 * every field it set and detaches every listener it installed. Each instance binds once, and a
 * second unbind() call throws.
 */
package com.prireno.crtrust.ui.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Holds the only references needed to undo a binding. The fragment and the four clickable views
 * are kept here so unbind() can still reach them after it has nulled the fragment's own fields.
 */
public class ProductIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses null here to mean the bindings were
   * already cleared.
   */
  private ProductIntroduceFragment fragment;

  /**
   * Kept apart from fragment.allCopy because unbind() clears the fragment field before it removes
   * the listener, so this reference is the one used to detach it.
   */
  private View allCopyView;

  private View countNameCopyView;

  private View countBankNameCopyView;

  private View countBankNumCopyView;

  /**
   * Must run on the UI thread, as the annotation requires, because it reads the view tree and sets
   * listeners. The root view must already contain every id listed below. Each lookup is required,
   * so an absent id fails the constructor instead of leaving a field null.
   */
  @UiThread
  public ProductIntroduceFragment_ViewBinding(final ProductIntroduceFragment fragment, View view) {
    this.fragment = fragment;

    // findRequiredViewAsType finds the id under the root and casts the result to the given class.
    // The quoted text names the field in the exception raised when the view is missing or has the
    // wrong type. A layout with no rl1, for example, fails here with a message that names field
    // 'rl1'.
    fragment.rl1 = Utils.findRequiredViewAsType(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    fragment.tvTitle1 = Utils.findRequiredViewAsType(view, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    fragment.tvValue1 = Utils.findRequiredViewAsType(view, R.id.tvValue1, "field 'tvValue1'", TextView.class);
    fragment.rl2 = Utils.findRequiredViewAsType(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    fragment.tvTitle2 = Utils.findRequiredViewAsType(view, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    fragment.tvValue2 = Utils.findRequiredViewAsType(view, R.id.tvValue2, "field 'tvValue2'", TextView.class);
    fragment.rl3 = Utils.findRequiredViewAsType(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    fragment.tvTitle3 = Utils.findRequiredViewAsType(view, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
    fragment.tvValue3 = Utils.findRequiredViewAsType(view, R.id.tvValue3, "field 'tvValue3'", TextView.class);
    fragment.rl4 = Utils.findRequiredViewAsType(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    fragment.tvTitle4 = Utils.findRequiredViewAsType(view, R.id.tvTitle4, "field 'tvTitle4'", TextView.class);
    fragment.tvValue4 = Utils.findRequiredViewAsType(view, R.id.tvValue4, "field 'tvValue4'", TextView.class);
    fragment.rl5 = Utils.findRequiredViewAsType(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    fragment.tvTitle5 = Utils.findRequiredViewAsType(view, R.id.tvTitle5, "field 'tvTitle5'", TextView.class);
    fragment.tvValue5 = Utils.findRequiredViewAsType(view, R.id.tvValue5, "field 'tvValue5'", TextView.class);
    fragment.rl6 = Utils.findRequiredViewAsType(view, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    fragment.tvTitle6 = Utils.findRequiredViewAsType(view, R.id.tvTitle6, "field 'tvTitle6'", TextView.class);
    fragment.tvValue6 = Utils.findRequiredViewAsType(view, R.id.tvValue6, "field 'tvValue6'", TextView.class);
    fragment.rl7 = Utils.findRequiredViewAsType(view, R.id.rl7, "field 'rl7'", RelativeLayout.class);
    fragment.tvTitle7 = Utils.findRequiredViewAsType(view, R.id.tvTitle7, "field 'tvTitle7'", TextView.class);
    fragment.tvValue7 = Utils.findRequiredViewAsType(view, R.id.tvValue7, "field 'tvValue7'", TextView.class);
    // Row 8 binds only a container and a title, with no tvValue8. In its place it binds the three
    // tvCount* text views on the following lines, so this row has a different shape from the
    // numbered title/value pairs around it.
    fragment.rl8 = Utils.findRequiredViewAsType(view, R.id.rl8, "field 'rl8'", RelativeLayout.class);
    fragment.tvTitle8 = Utils.findRequiredViewAsType(view, R.id.tvTitle8, "field 'tvTitle8'", TextView.class);
    fragment.tvCountName = Utils.findRequiredViewAsType(view, R.id.tvCountName, "field 'tvCountName'", TextView.class);
    fragment.tvCountBankName = Utils.findRequiredViewAsType(view, R.id.tvCountBankName, "field 'tvCountBankName'", TextView.class);
    fragment.tvCountBankNum = Utils.findRequiredViewAsType(view, R.id.tvCountBankNum, "field 'tvCountBankNum'", TextView.class);
    // From row 9 through row 20, each row again binds one RelativeLayout, one title TextView and
    // one value TextView, just as rows 1 to 7 do.
    fragment.rl9 = Utils.findRequiredViewAsType(view, R.id.rl9, "field 'rl9'", RelativeLayout.class);
    fragment.tvTitle9 = Utils.findRequiredViewAsType(view, R.id.tvTitle9, "field 'tvTitle9'", TextView.class);
    fragment.tvValue9 = Utils.findRequiredViewAsType(view, R.id.tvValue9, "field 'tvValue9'", TextView.class);
    fragment.rl10 = Utils.findRequiredViewAsType(view, R.id.rl10, "field 'rl10'", RelativeLayout.class);
    fragment.tvTitle10 = Utils.findRequiredViewAsType(view, R.id.tvTitle10, "field 'tvTitle10'", TextView.class);
    fragment.tvValue10 = Utils.findRequiredViewAsType(view, R.id.tvValue10, "field 'tvValue10'", TextView.class);
    fragment.rl11 = Utils.findRequiredViewAsType(view, R.id.rl11, "field 'rl11'", RelativeLayout.class);
    fragment.tvTitle11 = Utils.findRequiredViewAsType(view, R.id.tvTitle11, "field 'tvTitle11'", TextView.class);
    fragment.tvValue11 = Utils.findRequiredViewAsType(view, R.id.tvValue11, "field 'tvValue11'", TextView.class);
    fragment.rl12 = Utils.findRequiredViewAsType(view, R.id.rl12, "field 'rl12'", RelativeLayout.class);
    fragment.tvTitle12 = Utils.findRequiredViewAsType(view, R.id.tvTitle12, "field 'tvTitle12'", TextView.class);
    fragment.tvValue12 = Utils.findRequiredViewAsType(view, R.id.tvValue12, "field 'tvValue12'", TextView.class);
    fragment.rl13 = Utils.findRequiredViewAsType(view, R.id.rl13, "field 'rl13'", RelativeLayout.class);
    fragment.tvTitle13 = Utils.findRequiredViewAsType(view, R.id.tvTitle13, "field 'tvTitle13'", TextView.class);
    fragment.tvValue13 = Utils.findRequiredViewAsType(view, R.id.tvValue13, "field 'tvValue13'", TextView.class);
    fragment.rl14 = Utils.findRequiredViewAsType(view, R.id.rl14, "field 'rl14'", RelativeLayout.class);
    fragment.tvTitle14 = Utils.findRequiredViewAsType(view, R.id.tvTitle14, "field 'tvTitle14'", TextView.class);
    fragment.tvValue14 = Utils.findRequiredViewAsType(view, R.id.tvValue14, "field 'tvValue14'", TextView.class);
    fragment.rl15 = Utils.findRequiredViewAsType(view, R.id.rl15, "field 'rl15'", RelativeLayout.class);
    fragment.tvTitle15 = Utils.findRequiredViewAsType(view, R.id.tvTitle15, "field 'tvTitle15'", TextView.class);
    fragment.tvValue15 = Utils.findRequiredViewAsType(view, R.id.tvValue15, "field 'tvValue15'", TextView.class);
    fragment.rl16 = Utils.findRequiredViewAsType(view, R.id.rl16, "field 'rl16'", RelativeLayout.class);
    fragment.tvTitle16 = Utils.findRequiredViewAsType(view, R.id.tvTitle16, "field 'tvTitle16'", TextView.class);
    fragment.tvValue16 = Utils.findRequiredViewAsType(view, R.id.tvValue16, "field 'tvValue16'", TextView.class);
    fragment.rl17 = Utils.findRequiredViewAsType(view, R.id.rl17, "field 'rl17'", RelativeLayout.class);
    fragment.tvTitle17 = Utils.findRequiredViewAsType(view, R.id.tvTitle17, "field 'tvTitle17'", TextView.class);
    fragment.tvValue17 = Utils.findRequiredViewAsType(view, R.id.tvValue17, "field 'tvValue17'", TextView.class);
    fragment.rl18 = Utils.findRequiredViewAsType(view, R.id.rl18, "field 'rl18'", RelativeLayout.class);
    fragment.tvTitle18 = Utils.findRequiredViewAsType(view, R.id.tvTitle18, "field 'tvTitle18'", TextView.class);
    fragment.tvValue18 = Utils.findRequiredViewAsType(view, R.id.tvValue18, "field 'tvValue18'", TextView.class);
    fragment.rl19 = Utils.findRequiredViewAsType(view, R.id.rl19, "field 'rl19'", RelativeLayout.class);
    fragment.tvTitle19 = Utils.findRequiredViewAsType(view, R.id.tvTitle19, "field 'tvTitle19'", TextView.class);
    fragment.tvValue19 = Utils.findRequiredViewAsType(view, R.id.tvValue19, "field 'tvValue19'", TextView.class);
    fragment.rl20 = Utils.findRequiredViewAsType(view, R.id.rl20, "field 'rl20'", RelativeLayout.class);
    fragment.tvTitle20 = Utils.findRequiredViewAsType(view, R.id.tvTitle20, "field 'tvTitle20'", TextView.class);
    fragment.tvValue20 = Utils.findRequiredViewAsType(view, R.id.tvValue20, "field 'tvValue20'", TextView.class);
    // The view is found without a type first, so the same reference can serve both as the typed
    // field and as the click target. The description mentions both the field and method 'click',
    // because either of them would fail without this view.
    View view2 = Utils.findRequiredView(view, R.id.allCopy, "field 'allCopy' and method 'click'");
    fragment.allCopy = Utils.castView(view2, R.id.allCopy, "field 'allCopy'", TextView.class);
    allCopyView = view2;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, before it re-enables on the next main-thread pass. A rapid double tap
    // therefore calls fragment.click only once. The anonymous listener captures the final fragment
    // parameter, and unbind() later detaches the listener to release that reference.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.click(view);
      }
    });
    // All four copy buttons forward to the same fragment.click(View), passing the tapped view. Any
    // telling apart of the buttons is left to that method, which receives the actual view.
    View view3 = Utils.findRequiredView(view, R.id.countNameCopy, "field 'countNameCopy' and method 'click'");
    fragment.countNameCopy = Utils.castView(view3, R.id.countNameCopy, "field 'countNameCopy'", TextView.class);
    countNameCopyView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.click(view);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.countBankNameCopy, "field 'countBankNameCopy' and method 'click'");
    fragment.countBankNameCopy = Utils.castView(view4, R.id.countBankNameCopy, "field 'countBankNameCopy'", TextView.class);
    countBankNameCopyView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.click(view);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.countBankNumCopy, "field 'countBankNumCopy' and method 'click'");
    fragment.countBankNumCopy = Utils.castView(view5, R.id.countBankNumCopy, "field 'countBankNumCopy'", TextView.class);
    countBankNumCopyView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.click(view);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides this must still call it; otherwise the fragment
   * fields and listeners set in the constructor would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductIntroduceFragment fragment = this.fragment;
    // The binding's own fragment reference serves as the "still bound" flag. A second unbind()
    // finds it null and throws instead of silently doing nothing.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so that even if a later step threw, this binding would still
    // count as unbound.
    this.fragment = null;

    // Nulling each field stops the fragment from holding views that outlive its layout. After
    // this, any fragment code that touches these fields must expect null until the fragment is
    // bound again.
    fragment.rl1 = null;
    fragment.tvTitle1 = null;
    fragment.tvValue1 = null;
    fragment.rl2 = null;
    fragment.tvTitle2 = null;
    fragment.tvValue2 = null;
    fragment.rl3 = null;
    fragment.tvTitle3 = null;
    fragment.tvValue3 = null;
    fragment.rl4 = null;
    fragment.tvTitle4 = null;
    fragment.tvValue4 = null;
    fragment.rl5 = null;
    fragment.tvTitle5 = null;
    fragment.tvValue5 = null;
    fragment.rl6 = null;
    fragment.tvTitle6 = null;
    fragment.tvValue6 = null;
    fragment.rl7 = null;
    fragment.tvTitle7 = null;
    fragment.tvValue7 = null;
    fragment.rl8 = null;
    fragment.tvTitle8 = null;
    fragment.tvCountName = null;
    fragment.tvCountBankName = null;
    fragment.tvCountBankNum = null;
    fragment.rl9 = null;
    fragment.tvTitle9 = null;
    fragment.tvValue9 = null;
    fragment.rl10 = null;
    fragment.tvTitle10 = null;
    fragment.tvValue10 = null;
    fragment.rl11 = null;
    fragment.tvTitle11 = null;
    fragment.tvValue11 = null;
    fragment.rl12 = null;
    fragment.tvTitle12 = null;
    fragment.tvValue12 = null;
    fragment.rl13 = null;
    fragment.tvTitle13 = null;
    fragment.tvValue13 = null;
    fragment.rl14 = null;
    fragment.tvTitle14 = null;
    fragment.tvValue14 = null;
    fragment.rl15 = null;
    fragment.tvTitle15 = null;
    fragment.tvValue15 = null;
    fragment.rl16 = null;
    fragment.tvTitle16 = null;
    fragment.tvValue16 = null;
    fragment.rl17 = null;
    fragment.tvTitle17 = null;
    fragment.tvValue17 = null;
    fragment.rl18 = null;
    fragment.tvTitle18 = null;
    fragment.tvValue18 = null;
    fragment.rl19 = null;
    fragment.tvTitle19 = null;
    fragment.tvValue19 = null;
    fragment.rl20 = null;
    fragment.tvTitle20 = null;
    fragment.tvValue20 = null;
    fragment.allCopy = null;
    fragment.countNameCopy = null;
    fragment.countBankNameCopy = null;
    fragment.countBankNumCopy = null;

    // Listener removal uses the references stored on this binding, because the fragment's copies
    // were nulled just above. Removing each listener drops the anonymous class that captured the
    // fragment, so the views no longer keep the fragment reachable.
    allCopyView.setOnClickListener(null);
    allCopyView = null;
    countNameCopyView.setOnClickListener(null);
    countNameCopyView = null;
    countBankNameCopyView.setOnClickListener(null);
    countBankNameCopyView = null;
    countBankNumCopyView.setOnClickListener(null);
    countBankNumCopyView = null;
  }
}
