/*
 * Hosts the real-name verification pages in a pager. The ShowType extra decides which document
 * fragments are built, and one tab is added per fragment in the same order, so a tab's position is
 * its page index. Callers go through start, which turns a null ShowType into All and forwards an
 * optional order. initContent builds the Dagger component first, keeps it in a public field, then
 * reads both extras back; getShowType and getOrderDetail expose them.
 */
package com.prireno.crtrust.ui.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.component.MainComponent;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.veltanix.module.core.data.api.model.OrderDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Real-name verification with two tabs: ID card (IdCardFragment) and other documents (NotIdCardFragment).
 * ShowType.IdCard shows only the ID card tab: to renew an expired ID card, or, with an order, for a
 * property co-owner's ID card.
 */
public class RealNameActivity extends BaseActivity {

    public static final String EXTRA_SHOW_TYPE = "extra.real.name.show.type";
    public static final String EXTRA_ORDER_DETAIL = "extra.real.name.order.detail";

    /**
     * Which document tabs to show
     */
    public enum ShowType {
        All, IdCard, NotIdCard
    }

    TabLayout tabLayout;
    NoScrollViewPager viewPager;

    /**
     * Used by both tabs for injection
     */
    public MainComponent component;
    private ShowType showType;
    private OrderDetail orderDetail;

    public static void start(Context context) {
        start(context, ShowType.All, null);
    }

    /**
     * Starting from a non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK
     * because there is no calling task to join. An Activity caller stays in its own task.
     */
    public static void start(Context context, ShowType showType, OrderDetail orderDetail) {
        Intent intent = new Intent(context, RealNameActivity.class);
        intent.putExtra(EXTRA_SHOW_TYPE, showType == null ? ShowType.All : showType);
        intent.putExtra(EXTRA_ORDER_DETAIL, orderDetail);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as start with the same three arguments; a null showType still becomes All.
     */
    public static void startWithShowType(Context context, ShowType showType, OrderDetail orderDetail) {
        start(context, showType, orderDetail);
    }

    /**
     * First real-name verification (from the profile screen)
     */
    public static void launch(Activity activity) {
        start(activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        component = DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build();
        component.injectRealName(this);

        // A missing extra, for example from an intent not built by start, falls back to All. That
        // is the same default start gives a null argument.
        showType = (ShowType) getIntent().getSerializableExtra(EXTRA_SHOW_TYPE);
        if (showType == null) {
            showType = ShowType.All;
        }
        orderDetail = (OrderDetail) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);
        // The renewal title is used only when all three hold: ID-card-only, already authenticated,
        // and no order. An IdCard launch with an order is the co-owner flow and keeps the generic
        // title.
        setTitleText(showType == ShowType.IdCard && userSession.isIdentityAuthenticated() && orderDetail == null
                ? "更新身份证" : "实名认证");

        // Fragments and tabs are added in the same order, so tab i always maps to page i. With
        // IdCard only the ID card page exists; with NotIdCard only the other-documents page
        // exists.
        final List<Fragment> fragments = new ArrayList<>();
        if (showType != ShowType.NotIdCard) {
            fragments.add(new IdCardFragment());
            tabLayout.addTab(tabLayout.newTab().setText("身份证"));
        }
        if (showType != ShowType.IdCard) {
            fragments.add(new NotIdCardFragment());
            tabLayout.addTab(tabLayout.newTab().setText("其他证件"));
        }
        // No tabs when there is only one document type
        tabLayout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count (at most 2), so neither page is torn down when switching
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public ShowType getShowType() {
        return showType;
    }

    /**
     * Order of the property co-owner flow, otherwise null
     */
    public OrderDetail getOrderDetail() {
        return orderDetail;
    }
}
