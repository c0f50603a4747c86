/*
 * Binds and clears WebViewPdfActivity's pdfView: the constructor looks up R.id.pdfView in the
 * given view and unbind nulls the field.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.prireno.crtrust.R;

public class WebViewPdfActivity_ViewBinding implements Unbinder {
    private WebViewPdfActivity target;

    @UiThread public WebViewPdfActivity_ViewBinding(WebViewPdfActivity target) {
        // Without an explicit root, the window's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public WebViewPdfActivity_ViewBinding(WebViewPdfActivity target, View source) {
        this.target = target;

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override @CallSuper public void unbind() {
        WebViewPdfActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
    }
}
