/*
 * Binds the activity's views for Butter Knife: the constructor finds each view under a root view,
 * stores it in the matching activity field, and routes clicks from four views to the activity's
 * click method through debouncing listeners. unbind undoes this, clearing the activity's view
 * fields and detaching the listeners. The one-argument constructor uses the window's decor view as
 * the root, so the activity's content must already be set.
 */
package com.prireno.crtrust.ui.personal.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;

public class PropertyListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; null marks the bindings as already cleared.
     */
    private PropertyListActivity target;

    /**
     * The four click targets are held only so unbind can remove their listeners.
     */
    private View view7f090107;
    private View view7f0900ae;
    private View view7f090210;
    private View view7f090349;

    @UiThread
    public PropertyListActivity_ViewBinding(PropertyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyListActivity_ViewBinding(final PropertyListActivity target, View source) {
        this.target = target;

        target.appBar = Utils.findRequiredViewAsType(source, R.id.property_app_bar, "field 'appBar'", AppBarLayout.class);
        View view;
        // Views that are both fields and click targets are fetched once as a plain View, cast into
        // the field, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.personal_img_eye, "field 'imgEye' and method 'click'");
        target.imgEye = Utils.castView(view, R.id.personal_img_eye, "field 'imgEye'", ImageView.class);
        view7f090107 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before passing the view to the
        // activity's click method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvAllProperty = Utils.findRequiredViewAsType(source, R.id.tv_all_property, "field 'tvAllProperty'", TextView.class);
        target.tvAllEarnings = Utils.findRequiredViewAsType(source, R.id.tv_all_earnings, "field 'tvAllEarnings'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgCashHint, "field 'imgCashHint' and method 'click'");
        target.imgCashHint = Utils.castView(view, R.id.imgCashHint, "field 'imgCashHint'", ImageView.class);
        view7f090210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvUnderWayMoney = Utils.findRequiredViewAsType(source, R.id.tvUnderWayMoney, "field 'tvUnderWayMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutUnderWay, "field 'layoutUnderWay' and method 'click'");
        target.layoutUnderWay = Utils.castView(view, R.id.layoutUnderWay, "field 'layoutUnderWay'", RelativeLayout.class);
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.property_viewpager, "field 'viewPager'", NoScrollViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.property_tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        // The search view has no field in the activity; it is kept only for its listener.
        view = Utils.findRequiredView(source, R.id.toSearch, "method 'click'");
        view7f090349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBar = null;
        target.imgEye = null;
        target.tvAllProperty = null;
        target.tvAllEarnings = null;
        target.imgCashHint = null;
        target.tvUnderWayMoney = null;
        target.layoutUnderWay = null;
        target.viewPager = null;
        target.tabLayout = null;

        view7f090107.setOnClickListener(null);
        view7f090107 = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
    }
}
