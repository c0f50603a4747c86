/*
 * Finds the bottom list row's add image and submit button in its item view, and clears both on
 * unbind. The constructor does the lookups. unbind must come after it and may run only once.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class UploadProofActivity$ImageAdpter$BottomViewHolder_ViewBinding implements Unbinder {
  private UploadProofActivity.ImageAdpter.BottomViewHolder target;

  @UiThread
  public UploadProofActivity$ImageAdpter$BottomViewHolder_ViewBinding(UploadProofActivity.ImageAdpter.BottomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be in the inflated row and casts the view to the given widget
    // type. The quoted text names the field in the failure message.
    target.addImv = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'addImv'", ImageView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_proof_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadProofActivity.ImageAdpter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImv = null;
    target.btSubmit = null;
  }
}
