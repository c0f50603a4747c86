/*
 * Hosts the order screen: a NoScrollViewPager holding ProceedOrderFragment, FinishOrderFragment
 * and CancelOrderFragment, kept in step with a CommonTabLayout. initContent builds the Dagger
 * component and keeps it in the public activityComponent field, which the fragments read to inject
 * themselves. It then registers the RxEventPresenter, sets the title and builds the pager and
 * tabs. Tab taps move the pager; page changes move the tab and record currentPosition. Group
 * events open a risk-order dialog, and the bottom button calls Navigator.openOfflineOrder.
 */
package com.prireno.crtrust.ui.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.presenter.RxEventPresenter;
import app.presenter.RxEventView;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.component.MainComponent;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.adapter2.TitleOnlyTabEntity;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import app.event.model.GroupHolder;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;
import com.veltanix.module.core.ui.tablayout.listener.OnTabSelectListener;
import com.veltanix.module.core.ui.tablayout.listener.TabEntity;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderListActivity extends BaseActivity implements RxEventView {
    /**
     * Created with the activity; their order in initView fixes page indexes 0, 1 and 2, which tab
     * positions map to directly.
     */
    private final ProceedOrderFragment proceedFragment = new ProceedOrderFragment();
    private final FinishOrderFragment finishFragment = new FinishOrderFragment();
    private final CancelOrderFragment cancelFragment = new CancelOrderFragment();
    @Inject
    RxEventPresenter presenter;
    @BindView((R.id.vp_order))
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout_order)
    CommonTabLayout tabLayout;
    /**
     * Set in initContent before initView adds the fragments. The fragments cast getActivity() to
     * this class and read this field to inject themselves.
     */
    public MainComponent activityComponent;
    public int currentPosition;


    private void initTabs() {
        // Titles must stay in the same order as the fragment list in initView, because a tab
        // position is passed straight to setCurrentItem.
        int[] mTitlesRes = {
                R.string.order_process,
                R.string.order_finish,
                R.string.order_cancle,
        };
        ArrayList<TabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitlesRes.length; i++) {
            int mTitleRes = mTitlesRes[i];
            mTabEntities.add(new TitleOnlyTabEntity(getString(mTitleRes)));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setCurrentTab(0);
    }

    private void initView() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(proceedFragment);
        list.add(finishFragment);
        list.add(cancelFragment);
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), list);
        // With three pages, a limit of 3 keeps all of them created while swiping between tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(fragmentListAdapter);
        initTabs();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keep the selected tab in step with the swiped page
                if (tabLayout != null && tabLayout.getCurrentTab() != position) {
                    tabLayout.setCurrentTab(position);
                }
                // Recorded on every selection, including when the tab already matched and no
                // setCurrentTab call was needed.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected MainComponent getComponent() {
        return activityComponent;
    }


    @Override
    public void onGroupEvent(GroupHolder event) {
        showRiskOrderDialog(event, this);
    }

    @Override
    protected void onDownClicked() {
        super.onDownClicked();
        Navigator.openOfflineOrder(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The component is kept after this activity's own injection so that the child fragments
        // can inject from it.
        activityComponent = DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build();
        activityComponent.injectOrderList(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleRes(R.string.mine_order);
        initView();
        setBottomButtonText("线下订单");
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order;
    }
}
