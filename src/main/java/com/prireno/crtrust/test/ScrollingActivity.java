/*
 * Shows three TestFragment pages in a ViewPager under a collapsing app bar, with a CommonTabLayout
 * whose tabs mirror the pages. onCreate binds the views, and initView then fills the fragment
 * list, attaches the adapter and keeps the tab strip in step with page swipes. setupTabs builds
 * the tab titles and sends tab reselection back to the pager. The three fragment fields are shared
 * by the page list and the reselect handler, which changes a fragment's list visibility and
 * whether the app bar can be dragged.
 */
package com.prireno.crtrust.test;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.adapter2.TitleOnlyTabEntity;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;
import com.veltanix.module.core.ui.tablayout.listener.OnTabSelectListener;
import com.veltanix.module.core.ui.tablayout.listener.TabEntity;

import java.util.ArrayList;

public class ScrollingActivity extends AppCompatActivity {

    /**
     * These view fields are null until onCreate looks them up, so initView and the listeners must
     * not run earlier.
     */
    ViewPager viewPager;
    CommonTabLayout tabLayout;
    AppBarLayout appBarLayout;
    /**
     * Position in this list is the page index, and it matches the tab index built in setupTabs.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    TestFragment processFragment = new TestFragment();
    TestFragment finishFragment = new TestFragment();
    TestFragment cancelFragment = new TestFragment();


    /**
     * Must run after onCreate has set viewPager, tabLayout and appBarLayout, because it uses all
     * three directly or through setupTabs.
     */
    private void initView() {
        fragments.add(processFragment);
        fragments.add(finishFragment);
        fragments.add(cancelFragment);
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        // The limit counts pages on each side of the current one, so a value of 3 with three pages
        // keeps every fragment alive whichever page is shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        setupTabs();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe moves the tab highlight to the same index, which works because pages and
                // tabs share the same order.
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setupTabs(){
        // Title order must match the order of the fragments list: tab 0 is processFragment, tab 1
        // finishFragment and tab 2 cancelFragment.
        int names[] = new int[] {R.string.order_process, R.string.order_finish, R.string.order_cancle};
        ArrayList<TabEntity> tabs = new ArrayList<TabEntity>();
        for (int i = 0; i < names.length; i++) {
            tabs.add(new TitleOnlyTabEntity(getString(names[i])));
        }

        tabLayout.setTabData(tabs);
        // onTabSelect is left empty, so within this listener only onTabReselect changes the pager
        // page or the app bar.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                // the first tab locks dragging of the app bar, the others allow it
                if(position == 0){
                    processFragment.setListVisible(false);
                    // The casts need the app bar to sit in a CoordinatorLayout with an
                    // AppBarLayout.Behavior attached, or they fail.
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) params.getBehavior();
                    // Returning false from canDrag stops touch drags on the app bar itself from
                    // collapsing or expanding it.
                    appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return false;
                        }
                    });
                } else {
                    // This branch covers positions 1 and 2 alike, and in both it shows
                    // finishFragment's list.
                    finishFragment.setListVisible(true);
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) params.getBehavior();
                    appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
                // The page switch comes after the visibility and drag changes, so the target page
                // opens with them already in place.
                viewPager.setCurrentItem(position);

            }
        });
        // Starts the tab strip on tab 0 to match the pager's first page.
        tabLayout.setCurrentTab(0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups return null.
        setContentView(R.layout.activity_scrolling);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (CommonTabLayout) findViewById(R.id.tablayout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setTitle(getTitle());
        // Called last because it needs every view field found above.
        initView();
    }
}
