/*
 * Shows a bottom, full-width picker that walks the user through province, city, area and bank
 * sub-branch, then hands a filled BindBankBody to a callback. A pick on a page calls
 * onCityLevelSelected, which trims the tab titles and page list back to that level, appends the
 * next page and asks the presenter for its list. The presenter answers through showBankCities or
 * showSubBranches, which fill the page, push the page list to the adapter and select the new tab.
 * The names picked at each level are gathered in one builder. The two-argument constructor must be
 * used, and setBankId and setCallback called before the area and branch levels are reached.
 */
package com.prireno.crtrust.ui.bankcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.presenter.BankBranchView;
import app.presenter.BankCityPresenter;
import app.rx.ActionSubscriber;
import data.remote.RegionData;

import com.google.android.material.tabs.TabLayout;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.veltanix.module.core.data.api.model.BankCity;
import com.veltanix.module.core.data.api.model.SubBranch;
import com.veltanix.module.core.data.api.model.request.BankCityBody;
import com.veltanix.module.core.data.api.model.request.BindBankBody;
import com.veltanix.module.core.repository.CoreApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Suppressed because the constructor in use takes a CoreApi and an Activity, which a picker the
 * system recreates does not get.
 */
@SuppressLint("ValidFragment")
public class BankCitySelectDialog extends DialogFragment implements BankBranchView {

    /**
     * Tab titles, one per page, read by the adapter's getPageTitle; after each level is handled it
     * has as many entries as tabFragments, the last being the prompt string.
     */
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * Pages in the order province, city, area, sub-branch, as far as the user has gone; the
     * adapter keeps its own copy, so changes here show only after setFragments.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Collects the names picked at each level; picking an earlier level again overwrites that
     * level's name but leaves later names in place until they are picked again.
     */
    private final BindBankBody.Builder bankBodyBuilder = BindBankBody.newBuilder();
    private BankCityPresenter presenter;
    private Activity activity;
    private LayoutInflater layoutInflater;

    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private TextView cancelView;

    private ProviceFragment provinceFragment;
    private CityFragment cityFragment;
    private AreaFragment areaFragment;
    private SubBranckFragment subBranchFragment;


    /**
     * Sent with the area code when sub-branches are loaded at level 3; null unless setBankId was
     * called.
     */
    private String bankId;
    /**
     * 根据用户选择的回调
     */
    private BankSelectCallback callback;

    /**
     * Used by the system to rebuild a picker that was showing; it has no presenter or callback, so
     * it closes, without its pages.
     */
    public BankCitySelectDialog() {
    }

    /**
     * Creates the presenter and gives it the activity as context; show attaches this dialog as the
     * view and sets the context again.
     */
    @SuppressLint("ValidFragment")
    public BankCitySelectDialog(CoreApi coreApi, Activity activity) {
        this.presenter = new BankCityPresenter(coreApi);
        this.activity = activity;
        this.presenter.attachContext(activity);
    }

    /**
     * Keeps the first level titles and the first level+1 pages, because the caller then adds two
     * titles and one page. Example at level 1 with titles [P, prompt] and pages [province, city]:
     * titles shrink to [P] and pages stay [province, city]; after the caller adds the city name,
     * the prompt and areaFragment, both lists hold three entries.
     */
    private void clearTabsFrom(int level) {
        int size = tabTitles.size();
        for (int i = size - 1; i >= level; i--) {
            tabTitles.remove(i);
        }
        size = tabFragments.size();
        for (int i = size - 1; i > level; i--) {
            tabFragments.remove(i);
        }
    }

