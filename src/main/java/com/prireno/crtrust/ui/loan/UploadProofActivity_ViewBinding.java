/*
 * Binds the upload screen's list and its detail link. The constructor finds the RecyclerView and
 * gives the link a click handler that calls navigateToDetail, and unbind drops both.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class UploadProofActivity_ViewBinding implements Unbinder {
  private UploadProofActivity target;

  private View detailView;

  @UiThread
  public UploadProofActivity_ViewBinding(UploadProofActivity target) {
    // Without an explicit root view, the window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadProofActivity_ViewBinding(final UploadProofActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_proof, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_proof_detail, "method 'navigateToDetail'");
    detailView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap calls
    // navigateToDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadProofActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // The listener is detached before the reference is dropped, so the view no longer holds the
    // activity through the anonymous class.
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
