/*
 * Binds the PDF viewer and the submit text view of the contract PDF screen into a
 * ContractPdfActivity, and clears both on unbind.
 */
package com.prireno.crtrust.ui.contract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.prireno.crtrust.R;

public final class ContractPdfActivity_ViewBinding implements Unbinder {
    private ContractPdfActivity target;

    @UiThread
    public ContractPdfActivity_ViewBinding(ContractPdfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractPdfActivity_ViewBinding(ContractPdfActivity target, View source) {
        this.target = target;

        // Both views are required: a missing id or a view of another type throws here, before the
        // activity can use them.
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        ContractPdfActivity target = this.target;
        // Clearing target first means a repeated unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
        target.tvSubmit = null;
    }
}
