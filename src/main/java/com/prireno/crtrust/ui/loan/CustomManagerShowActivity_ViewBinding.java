/*
 * Binds CustomManagerShowActivity's portrait image and five text views and sends debounced clicks
 * on bt_submit to next(). Lookups throw if an id is missing or the view has the wrong class.
 * unbind clears the fields, detaches the listener and refuses a second call.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class CustomManagerShowActivity_ViewBinding implements Unbinder {
  private CustomManagerShowActivity target;

  /**
   * Kept only so unbind can remove the submit listener; the activity has no field for this button.
   */
  private View viewSubmit;

  @UiThread
  public CustomManagerShowActivity_ViewBinding(CustomManagerShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomManagerShowActivity_ViewBinding(final CustomManagerShowActivity target, View source) {
    this.target = target;

    View view;
    // The field imageView is bound to the id img_portrait, so the field name and the id name
    // differ.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexCustom = Utils.findRequiredViewAsType(source, R.id.tv_sex_custom, "field 'tvSexCustom'", TextView.class);
    target.tvDepartmentCustom = Utils.findRequiredViewAsType(source, R.id.tv_department_custom, "field 'tvDepartmentCustom'", TextView.class);
    target.tvPhoneCustom = Utils.findRequiredViewAsType(source, R.id.tv_phone_custom, "field 'tvPhoneCustom'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'next'");
    viewSubmit = view;
    // Debouncing drops further clicks until a re-enable posted to the main thread runs, so a
    // double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomManagerShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind throw at the null check above.
    this.target = null;

    target.imageView = null;
    target.tvName = null;
    target.tvSexCustom = null;
    target.tvDepartmentCustom = null;
    target.tvPhoneCustom = null;
    target.tvTips = null;

    // Detaches the listener whose anonymous class holds target.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
