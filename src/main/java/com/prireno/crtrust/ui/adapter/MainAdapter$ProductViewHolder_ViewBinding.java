/*
 * Fills the thirteen view fields of a product row from the inflated row view by resource id, and
 * nulls them again on unbind. Each lookup is required, so a layout that lacks any id, or holds a
 * view of another type there, fails while the holder is being built. unbind clears the stored
 * holder reference before the fields, so calling it twice throws IllegalStateException rather than
 * passing silently.
 */
package com.prireno.crtrust.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class MainAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.ProductViewHolder holder;

  @UiThread
  public MainAdapter$ProductViewHolder_ViewBinding(MainAdapter.ProductViewHolder holder,
      View source) {
    this.holder = holder;
    holder.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo_product_main, "field 'tvLogo'", TextView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_product_main, "field 'tvName'", TextView.class);
    holder.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_parcent_sift_main, "field 'tvRate'", TextView.class);
    holder.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_public, "field 'tvCategory'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_dates_mian, "field 'tvDate'", TextView.class);
    holder.tvMoneyMin = Utils.findRequiredViewAsType(source, R.id.tv_money_min_main, "field 'tvMoneyMin'", TextView.class);
    // divideLine is a plain View field, so it is looked up without a cast to a specific widget
    // class.
    holder.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    holder.imgRaise = Utils.findRequiredViewAsType(source, R.id.img_raise, "field 'imgRaise'", ImageView.class);
    holder.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    holder.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    holder.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    holder.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    holder.tvFloatRate = Utils.findRequiredViewAsType(source, R.id.tvFloatRate, "field 'tvFloatRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.ProductViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind sees null and throws.
    this.holder = null;

    // Every field set in the constructor is nulled here, so the holder stops referencing the row's
    // views; a field added to one list must be added to the other.
    holder.tvLogo = null;
    holder.tvName = null;
    holder.tvRate = null;
    holder.tvCategory = null;
    holder.tvDate = null;
    holder.tvMoneyMin = null;
    holder.divideLine = null;
    holder.imgRaise = null;
    holder.tvProductType = null;
    holder.tvLabel1 = null;
    holder.tvLabel2 = null;
    holder.tvLabel3 = null;
    holder.tvFloatRate = null;
  }
}
