/*
 * Looks up a proof image row's picture view and delete control by id in the row view, assigns them
 * to the image holder's fields, and nulls them on unbind. Binding must come first, and unbinding
 * twice throws because the target is cleared on the first call.
 */
package com.prireno.crtrust.ui.personal.group;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class GroupIdentityNewActivity$ImageAdpter$ImageViewHolder_ViewBinding implements Unbinder {
  private GroupIdentityNewActivity.ImageAdpter.ImageViewHolder target;

  @UiThread
  public GroupIdentityNewActivity$ImageAdpter$ImageViewHolder_ViewBinding(GroupIdentityNewActivity.ImageAdpter.ImageViewHolder target,
                                                                          View source) {
    this.target = target;

    target.proofImageView = Utils.findRequiredViewAsType(source, R.id.imv_proof, "field 'proofImageView'", ImageView.class);
    // Bound as a plain View with no type check, since the holder only attaches a click listener to
    // it.
    target.deleteView = Utils.findRequiredView(source, R.id.imv_proof_delete, "field 'deleteView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIdentityNewActivity.ImageAdpter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proofImageView = null;
    target.deleteView = null;
  }
}
