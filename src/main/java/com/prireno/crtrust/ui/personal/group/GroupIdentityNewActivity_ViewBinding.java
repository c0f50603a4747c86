/*
 * Finds the activity's eight required views by id in a source view, assigns them to its fields,
 * and nulls every one on unbind. The one-argument constructor searches the activity's window decor
 * view, and the two-argument one searches any given root. Each lookup fails right away if its id
 * is missing or the view has another class, so the layout must contain all of them.
 */
package com.prireno.crtrust.ui.personal.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class GroupIdentityNewActivity_ViewBinding implements Unbinder {
  private GroupIdentityNewActivity target;

  @UiThread
  public GroupIdentityNewActivity_ViewBinding(GroupIdentityNewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupIdentityNewActivity_ViewBinding(GroupIdentityNewActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_proof, "field 'rv'", RecyclerView.class);
    target.llSelectGroup = Utils.findRequiredViewAsType(source, R.id.llSelectGroup, "field 'llSelectGroup'", LinearLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.llUpload, "field 'llUpload'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvRetrySubmit = Utils.findRequiredViewAsType(source, R.id.tvRetrySubmit, "field 'tvRetrySubmit'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIdentityNewActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llSelectGroup = null;
    target.tvGroupName = null;
    target.llUpload = null;
    target.rlRetry = null;
    target.tvRetrySubmit = null;
    target.tvResult = null;
    target.img = null;
  }
}
