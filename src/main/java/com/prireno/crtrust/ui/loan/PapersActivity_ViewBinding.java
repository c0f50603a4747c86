/*
 * Connects PapersActivity's seven TextView fields to views found by id under a source view. The
 * one-argument constructor uses the activity window's decor view as that source. Each lookup is
 * required, so a missing id or a wrong type throws with the quoted field description. unbind nulls
 * every field and throws if it is called twice.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class PapersActivity_ViewBinding implements Unbinder {
  private PapersActivity target;

  @UiThread
  public PapersActivity_ViewBinding(PapersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PapersActivity_ViewBinding(PapersActivity target, View source) {
    this.target = target;

    target.tvNamePapers = Utils.findRequiredViewAsType(source, R.id.tv_name_papers, "field 'tvNamePapers'", TextView.class);
    target.tvIdcardPapers = Utils.findRequiredViewAsType(source, R.id.tv_idcard_papers, "field 'tvIdcardPapers'", TextView.class);
    target.tvDataPapers = Utils.findRequiredViewAsType(source, R.id.tv_data_papers, "field 'tvDataPapers'", TextView.class);
    target.tvAddressPapers = Utils.findRequiredViewAsType(source, R.id.tv_address_papers, "field 'tvAddressPapers'", TextView.class);
    target.tvIdcardType = Utils.findRequiredViewAsType(source, R.id.tv_idcard_type, "field 'tvIdcardType'", TextView.class);
    // The tv_no_tips view is bound to the field named tips, so the id and the field name differ.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tv_no_tips, "field 'tips'", TextView.class);
    target.tv_mechanism = Utils.findRequiredViewAsType(source, R.id.tv_mechanism, "field 'tv_mechanism'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PapersActivity target = this.target;
    // A null target marks the bindings as already cleared. A second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamePapers = null;
    target.tvIdcardPapers = null;
    target.tvDataPapers = null;
    target.tvAddressPapers = null;
    target.tvIdcardType = null;
    target.tips = null;
    target.tv_mechanism = null;
  }
}
