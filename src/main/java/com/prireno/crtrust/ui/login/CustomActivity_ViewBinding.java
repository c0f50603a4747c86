/*
 * Binds CustomActivity's annotated view fields to their layout views by id using ButterKnife's
 * required-view lookup, and clears them again on unbind. A lookup fails if a required id is
 * missing from the layout or has the wrong type. The quoted field description is used in that
 * failure message.
 */
package com.prireno.crtrust.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;

public class CustomActivity_ViewBinding implements Unbinder {

  private CustomActivity target;

  @UiThread
  public CustomActivity_ViewBinding(CustomActivity target) {
    // Uses the activity's decor view as the root for the lookups, so every id must be present in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomActivity_ViewBinding(CustomActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_login, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_login, "field 'tabLayout'", CommonTabLayout.class);

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_logo_custom, "field 'imageView'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutKeyboard = Utils.findRequiredViewAsType(source, R.id.login_layout_keyboard, "field 'layoutKeyboard'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  /**
   * Can run only once per binding: the first call nulls target, and any later call throws
   * IllegalStateException instead of touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference before clearing the fields is what makes a repeat unbind detectable.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.imageView = null;
    target.layoutContent = null;
    target.layoutKeyboard = null;
    target.layoutRoot = null;

  }
}
