/*
 * Fills AssetCertificateActivity's five view fields and routes taps on tvSubmit and tvPdfDef to
 * submit and pdfDef through debouncing listeners. The two clickable views are kept in fields so
 * unbind can remove their listeners as well as clear the activity's fields.
 */
package com.prireno.crtrust.ui.keytab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class AssetCertificateActivity_ViewBinding implements Unbinder {
    private AssetCertificateActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View viewSubmit;
    private View viewPdfDef;

    @UiThread
    public AssetCertificateActivity_ViewBinding(AssetCertificateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetCertificateActivity_ViewBinding(final AssetCertificateActivity target, View source) {
        this.target = target;

        View view;
        target.layoutNoRecord = Utils.findRequiredViewAsType(source, R.id.layoutNoRecord, "field 'layoutNoRecord'", RelativeLayout.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        // Found as a plain View first because it is both cast into the field and given a listener;
        // the text names the field and method in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'submit'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps, so a double tap
        // cannot start submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPdfDef, "field 'tvPdfDef' and method 'pdfDef'");
        target.tvPdfDef = Utils.castView(view, R.id.tvPdfDef, "field 'tvPdfDef'", TextView.class);
        viewPdfDef = view;
        // Taps reach pdfDef, which handles its own real-name and permission checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pdfDef();
            }
        });
        target.tvShowList = Utils.findRequiredViewAsType(source, R.id.tvShowList, "field 'tvShowList'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetCertificateActivity target = this.target;
        // A second unbind throws because the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutNoRecord = null;
        target.recycle = null;
        target.tvSubmit = null;
        target.tvPdfDef = null;
        target.tvShowList = null;

        // Removing the listeners drops their captured reference to the activity, which would
        // otherwise stay reachable from these views.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewPdfDef.setOnClickListener(null);
        viewPdfDef = null;
    }
}
