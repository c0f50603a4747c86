/*
 * Binds the ten views that ChangeCustomManagerActivity uses, looking each up by id in the given
 * root and assigning it to the activity's field. No listeners are attached here, because the
 * activity sets its own click handlers in initContent. unbind nulls the fields and can be called
 * only once.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class ChangeCustomManagerActivity_ViewBinding implements Unbinder {
  private ChangeCustomManagerActivity target;

  @UiThread
  public ChangeCustomManagerActivity_ViewBinding(ChangeCustomManagerActivity target) {
    // Using the decor view as the root means every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCustomManagerActivity_ViewBinding(ChangeCustomManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the declared type, so the
    // activity never proceeds with any of these fields null. The order of the lookups has no
    // effect.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.tvShowServer = Utils.findRequiredViewAsType(source, R.id.tvShowServer, "field 'tvShowServer'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tvSelect4 = Utils.findRequiredViewAsType(source, R.id.tvSelect4, "field 'tvSelect4'", TextView.class);
    target.tvSelect3 = Utils.findRequiredViewAsType(source, R.id.tvSelect3, "field 'tvSelect3'", TextView.class);
    target.tvSelect2 = Utils.findRequiredViewAsType(source, R.id.tvSelect2, "field 'tvSelect2'", TextView.class);
    target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tvSelect1, "field 'tvSelect1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCustomManagerActivity target = this.target;
    // A second call throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout1 = null;
    target.tvShowServer = null;
    target.layout2 = null;
    target.tvManager = null;
    target.tvSubmit = null;
    target.edit = null;
    target.tvSelect4 = null;
    target.tvSelect3 = null;
    target.tvSelect2 = null;
    target.tvSelect1 = null;
  }
}
