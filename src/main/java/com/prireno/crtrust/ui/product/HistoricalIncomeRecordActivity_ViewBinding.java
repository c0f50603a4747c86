/*
 * Butter Knife binding that finds the activity's seven annotated views by id in a root view and
 * stores them in its fields. unbind nulls all of them so the activity stops holding view
 * references.
 */
package com.prireno.crtrust.ui.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HistoricalIncomeRecordActivity_ViewBinding implements Unbinder {
  private HistoricalIncomeRecordActivity target;

  @UiThread
  public HistoricalIncomeRecordActivity_ViewBinding(HistoricalIncomeRecordActivity target) {
    // This constructor uses the window's decor view as the root, so every id is searched across
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalIncomeRecordActivity_ViewBinding(HistoricalIncomeRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of the wrong type, with a message
    // naming the field that failed.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.llTitleTag = Utils.findRequiredViewAsType(source, R.id.llTitleTag, "field 'llTitleTag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalIncomeRecordActivity target = this.target;
    // Bindings can be released only once. A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared on the captured local reference, because this.target was nulled just
    // above.
    target.tvTime = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.rlNoData = null;
    target.llTitleTag = null;
  }
}
