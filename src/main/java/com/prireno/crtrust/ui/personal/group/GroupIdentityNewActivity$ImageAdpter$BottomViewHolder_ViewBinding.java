/*
 * Looks up the footer row's add-image view and submit button by id in the row view, assigns them
 * to the footer holder's fields, and clears them again on unbind. The constructor must run before
 * unbind, and a second unbind throws because the target reference is already gone.
 */
package com.prireno.crtrust.ui.personal.group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class GroupIdentityNewActivity$ImageAdpter$BottomViewHolder_ViewBinding implements Unbinder {
  private GroupIdentityNewActivity.ImageAdpter.BottomViewHolder target;

  @UiThread
  public GroupIdentityNewActivity$ImageAdpter$BottomViewHolder_ViewBinding(GroupIdentityNewActivity.ImageAdpter.BottomViewHolder target,
                                                                           View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not of the
    // given class; the quoted text names the field in that error.
    target.addImv = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'addImv'", ImageView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_proof_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIdentityNewActivity.ImageAdpter.BottomViewHolder target = this.target;
    // Because this.target is nulled just below, unbind works only once and any later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImv = null;
    target.btSubmit = null;
  }
}
