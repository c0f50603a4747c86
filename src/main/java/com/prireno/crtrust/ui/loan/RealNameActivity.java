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
 * 实名认证：两个标签页，身份证（IdCardFragment）和其他证件（NotIdCardFragment）。
 * ShowType.IdCard 只显示身份证页：更新过期的身份证，或带着订单为财产共有人拍摄身份证。
 */
public class RealNameActivity extends BaseActivity {

    public static final String EXTRA_SHOW_TYPE = "extra.real.name.show.type";
    public static final String EXTRA_ORDER_DETAIL = "extra.real.name.order.detail";

    /**
     * 显示哪些证件页
     */
    public enum ShowType {
        All, IdCard, NotIdCard
    }

    TabLayout tabLayout;
    NoScrollViewPager viewPager;

    /**
     * 两个页面用它注入
     */
    public MainComponent component;
    private ShowType showType;
    private OrderDetail orderDetail;

    public static void start(Context context) {
        start(context, ShowType.All, null);
    }

    public static void start(Context context, ShowType showType, OrderDetail orderDetail) {
        Intent intent = new Intent(context, RealNameActivity.class);
        intent.putExtra(EXTRA_SHOW_TYPE, showType == null ? ShowType.All : showType);
        intent.putExtra(EXTRA_ORDER_DETAIL, orderDetail);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startWithShowType(Context context, ShowType showType, OrderDetail orderDetail) {
        start(context, showType, orderDetail);
    }

    /**
     * 首次实名（个人资料页）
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

        showType = (ShowType) getIntent().getSerializableExtra(EXTRA_SHOW_TYPE);
        if (showType == null) {
            showType = ShowType.All;
        }
        orderDetail = (OrderDetail) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);
        setTitleText(showType == ShowType.IdCard && userSession.isIdentityAuthenticated() && orderDetail == null
                ? "更新身份证" : "实名认证");

        final List<Fragment> fragments = new ArrayList<>();
        if (showType != ShowType.NotIdCard) {
            fragments.add(new IdCardFragment());
            tabLayout.addTab(tabLayout.newTab().setText("身份证"));
        }
        if (showType != ShowType.IdCard) {
            fragments.add(new NotIdCardFragment());
            tabLayout.addTab(tabLayout.newTab().setText("其他证件"));
        }
        // 只有一种证件时不显示标签
        tabLayout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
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
     * 财产共有人流程的订单；其他情况为 null
     */
    public OrderDetail getOrderDetail() {
        return orderDetail;
    }
}