    /**
     * Adds one tab per title, then binds the TabLayout to the pager so its tabs follow the
     * adapter's pages and titles.
     */
    private void addTabsToLayout() {
        new ArrayList<>();
        for (int i = 0, size = tabTitles.size(); i < size; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Starts with a single page, the province list, under the prompt title; the adapter needs at
     * least one page, as it rejects an empty list. The offscreen limit is taken from that one
     * page.
     */
    private void setupViewPager() {
        // 添加列表内容
        // 初始化的时候需要加一个省份的fragment
        tabTitles.add("请选择");
        tabFragments.add(provinceFragment);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments);
        viewPager.setOffscreenPageLimit(tabFragments.size());
        viewPager.setAdapter(pagerAdapter);

        addTabsToLayout();
    }

    /**
     * Clearing all titles before onCityLevelSelected(1) lets clearTabsFrom(0) leave the titles
     * empty while the province page stays in place; the level argument is not used.
     */
    private void onProvinceSelected(BankCity city, int level) {

        this.bankBodyBuilder.provinceName(city.province);
        this.tabTitles.clear();
        this.onCityLevelSelected(city, 1);
    }

    private void onCitySelected(BankCity city, int level) {
        this.bankBodyBuilder.cityName(city.city);
        this.onCityLevelSelected(city, 2);
    }

    private void onAreaSelected(BankCity city, int level) {
        this.bankBodyBuilder.zoneName(city.areaName);
        this.onCityLevelSelected(city, 3);
    }

    /**
     * Fills the branch fields from the chosen SubBranch and passes the finished body to the
     * callback, which must have been set; the dialog stays open here.
     */
    private void onBranchSelected(SubBranch branch, int level) {

        this.bankBodyBuilder
                .branchName(branch.participationProFullName)
                .branchAddress(branch.address)
                .branchZipCode(branch.postcode)
                .branchMobile(branch.telephoneTelegraphic)
                .largePaymentNo(branch.participationProLink);


        this.callback.submitBankInfo(this.bankBodyBuilder.build());


    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show commits its transaction asynchronously, so attaching the view right
        // afterwards still comes before onViewCreated runs initData and starts the first load.
        super.show(manager, tag);

        presenter.attachView(this);
        presenter.attachContext(activity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaches the presenter once the dialog is closed; the cancel text reaches this method.
        presenter.detach();

    }

    /**
     * Runs from onViewCreated, so only when a presenter exists. Builds the four pages with the
     * dialog's inflater, empties both lists, requests the province list, wires each page's click
     * to its handler and then installs the first page.
     */
    protected void initData(@Nullable Bundle savedInstanceState) {

        layoutInflater = LayoutInflater.from(getContext());
        provinceFragment = new ProviceFragment(layoutInflater);
        cityFragment = new CityFragment(layoutInflater);
        areaFragment = new AreaFragment(layoutInflater);
        subBranchFragment = new SubBranckFragment(layoutInflater);
        tabTitles.clear();
        tabFragments.clear();

        // Level 3 with an empty body; showBankCities sends any level other than 1 or 2 to the
        // province page.
        presenter.loadBankCities(3, BankCityBody.newBuilder().build());


        provinceFragment.setListener((city, level) -> this.onProvinceSelected(city, level));
        cityFragment.setListener((city, level) -> this.onCitySelected(city, level));
        areaFragment.setOnCityClickListener((city, level) -> this.onAreaSelected(city, level));
        subBranchFragment.setOnBranchClickListener((city, level) -> this.onBranchSelected(city, level));


        setupViewPager();

    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCallback(BankSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Fills all four pages at once from prepared RegionData and shows four tabs: the three given
     * texts plus the prompt. Needs initData to have run first, since it uses the pages and the
     * adapter, and expects tabFragments to hold only the province page, so that appending three
     * gives four.
     */
    public void setupCityTabs(RegionData regionData, String firstTabText, String secondTabText, String thirdTabText) {

        provinceFragment.setProvinces(regionData.getProvinces());
        cityFragment.setCities(regionData.getCities());
        areaFragment.showCities(regionData.getDistricts());
        subBranchFragment.setBranches(regionData.getSubBranches());

        tabLayout.addTab(tabLayout.newTab().setText(firstTabText));
        tabLayout.addTab(tabLayout.newTab().setText(secondTabText));
        tabLayout.addTab(tabLayout.newTab().setText(thirdTabText));

        tabFragments.add(cityFragment);
        tabFragments.add(areaFragment);
        tabFragments.add(subBranchFragment);

        tabTitles.clear();
        tabTitles.add(firstTabText);
        tabTitles.add(secondTabText);
        tabTitles.add(thirdTabText);
        tabTitles.add("请选择");

        pagerAdapter.setFragments(tabFragments);

        // After 100 ms, on the main thread, selects tab 3, the last of the four pages.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ActionSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        tabLayout.getTabAt(3).select();
                    }

                    @Override
                    public void onFinally() {

                    }
                });


    }

    /**
     * Handles a pick at level 1 (province), 2 (city) or 3 (area): trims the tabs to that level,
     * appends the picked name, the prompt and the next page, then requests the next list using the
     * names stored in the builder. Level 4 only trims; other values do nothing.
     */
    public void onCityLevelSelected(BankCity city, int level) {

        switch (level) {
            case 1: // 点击省份的时候走这里
                clearTabsFrom(0);
                tabTitles.add(city.province);
                tabTitles.add("请选择");
                tabFragments.add(cityFragment);
                // The province is read back from the builder, which onProvinceSelected filled just
                // before this call.
                presenter.loadBankCities(level, BankCityBody.newBuilder().province(this.bankBodyBuilder.getProvinceName()).build());
                break;

            case 2: // 点击市级的时候走这里
                clearTabsFrom(1);
                tabTitles.add(city.city);
                tabTitles.add("请选择");
                tabFragments.add(areaFragment);
                presenter.loadBankCities(level, BankCityBody.newBuilder()
                        .province(this.bankBodyBuilder.getProvinceName())
                        .city(this.bankBodyBuilder.getCityName())
                        .build());
                break;

            case 3: // 点击区级的时候走这里
                clearTabsFrom(2);
                tabTitles.add(city.areaName);
                tabTitles.add("请选择");
                tabFragments.add(subBranchFragment);
                // Branches are requested by area code, not by name, together with bankId.
                presenter.loadBranches(city.areaCode, bankId);
                break;

            case 4:
                clearTabsFrom(3);
                break;

            default:
                break;
        }
    }

    /**
     * Level 1 fills the city page and level 2 the area page. Any other level fills the province
     * page and returns early, before the tabs are rebuilt. For levels 1 and 2 the tabs are added
     * again from tabTitles, the adapter gets the current pages, and 100 ms later the tab at index
     * level is selected, which is the page just filled.
     */
    @Override
    public void showBankCities(int level, List<BankCity> cities) {

        switch (level) {
            case 1: // 点击省份走这边 获得市级
                cityFragment.setCities(cities);
                break;

            case 2:
                areaFragment.showCities(cities);
                break;
            default:
                provinceFragment.setProvinces(cities);
                return;

        }

        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        pagerAdapter.setFragments(tabFragments);


        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ActionSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        tabLayout.getTabAt(level).select();
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }


    /**
     * Fills the sub-branch page and rebuilds tabs and pages as showBankCities does, then selects
     * tab 3, where the sub-branch page sits after an area pick.
     */
    @Override
    public void showSubBranches(List<SubBranch> subBranches) {

        subBranchFragment.setBranches(subBranches);

        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        pagerAdapter.setFragments(tabFragments);

        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ActionSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        tabLayout.getTabAt(3).select();
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }

    @Override
    public void hideLoading() {
        // Loading calls are forwarded only when a callback is set.
        if (callback != null) callback.hideLoading();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A picker rebuilt by the system has no presenter; passing null keeps saved child
        // fragments from being restored into it before it closes.
        super.onCreate(presenter == null ? null : savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
        if (presenter == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning no view also means onViewCreated, and so initData, does not run for a closing
        // picker.
        if (presenter == null) {
            return null;
        }
        // Places the dialog at the bottom, full width, dims what lies behind it to 0.7 and keeps
        // the window fully opaque.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = (float) 0.7;
        layoutParams.alpha = (float) 1.0;
        window.setAttributes(layoutParams);

        View view = inflater.inflate(R.layout.fragment_blank, container);
        tabLayout = view.findViewById(R.id.tabLayout_bank_select);
        viewPager = view.findViewById(R.id.vp_bank_select);
        cancelView = view.findViewById(R.id.tv_cancel_pop);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to the whole screen each time the dialog starts and removes its
        // background drawable.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void showLoading() {
        if (callback != null) callback.showLoading();

    }

    @Override
    public void showLoading5() {
        showLoading();
    }

    /**
     * Serves pages from its own copy of the list but takes titles from the dialog's tabTitles, so
     * both must have the same size whenever the pager asks for a title.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        TabPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);

            // An empty list is rejected at creation; setFragments makes no such check.
            if (list.size() <= 0)
                throw new IllegalArgumentException("fragment list's size error");
            fragments.clear();
            fragments.addAll(list);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void setFragments(List<Fragment> list) {
            fragments.clear();
            fragments.addAll(list);
            // Replaces the copy and tells the pager that the page count changed.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).toString();
        }
    }

    /**
     * Implemented by the host: it receives the finished body and the loading show and hide calls
     * forwarded by this dialog.
     */
    public interface BankSelectCallback {
        void submitBankInfo(BindBankBody body);

        void hideLoading();

        void onBankListLoaded(RegionData bankList);
        void showLoading();
    }

}
