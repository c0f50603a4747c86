/*
 * Finds an image row's thumbnail and delete control in its item view by id, and clears both fields
 * on unbind.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class UploadProofActivity$ImageAdpter$ImageViewHolder_ViewBinding implements Unbinder {
  private UploadProofActivity.ImageAdpter.ImageViewHolder target;

  @UiThread
  public UploadProofActivity$ImageAdpter$ImageViewHolder_ViewBinding(UploadProofActivity.ImageAdpter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.proofImageView = Utils.findRequiredViewAsType(source, R.id.imv_proof, "field 'proofImageView'", ImageView.class);
    // The delete control is bound as a plain View, so any widget type with that id fits.
    target.deleteView = Utils.findRequiredView(source, R.id.imv_proof_delete, "field 'deleteView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadProofActivity.ImageAdpter.ImageViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proofImageView = null;
    target.deleteView = null;
  }
}
