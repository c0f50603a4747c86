/*
 * Runs a bottom-anchored, step-by-step picker of province, city, area and then branch. Each step
 * is a fragment page behind a tab, and each choice is written into one BindBankBody builder that
 * is built and handed to the listener once a branch is tapped. Each page callback stores its field
 * and calls selectLevel, which trims the titles and pages back to the chosen step, appends the
 * next page, pushes the pages to the adapter and selects the new tab. The adapter reads page
 * titles by position from the shared tabTitles list. The constructor finds the views before
 * initData, because initPager uses them.
 */
package com.prireno.crtrust.ui.bankcard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.veltanix.module.core.data.api.model.BankCity;
import com.veltanix.module.core.data.api.model.SubBranch;
import com.veltanix.module.core.data.api.model.request.BindBankBody;

import java.util.ArrayList;
import java.util.List;

public class BankAreaDialog extends Dialog {

    private LayoutInflater inflater;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private ProviceFragment proviceFragment;
    private CityFragment cityFragment;
    private AreaFragment areaFragment;
    private SubBranckFragment subBranchFragment;
    /**
     * Page titles by position, read directly by the adapter's getPageTitle. After initPager and
     * after each of levels 1 to 3 it holds exactly as many entries as the page list, so every page
     * index has a title.
     */
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * The dialog's working page list. The adapter keeps its own copy, so changes here reach the
     * pager only through setFragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private AreaPagerAdapter pagerAdapter;
    private AddBankCardActivity activity;
    /**
     * Collects province, city, area and branch across the steps. Nothing here resets it, so
     * picking a new province keeps the earlier city and area values until they are picked again.
     */
    private final BindBankBody.Builder bodyBuilder = BindBankBody.newBuilder();
    /**
     * Filled once in initData and handed to the province, city and area pages alike.
     */
    private final List<BankCity> bankCities = new ArrayList<>();
    private final List<SubBranch> subBranches = new ArrayList<>();
    private OnBankBodyListener listener;

