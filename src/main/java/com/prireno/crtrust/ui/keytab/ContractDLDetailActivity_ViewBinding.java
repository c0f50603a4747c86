/*
 * Fills ContractDLDetailActivity's three contract label fields and routes taps on any of them to
 * its click(TextView) method through debouncing listeners. Each clickable view is also kept in its
 * own field so unbind can remove its listener as well as clear the activity's fields.
 */
package com.prireno.crtrust.ui.keytab;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class ContractDLDetailActivity_ViewBinding implements Unbinder {
    private ContractDLDetailActivity target;

    /**
     * Held only so unbind can detach each label's click listener.
     */
    private View viewContract1;
    private View viewContract2;
    private View viewContract3;

    @UiThread
    public ContractDLDetailActivity_ViewBinding(ContractDLDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractDLDetailActivity_ViewBinding(final ContractDLDetailActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first because it is both cast into the field and given a listener;
        // the text names the field and method if the id is missing.
        view = Utils.findRequiredView(source, R.id.tvContract1, "field 'tvContract1' and method 'click'");
        target.tvContract1 = Utils.castView(view, R.id.tvContract1, "field 'tvContract1'", TextView.class);
        viewContract1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam casts the tapped view to TextView, so click receives the exact label
                // tapped and reads that label's tag.
                target.click(Utils.castParam(v, "doClick", 0, "click", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tvContract2, "field 'tvContract2' and method 'click'");
        target.tvContract2 = Utils.castView(view, R.id.tvContract2, "field 'tvContract2'", TextView.class);
        viewContract2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(Utils.castParam(v, "doClick", 0, "click", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tvContract3, "field 'tvContract3' and method 'click'");
        target.tvContract3 = Utils.castView(view, R.id.tvContract3, "field 'tvContract3'", TextView.class);
        viewContract3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(Utils.castParam(v, "doClick", 0, "click", 0, TextView.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractDLDetailActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding the views after unbinding.
        target.tvContract1 = null;
        target.tvContract2 = null;
        target.tvContract3 = null;

        // Each listener captures the activity, so removing it breaks the view's link back to the
        // activity.
        viewContract1.setOnClickListener(null);
        viewContract1 = null;
        viewContract2.setOnClickListener(null);
        viewContract2 = null;
        viewContract3.setOnClickListener(null);
        viewContract3 = null;
    }
}
