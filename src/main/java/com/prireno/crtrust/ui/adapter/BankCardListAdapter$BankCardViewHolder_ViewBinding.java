/*
 * Binds the five views of a bank card row to the holder's fields when it is constructed, and sets
 * them back to null on unbind so the holder no longer refers to those views.
 */
package com.prireno.crtrust.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Keeps the holder it filled so that unbind can clear the same fields later; a null target means
 * unbind has already run.
 */
public class BankCardListAdapter$BankCardViewHolder_ViewBinding implements Unbinder {
  private BankCardListAdapter.BankCardViewHolder target;

  @UiThread
  public BankCardListAdapter$BankCardViewHolder_ViewBinding(BankCardListAdapter.BankCardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to be present in the row layout with the given type, and the
    // quoted field name is passed in for ButterKnife's error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_code, "field 'code'", TextView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default_bankcard, "field 'imgDefault'", ImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.imvSelect = Utils.findRequiredViewAsType(source, R.id.imv_selected, "field 'imvSelect'", ImageView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    BankCardListAdapter.BankCardViewHolder target = this.target;
    // Unbind works only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
    target.imgDefault = null;
    target.imgLogo = null;
    target.imvSelect = null;
  }
}
