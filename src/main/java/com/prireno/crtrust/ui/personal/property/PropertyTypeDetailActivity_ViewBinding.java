/*
 * ButterKnife binding for PropertyTypeDetailActivity. The constructor looks up each view by id
 * under one root view, writes it into the activity's field, and wires seven clickable views to
 * activity methods through DebouncingOnClickListener. It also keeps its own references to those
 * seven views, because unbind must clear their listeners after it has nulled the activity's
 * fields. Lookups run in the order written, so a missing or mistyped view stops binding at that
 * point, with the earlier fields already set. Unbinding works once: a second call throws.
 */
package com.prireno.crtrust.ui.personal.property;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Binds the holding detail's views and routes the clickable ones to their handlers; imgCashHint
 * and tvMoreHolding share click(View), which switches on the view id.
 */
public class PropertyTypeDetailActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a second unbind is detected.
     */
    private PropertyTypeDetailActivity target;
    /**
     * Only the views that get a listener are kept here, so unbind can remove those listeners.
     * Views without a listener need no field in the binding.
     */
    private View viewRlxxpl;
    private View viewBtnBack;
    private View viewBtnBuy;
    private View viewImgCashHint;
    private View viewRlJyjl;
    private View viewTvMoreHolding;
    private View viewRlShowContract;

    @UiThread
    public PropertyTypeDetailActivity_ViewBinding(PropertyTypeDetailActivity target) {
        // Uses the window's decor view as the root, so every id below must be found somewhere
        // under the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyTypeDetailActivity_ViewBinding(final PropertyTypeDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is not found. The quoted text
        // goes into that error message and names both the field and the handler that depend on
        // this view.
        view = Utils.findRequiredView(source, R.id.rlxxpl, "field 'rlxxpl' and method 'contractClick'");
        // castView throws if the view found under this id is not a RelativeLayout.
        target.rlxxpl = Utils.castView(view, R.id.rlxxpl, "field 'rlxxpl'", RelativeLayout.class);
        viewRlxxpl = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click has
        // been released. Its gate is shared by all debouncing listeners, so a quick second tap on
        // this view or on any other bound view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured final target, not this.target, so the listener holds
                // the activity until unbind removes it.
                target.contractClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'btnBack'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBack();
            }
        });
        // Views without a handler are found and cast in one step by findRequiredViewAsType, which
        // throws in the same way when the id is absent or the type is wrong.
        target.swipe_order_detail = Utils.findRequiredViewAsType(source, R.id.swipe_order_detail, "field 'swipe_order_detail'", SwipeRefreshLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        target.tvNavCount = Utils.findRequiredViewAsType(source, R.id.tvNavCount, "field 'tvNavCount'", TextView.class);
        target.tvCcCount = Utils.findRequiredViewAsType(source, R.id.tvCcCount, "field 'tvCcCount'", TextView.class);
        target.tvCy = Utils.findRequiredViewAsType(source, R.id.tvCy, "field 'tvCy'", TextView.class);
        target.tvCc = Utils.findRequiredViewAsType(source, R.id.tvCc, "field 'tvCc'", TextView.class);
        target.llFenE = Utils.findRequiredViewAsType(source, R.id.llFenE, "field 'llFenE'", LinearLayout.class);
        target.tvFenECount = Utils.findRequiredViewAsType(source, R.id.tvFenECount, "field 'tvFenECount'", TextView.class);
        target.llNav = Utils.findRequiredViewAsType(source, R.id.llNav, "field 'llNav'", LinearLayout.class);
        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tvNavTitle, "field 'tvNavTitle'", TextView.class);
        target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", LinearLayout.class);
        // btnBuy is looked up after the plain views above. If any of them is missing, binding has
        // already thrown and btnBuy never gets its listener.
        view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'btnBuyClick'");
        target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
        viewBtnBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBuyClick();
            }
        });
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
        target.tvType1Value = Utils.findRequiredViewAsType(source, R.id.tvType1Value, "field 'tvType1Value'", TextView.class);
        target.tvValueTag1 = Utils.findRequiredViewAsType(source, R.id.tvValueTag1, "field 'tvValueTag1'", TextView.class);
        target.tvValueTag2 = Utils.findRequiredViewAsType(source, R.id.tvValueTag2, "field 'tvValueTag2'", TextView.class);
        target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tvType3, "field 'tvType3'", TextView.class);
        target.tvType3Value = Utils.findRequiredViewAsType(source, R.id.tvType3Value, "field 'tvType3Value'", TextView.class);
        target.tvValueTag3 = Utils.findRequiredViewAsType(source, R.id.tvValueTag3, "field 'tvValueTag3'", TextView.class);
        target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tvType4, "field 'tvType4'", TextView.class);
        target.tvType4Value = Utils.findRequiredViewAsType(source, R.id.tvType4Value, "field 'tvType4Value'", TextView.class);
        target.tvContractNo = Utils.findRequiredViewAsType(source, R.id.tvContractNo, "field 'tvContractNo'", TextView.class);
        target.tvContractCount = Utils.findRequiredViewAsType(source, R.id.tvContractCount, "field 'tvContractCount'", TextView.class);
        target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tvBuyTime, "field 'tvBuyTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
        target.recycleViewHolding = Utils.findRequiredViewAsType(source, R.id.recycleViewHolding, "field 'recycleViewHolding'", RecyclerView.class);
        // imgCashHint's handler takes the clicked view as an argument, unlike the single-purpose
        // handlers.
        view = Utils.findRequiredView(source, R.id.imgCashHint, "field 'imgCashHint' and method 'click'");
        target.imgCashHint = Utils.castView(view, R.id.imgCashHint, "field 'imgCashHint'", ImageView.class);
        viewImgCashHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so click sees which of its two sources fired.
                target.click(p0);
            }
        });
        target.tvTitleTag3 = Utils.findRequiredViewAsType(source, R.id.tvTitleTag3, "field 'tvTitleTag3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlJyjl, "field 'rlJyjl' and method 'findTransactionFlow'");
        target.rlJyjl = Utils.castView(view, R.id.rlJyjl, "field 'rlJyjl'", RelativeLayout.class);
        viewRlJyjl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findTransactionFlow();
            }
        });
        target.layoutRecycleHolding = Utils.findRequiredViewAsType(source, R.id.layoutRecycleHolding, "field 'layoutRecycleHolding'", LinearLayout.class);
        // A second source for click. It gets its own listener instance, but both instances call
        // the same method and pass their own view.
        view = Utils.findRequiredView(source, R.id.tvMoreHolding, "field 'tvMoreHolding' and method 'click'");
        target.tvMoreHolding = Utils.castView(view, R.id.tvMoreHolding, "field 'tvMoreHolding'", TextView.class);
        viewTvMoreHolding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The last lookup. All earlier views must resolve before rlShowContract gets its listener.
        view = Utils.findRequiredView(source, R.id.rlShowContract, "field 'rlShowContract' and method 'showContract'");
        target.rlShowContract = Utils.castView(view, R.id.rlShowContract, "field 'rlShowContract'", RelativeLayout.class);
        viewRlShowContract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showContract();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyTypeDetailActivity target = this.target;
        // A second unbind throws instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so from here on the binding holds no reference to the activity.
        this.target = null;

        // Every bound field is nulled, clickable or not. Activity code that reads these fields
        // after unbind gets null.
        target.rlxxpl = null;
        target.btnBack = null;
        target.swipe_order_detail = null;
        target.tvTitleName = null;
        target.tvNavCount = null;
        target.tvCcCount = null;
        target.tvCy = null;
        target.tvCc = null;
        target.llFenE = null;
        target.tvFenECount = null;
        target.llNav = null;
        target.tvNavTitle = null;
        target.rlBtn = null;
        target.btnBuy = null;
        target.tvType1 = null;
        target.tvType1Value = null;
        target.tvValueTag1 = null;
        target.tvValueTag2 = null;
        target.tvType3 = null;
        target.tvType3Value = null;
        target.tvValueTag3 = null;
        target.tvType4 = null;
        target.tvType4Value = null;
        target.tvContractNo = null;
        target.tvContractCount = null;
        target.tvBuyTime = null;
        target.tvName = null;
        target.tvBankName = null;
        target.tvBankNo = null;
        target.recycleViewHolding = null;
        target.imgCashHint = null;
        target.tvTitleTag3 = null;
        target.rlJyjl = null;
        target.layoutRecycleHolding = null;
        target.tvMoreHolding = null;
        target.rlShowContract = null;

        // Listeners are removed through the views kept here, because the activity's fields were
        // already nulled above. Each anonymous listener held the activity, so this removes the
        // view's reference to it.
        viewRlxxpl.setOnClickListener(null);
        viewRlxxpl = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnBuy.setOnClickListener(null);
        viewBtnBuy = null;
        viewImgCashHint.setOnClickListener(null);
        viewImgCashHint = null;
        viewRlJyjl.setOnClickListener(null);
        viewRlJyjl = null;
        viewTvMoreHolding.setOnClickListener(null);
        viewTvMoreHolding = null;
        viewRlShowContract.setOnClickListener(null);
        viewRlShowContract = null;
    }
}
