/*
 * Binds the thirteen child views of a product row into ProductAdapterFinance.ProductViewHolder and
 * clears them on unbind. Lookup happens once for each holder, in the constructor. unbind drops the
 * holder reference first and then nulls each field, so a second unbind throws and the holder must
 * not be filled with data afterwards.
 */
package com.prireno.crtrust.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class ProductAdapterFinance$ProductViewHolder_ViewBinding implements Unbinder {
  private ProductAdapterFinance.ProductViewHolder target;

  @UiThread
  public ProductAdapterFinance$ProductViewHolder_ViewBinding(
      ProductAdapterFinance.ProductViewHolder target, View source) {
    this.target = target;

    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo_product_main, "field 'tvLogo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_product_main, "field 'tvName'", TextView.class);
    // The rate field reads the view with id tv_parcent_sift_main and the date field tv_dates_mian;
    // these ids must match the layout exactly as spelled.
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_parcent_sift_main, "field 'tvRate'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_public, "field 'tvCategory'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_dates_mian, "field 'tvDate'", TextView.class);
    target.tvMoneyMin = Utils.findRequiredViewAsType(source, R.id.tv_money_min_main, "field 'tvMoneyMin'", TextView.class);
    // divideLine is fetched as a plain View with no cast, so a view of any type under that id is
    // accepted.
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    target.imgRaise = Utils.findRequiredViewAsType(source, R.id.img_raise, "field 'imgRaise'", ImageView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    // A missing or wrongly typed view under any of these ids throws at construction rather than
    // leaving the field null.
    target.tvFloatRate = Utils.findRequiredViewAsType(source, R.id.tvFloatRate, "field 'tvFloatRate'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    ProductAdapterFinance.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogo = null;
    target.tvName = null;
    target.tvRate = null;
    target.tvCategory = null;
    target.tvDate = null;
    target.tvMoneyMin = null;
    target.divideLine = null;
    target.imgRaise = null;
    target.tvProductType = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvFloatRate = null;
  }
}
