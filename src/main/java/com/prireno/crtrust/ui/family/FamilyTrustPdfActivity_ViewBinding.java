/*
 * Looks up the PDF view and the submit text view, stores them in the activity's fields, and routes
 * submit clicks to its click method through a debouncing listener. unbind reverses all of this.
 */
package com.prireno.crtrust.ui.family;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.prireno.crtrust.R;

public class FamilyTrustPdfActivity_ViewBinding implements Unbinder {
  private FamilyTrustPdfActivity target;

  private View submitView;

  @UiThread
  public FamilyTrustPdfActivity_ViewBinding(FamilyTrustPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyTrustPdfActivity_ViewBinding(final FamilyTrustPdfActivity target, View source) {
    this.target = target;

    View view;
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // One lookup serves both the tvSubmit field and the click handler; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'click'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is nulled. A repeat
    // call throws.
    FamilyTrustPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
