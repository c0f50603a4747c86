/*
 * Hosts the offline order screen, which is a pager of three order-list fragments under a tab bar.
 * initContent builds a Dagger component and keeps it in a public field for the fragments to inject
 * themselves from. It then injects the activity, ties the RxEventPresenter to its lifecycle and
 * builds the pager and tabs. Group events from the presenter open a risk-order dialog, and the
 * bottom button opens the home screen.
 */
package com.prireno.crtrust.ui.offlineOrder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.event.model.GroupHolder;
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
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;
import com.veltanix.module.core.ui.tablayout.listener.OnTabSelectListener;
import com.veltanix.module.core.ui.tablayout.listener.TabEntity;

import java.util.ArrayList;

import javax.inject.Inject;

public class OfflineOrderActivity extends BaseActivity implements RxEventView {
    @Inject
    RxEventPresenter presenter;

    @BindView(R.id.tabLayout_order)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp_order)
    NoScrollViewPager viewPager;

    /**
     * Each fragment is created once per activity instance. The list order in initView gives them
     * pager positions 0, 1 and 2, which must match the title order in setupTabs.
     */
    private final OfflineProceedOrderFragment processOrderFragment = new OfflineProceedOrderFragment();
    private final OfflineFinishOrderFragment finishOrderFragment = new OfflineFinishOrderFragment();
    private final OfflineCancelOrderFragment cancelOrderFragment = new OfflineCancelOrderFragment();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_offline_order;
    }

    @Override
    public void onGroupEvent(GroupHolder params) {
        showRiskOrderDialog(params,this);
    }

    /**
     * Public so the child fragments can call their inject methods on it. It stays null until
     * initContent runs.
     */
    public MainComponent component;
    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The component combines the application-wide injector, obtained from the Application,
        // with a new ScopedRepositoryModule, so each activity instance gets its own component.
        this.component = DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build();
        this.component.injectOfflineOrder(this);
        // Registration follows injection because presenter is null before injectOfflineOrder.
        registerLifecycleCallbacks(presenter,this);
        // The title and bottom-button texts are literal escaped strings, not string resources.
        setTitleText("\u7ebf\u4e0b\u8ba2\u5355");
        setBottomButtonText("\u5176\u4ed6\u8ba2\u5355");

        // initView runs last, after the component exists for the fragments to use.
        initView();
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }



    @Override
    protected void onDownClicked() {
        super.onDownClicked();
        // After the base handling, the bottom button opens the home screen through accountManager.
        accountManager.openHome(this);
    }
    private void initView(){
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(processOrderFragment);
        list.add(finishOrderFragment);
        list.add(cancelOrderFragment);
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), list);
        // With three pages, a limit of 3 keeps all of them attached once created, instead of
        // dropping off-screen ones.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        setupTabs();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step with the pager. The check skips the call when that tab
                // is already current.
                if (tabLayout != null && tabLayout.getCurrentTab() != position) {
                    tabLayout.setCurrentTab(position);
                }
            }
        });
    }
    private void setupTabs() {

        int[] titleIds = new int[]{R.string.order_process,R.string.order_finish,R.string.order_cancle};
        ArrayList<com.veltanix.module.core.ui.tablayout.listener.TabEntity> tabs = new ArrayList<>();
        for (int resId : titleIds) {
            tabs.add(new TitleOnlyTabEntity(getString(resId)));
        }

        tabLayout.setTabData(tabs);
        // Only onTabReselect moves the pager, and onTabSelect leaves the current page unchanged.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        // Starts on the first tab, matching the pager's first page.
        tabLayout.setCurrentTab(0);
    }
}
