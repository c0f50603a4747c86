/*
 * Connects RedemptionConfirmActivity's view fields and click handlers to its layout and later
 * releases them. The constructor looks up each annotated id in the source view, checks its type
 * and assigns it to the matching activity field. It also gives the contract row and the submit
 * button debouncing listeners that forward to clickShowContract and clickSubmit. unbind reverses
 * this once: it nulls every bound field, removes both listeners and drops its own references, so
 * the activity no longer holds the views.
 */
package com.prireno.crtrust.ui.redemption;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class RedemptionConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private RedemptionConfirmActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View showContractView;
    private View submitView;

    @UiThread
    public RedemptionConfirmActivity_ViewBinding(RedemptionConfirmActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedemptionConfirmActivity_ViewBinding(RedemptionConfirmActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout change shows up here at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tvShareNum, "field 'tvShareNum'", TextView.class);
        target.tvBackType = Utils.findRequiredViewAsType(source, R.id.tvBackType, "field 'tvBackType'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
        target.tvEntrustType = Utils.findRequiredViewAsType(source, R.id.tvEntrustType, "field 'tvEntrustType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.idCardType = Utils.findRequiredViewAsType(source, R.id.idCardType, "field 'idCardType'", TextView.class);
        target.tvIdCardTime = Utils.findRequiredViewAsType(source, R.id.tvIdCardTime, "field 'tvIdCardTime'", TextView.class);
        target.tvIdCardNo = Utils.findRequiredViewAsType(source, R.id.tvIdCardNo, "field 'tvIdCardNo'", TextView.class);
        target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tvBusinessType, "field 'tvBusinessType'", TextView.class);
        target.tvEarnNum = Utils.findRequiredViewAsType(source, R.id.tvEarnNum, "field 'tvEarnNum'", TextView.class);
        target.tvContractNo = Utils.findRequiredViewAsType(source, R.id.tvContractNo, "field 'tvContractNo'", TextView.class);
        target.tvBackCount = Utils.findRequiredViewAsType(source, R.id.tvBackCount, "field 'tvBackCount'", TextView.class);
        target.tvBackOpenDate = Utils.findRequiredViewAsType(source, R.id.tvBackOpenDate, "field 'tvBackOpenDate'", TextView.class);
        target.tvOpenBank = Utils.findRequiredViewAsType(source, R.id.tvOpenBank, "field 'tvOpenBank'", TextView.class);
        target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);

        // The view is looked up once and then cast, so the same instance serves as the field and
        // as the listener host.
        View view = Utils.findRequiredView(source, R.id.rlShowContract, "field 'rlShowContract' and method 'clickShowContract'");
        target.rlShowContract = Utils.castView(view, R.id.rlShowContract, "field 'rlShowContract'", RelativeLayout.class);
        showContractView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a quick double tap calls clickShowContract once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.clickShowContract();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        submitView = view;
        // The same debouncing applies to submit, so a rapid double tap opens the confirmation
        // dialog once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.clickSubmit();
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        RedemptionConfirmActivity target = this.target;
        // A second unbind throws instead of working on views that are already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvShareNum = null;
        target.tvBackType = null;
        target.tvAccountName = null;
        target.tvEntrustType = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.idCardType = null;
        target.tvIdCardTime = null;
        target.tvIdCardNo = null;
        target.tvBusinessType = null;
        target.tvEarnNum = null;
        target.tvContractNo = null;
        target.tvBackCount = null;
        target.tvBackOpenDate = null;
        target.tvOpenBank = null;
        target.tvBankNo = null;
        target.rlShowContract = null;
        target.btnSubmit = null;

        // Removing the listeners breaks the link from the views to the anonymous listener classes,
        // which capture target.
        showContractView.setOnClickListener(null);
        showContractView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
