/*
 * Shows six product-category pages in a NoScrollViewPager under a row of six custom tab layouts,
 * and keeps the highlighted tab in step with the visible page. initView injects dependencies
 * through HomeActivity's component, attaches the presenter and then builds the pager. Tab clicks,
 * swipes reported by onPageSelected and setCurrentTab all end in selectTab, which restyles every
 * tab by index. Index is the shared key: the fragment list, both icon arrays, the three tab-view
 * arrays and the click switch must all use the same order. Of the BaoYingView callbacks, only
 * showProductDetails and hideLoading do any work.
 */
package com.prireno.crtrust.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.presenter.BaoYingView;
import app.presenter.ProductListPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.product.AllProductFragment;
import com.prireno.crtrust.ui.product.BaoYingProductFragment;
import com.prireno.crtrust.ui.product.CashProductFragment;
import com.prireno.crtrust.ui.product.FixedIncomeFragment;
import com.prireno.crtrust.ui.product.OtherProductFragment;
import com.prireno.crtrust.ui.product.RightsProductFragment;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.SiftProduct;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FinanceFragment extends BaseFragment implements BaoYingView {
    @Inject
    ProductListPresenter presenter;
    @Inject
    Picasso picasso;
    /**
     * Set in initView from getActivity(). It stays null if the fragment had no activity then, and
     * showProductDetails passes it on as it is.
     */
    private HomeActivity activity;

    @BindView(R.id.layoutTabAll)
    RelativeLayout layoutTabAll;
    @BindView(R.id.layoutTabFixed)
    RelativeLayout layoutTabFixed;
    @BindView(R.id.layoutTabCash)
    RelativeLayout layoutTabCash;
    @BindView(R.id.layoutTabRights)
    RelativeLayout layoutTabRights;
    @BindView(R.id.layoutTabOther)
    RelativeLayout layoutTabOther;
    @BindView(R.id.layoutTabBaoY)
    RelativeLayout layoutTabBaoY;

    @BindView(R.id.tabImgAll)
    ImageView tabImgAll;
    @BindView(R.id.tabImgFixed)
    ImageView tabImgFixed;
    @BindView(R.id.tabImgCash)
    ImageView tabImgCash;
    @BindView(R.id.tabImgRights)
    ImageView tabImgRights;
    @BindView(R.id.tabImgOther)
    ImageView tabImgOther;
    @BindView(R.id.tabImgBaoY)
    ImageView tabImgBaoY;

    @BindView(R.id.tabTextAll)
    TextView tabTextAll;
    @BindView(R.id.tabTextFixed)
    TextView tabTextFixed;
    @BindView(R.id.tabTextCash)
    TextView tabTextCash;
    @BindView(R.id.tabTextRights)
    TextView tabTextRights;
    @BindView(R.id.tabTextOther)
    TextView tabTextOther;
    @BindView(R.id.tabTextBaoY)
    TextView tabTextBaoY;

    private ImageView[] tabImageViews;
    private TextView[] tabTextViews;
    private RelativeLayout[] tabLayouts;

    @BindView(R.id.vp_order)
    NoScrollViewPager viewPager;

    /**
     * Index i is the icon for tab i when it is highlighted. selectTab reads index i for each entry
     * in tabImageViews, so this array needs at least six entries in tab order.
     */
    private int[] selectedIcons = new int[]{
            R.drawable.icon_finance_all_select,
            R.drawable.icon_finance_fixed_select,
            R.drawable.icon_finance_cash_select,
            R.drawable.icon_finance_rights_select,
            R.drawable.icon_finance_other_select,
            R.drawable.icon_finance_baoying_select
    };

    /**
     * Same indexing as selectedIcons. This is the icon each tab shows while another tab is
     * current.
     */
    private int[] unselectedIcons = new int[]{
            R.drawable.icon_finance_all_unselect,
            R.drawable.icon_finance_fixed_unselect,
            R.drawable.icon_finance_cash_unselect,
            R.drawable.icon_finance_rights_unselect,
            R.drawable.icon_finance_other_unselect,
            R.drawable.icon_finance_baoying_unselect
    };

    /**
     * These page fragments are created with this fragment and live as long as it does, so
     * refreshProducts can reach the All and Fixed pages directly.
     */
    private AllProductFragment allFragment = new AllProductFragment();
    private FixedIncomeFragment fixedFragment = new FixedIncomeFragment();
    private CashProductFragment cashFragment = new CashProductFragment();
    private RightsProductFragment rightsFragment = new RightsProductFragment();
    private OtherProductFragment otherFragment = new OtherProductFragment();
    private BaoYingProductFragment baoYingFragment = new BaoYingProductFragment();


    /**
     * Reads the bound view fields, so it must run after view binding. selectTab needs these
     * arrays, so they must exist before any tab can be selected.
     */
    private void initTabViews() {
        tabImageViews = new ImageView[]{tabImgAll, tabImgFixed, tabImgCash, tabImgRights, tabImgOther, tabImgBaoY};
        tabTextViews = new TextView[]{tabTextAll, tabTextFixed, tabTextCash, tabTextRights, tabTextOther, tabTextBaoY};
        tabLayouts = new RelativeLayout[]{layoutTabAll, layoutTabFixed, layoutTabCash, layoutTabRights, layoutTabOther, layoutTabBaoY};
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(fixedFragment);
        fragments.add(cashFragment);
        fragments.add(rightsFragment);
        fragments.add(otherFragment);
        fragments.add(baoYingFragment);

        // The adapter is given the child fragment manager, so the six pages are nested under this
        // fragment.
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        // A limit of 6 is more than the five other pages, so every page stays alive once created
        // and switching tabs does not rebuild it.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(adapter);

        // Runs before the listener is added, so the arrays exist by the time onPageSelected can
        // call selectTab. Nothing here calls selectTab, so no tab is restyled during setup.
        initTabViews();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // selectTab calls setCurrentItem with the page that is already showing. ViewPager
                // ignores a request for its current item, so this does not call back here in a
                // loop.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * For current = 2 (Cash), layout 2 gets tab_select_bg, icon 2 gets selectedIcons[2], and text
     * 2 gets the select colour in bold. The other five tabs get the unselected background, icon,
     * colour and regular typeface. If current is outside 0..5, no tab is highlighted, and
     * ViewPager clamps the item to its page range.
     */
    private void selectTab(int current) {
        for (int i = 0; i < tabLayouts.length; i++) {
            tabLayouts[i].setBackground(i == current ? getResources().getDrawable(R.drawable.tab_select_bg) : getResources().getDrawable(R.drawable.tab_unselect_bg));
        }
        for (int i = 0; i < tabImageViews.length; i++) {
            tabImageViews[i].setImageDrawable(i == current ? getResources().getDrawable(selectedIcons[i]) : getResources().getDrawable(unselectedIcons[i]));
        }
        for (int i = 0; i < tabTextViews.length; i++) {
            tabTextViews[i].setTextColor(i == current ? getResources().getColor(R.color.finance_tab_color_select) : getResources().getColor(R.color.finance_tab_color_un_select));
            tabTextViews[i].setTypeface(i == current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        // Moving the pager comes last, so a tab click also changes the page. When the call comes
        // from onPageSelected, the pager is already on this page.
        viewPager.setCurrentItem(current);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finance;
    }

    @Override
    protected void initView(@NonNull Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host is some other activity.
        activity = (HomeActivity) getActivity();

        if (activity != null) {
            // Injection must happen before attachPresenter, because presenter is one of the
            // injected fields. If activity is null, this whole block is skipped and the pager
            // never gets an adapter.
            activity.getComponent().injectFinance(this);

            attachPresenter(presenter, this);

            initViewPager();
        }
    }

    /**
     * Maps each tab layout id to its index, 0 for All through 5 for BaoYing. The order must match
     * the arrays used by selectTab.
     */
    @OnClick({R.id.layoutTabAll, R.id.layoutTabFixed, R.id.layoutTabCash, R.id.layoutTabRights, R.id.layoutTabOther, R.id.layoutTabBaoY})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.layoutTabAll:
                selectTab(0);
                break;
            case R.id.layoutTabFixed:
                selectTab(1);
                break;
            case R.id.layoutTabCash:
                selectTab(2);
                break;
            case R.id.layoutTabRights:
                selectTab(3);
                break;
            case R.id.layoutTabOther:
                selectTab(4);
                break;
            case R.id.layoutTabBaoY:
                selectTab(5);
                break;
        }
    }

    public void showLoading4() {

    }

    @Override
    public void showProductDetails(ProductDetailsThree body) {
        // Opens the detail screen using the productId carried in the body, together with the whole
        // body.
        ProductDetailLauncher.openProductDetail(activity, body.productId, body);
    }

    @Override
    public void showBaoYingList(List<BaoYingBody> body) {

    }

    @Override
    public void hideLoading() {
        // dismissLoadingDialog is inherited from BaseFragment.
        dismissLoadingDialog();
    }

    @Override
    public void showSiftProduct(SiftProduct body) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Only the All and Fixed pages are reloaded. All reloads its first page and Fixed restarts its
     * loading. The other four pages keep what they already show.
     */
    public void refreshProducts() {
        if (allFragment != null) {
            allFragment.reloadFirstPage();
        }
        if (fixedFragment != null) {
            fixedFragment.restartLoading();
        }
    }

    /**
     * viewPager is null before binding and after unbind, so the call is skipped then. Once
     * initViewPager has added its listener, the page change reaches onPageSelected, which restyles
     * the tabs.
     */
    public void setCurrentTab(int tab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(tab);
        }
    }

}