    public BankAreaDialog(@NonNull AddBankCardActivity activity, OnBankBodyListener listener) {
        super(activity);
        // The no-title feature must be requested before setContentView, since Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_blank);
        setCanceledOnTouchOutside(false);
        this.activity = activity;
        this.listener = listener;
        tabLayout = (TabLayout) findViewById(R.id.tabLayout_bank_select);
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_bank_select);
        // initData runs last because it builds the fragments and the pager on the views found
        // above.
        initWindow();
        initData();
    }

    // Drops the titles from index on and the fragments after index
    private void removeTabsFrom(int index) {
        // Both loops run backwards so each removal does not shift the indexes still to visit.
        // Titles and pages are trimmed one apart, which keeps the page at index, the one the
        // choice was just made on. Example: with three titles and three pages, removeTabsFrom(1)
        // leaves one title and two pages. Level 2 then adds two titles and one page, giving three
        // of each.
        for (int i = tabTitles.size() - 1; i >= index; i--) {
            tabTitles.remove(i);
        }
        for (int i = fragments.size() - 1; i > index; i--) {
            fragments.remove(i);
        }
    }

    /**
     * Adds one tab per title, then binds the tab layout to the pager, which from then on takes
     * titles from the adapter's getPageTitle.
     */
    private void setupTabs() {
        new ArrayList<>();
        int size = tabTitles.size();
        for (int i = 0; i < size; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Starts with the province page and a placeholder title. The page is added before the adapter
     * is built, because its constructor throws on an empty list. The offscreen limit is read now,
     * while the list holds one page.
     */
    private void initPager() {
        tabTitles.add("请选择");
        fragments.add(proviceFragment);
        pagerAdapter = new AreaPagerAdapter(activity.getSupportFragmentManager(), fragments);
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        setupTabs();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Builds the four pages, fills the location and branch lists, and registers one callback per
     * page. initPager comes last because it needs the province page created here.
     */
    public void initData() {
        inflater = LayoutInflater.from(getContext());
        proviceFragment = new ProviceFragment(inflater);
        cityFragment = new CityFragment(inflater);
        areaFragment = new AreaFragment(inflater);
        subBranchFragment = new SubBranckFragment(inflater);
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        bankCities.add(BankCity.newBuilder().province("河北省").city("北京市").areaName("朝阳区").build());
        // Only the province page gets its list now; the later pages get theirs in selectLevel when
        // their step is reached.
        proviceFragment.setProvinces(bankCities);
        subBranches.add(SubBranch.newBuilder().participationProFullName("这是支行").build());
        subBranches.add(SubBranch.newBuilder().participationProFullName("这是支行").build());
        subBranches.add(SubBranch.newBuilder().participationProFullName("这是支行").build());
        subBranches.add(SubBranch.newBuilder().participationProFullName("这是支行").build());
        subBranches.add(SubBranch.newBuilder().participationProFullName("这是支行").build());
        subBranches.add(SubBranch.newBuilder().participationProFullName("这是支行").build());
        subBranches.add(SubBranch.newBuilder().participationProFullName("这是支行").build());
        subBranches.add(SubBranch.newBuilder().participationProFullName("这是支行").build());
        proviceFragment.setListener(new ProviceFragment.ProviceListener() {
            @Override
            public void onSelected(BankCity bankCity, int level) {
                // Each callback ignores the level it receives and passes its own fixed step to
                // selectLevel.
                bodyBuilder.provinceName(bankCity.province);
                tabTitles.clear();
                selectLevel(bankCity, 1);
            }
        });
        cityFragment.setListener(new CityFragment.CityListener() {
            @Override
            public void onSelected(BankCity bankCity, int level) {
                bodyBuilder.cityName(bankCity.city);
                selectLevel(bankCity, 2);
            }
        });
        areaFragment.setOnCityClickListener(new AreaFragment.OnCityClickListener() {
            @Override
            public void onCityClick(BankCity bankCity, int level) {
                bodyBuilder.zoneName(bankCity.areaName);
                selectLevel(bankCity, 3);
            }
        });
        subBranchFragment.setOnBranchClickListener(new SubBranckFragment.OnBranchClickListener() {
            @Override
            public void onBranchClick(SubBranch subBranch, int position) {
                // The branch choice completes the body. The dialog does not dismiss itself here.
                bodyBuilder.branchName(subBranch.participationProFullName);
                listener.onBankBodyBound(bodyBuilder.build());
            }
        });
        initPager();
    }

    /**
     * Anchors the dialog to the bottom at full width with a 0.7 dim behind it, and swaps the
     * default window background for a transparent one.
     */
    void initWindow() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.7f;
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.Dialog_Animation);
    }

    // Level 1: province chosen, 2: city chosen, 3: area chosen, 4: branch step
    public void selectLevel(BankCity bankCity, int level) {
        // Example: picking a city calls level 2. This keeps the province title and the province
        // and city pages, then adds the city name, a placeholder title and the area page, and
        // selects tab 2, the new area page.
        switch (level) {
            case 1:
                removeTabsFrom(0);
                tabTitles.add(bankCity.province);
                tabTitles.add("请选择");
                fragments.add(cityFragment);
                cityFragment.setCities(bankCities);
                break;
            case 2:
                removeTabsFrom(1);
                tabTitles.add(bankCity.city);
                tabTitles.add("请选择");
                fragments.add(areaFragment);
                areaFragment.showCities(bankCities);
                break;
            case 3:
                removeTabsFrom(2);
                tabTitles.add(bankCity.areaName);
                tabTitles.add("请选择");
                fragments.add(subBranchFragment);
                subBranchFragment.setBranches(subBranches);
                break;
            // Level 4 only trims, leaving three titles and four pages, and adds no page.
            case 4:
                removeTabsFrom(3);
                break;
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        // Titles are updated before this call because the notify it triggers makes the pager read
        // page titles by position.
        pagerAdapter.setFragments(fragments);
        // The page just appended sits at index level, so this moves the user to the step just
        // opened.
        tabLayout.getTabAt(level).select();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnBankBodyListener {
        void onBankBodyBound(BindBankBody body);
    }

    /**
     * Pager adapter over its own copy of the page list. Its titles come from the dialog's
     * tabTitles, so that list needs an entry for each page index.
     */
    private class AreaPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> pageFragments = new ArrayList<>();

        AreaPagerAdapter(FragmentManager fragmentManager, List<Fragment> pageFragments) {
            super(fragmentManager);
            // An empty page list is rejected up front, before any copy is made.
            if (pageFragments.size() <= 0) {
                throw new IllegalArgumentException("fragment list's size error");
            }
            this.pageFragments.clear();
            this.pageFragments.addAll(pageFragments);
        }

        @Override
        public Fragment getItem(int i) {
            return pageFragments.get(i);
        }

        public void setFragments(List<Fragment> fragments) {
            pageFragments.clear();
            pageFragments.addAll(fragments);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).toString();
        }
    }
}
