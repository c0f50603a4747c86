/*
 * Hosts the login and registration screens as two fragments in a non-swiping pager kept in step
 * with a two-entry tab bar, and starts an upgrade check as soon as it is set up. Dagger injection
 * in initContent must come first, because it supplies the presenter that
 * registerLifecycleCallbacks binds and that asks for upgrade info. The presenter answers through
 * showUpgrade, which stores the upgrade and may open the update dialog. How the screen closes
 * depends on the intentFlag read from the launching intent, which onNewIntent refreshes.
 */
package com.prireno.crtrust.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.UpgradePresenter;
import app.presenter.UpgradeView;
import app.rx.RxBus;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponent;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.adapter2.TitleOnlyTabEntity;
import com.prireno.crtrust.ui.weight.DialogBuilder;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.prireno.crtrust.ui.weight.keyboard.SecurityKeyboard;
import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;
import com.veltanix.module.core.ui.tablayout.listener.OnTabSelectListener;
import com.veltanix.module.core.ui.tablayout.listener.TabEntity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 登入界面
 *
 */

public class CustomActivity extends BaseActivity implements UpgradeView, View.OnLayoutChangeListener {


    public static final String FLAG_INTENT = "flag.intent";
    public static final String FLAG_INTENT_EXIT = "flag.intent.exit";
    public static final String FLAG_INTENT_TO_HOME = "flag.intent.to.home";
    /**
     * Set in initContent and cleared in onDestroy, so it is non-null only while an instance is
     * alive.
     */
    public static CustomActivity instance;
    @BindView(R.id.vp_login)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout_login)
    CommonTabLayout tabLayout;
    @BindView(R.id.image_logo_custom)
    ImageView imageView;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.login_layout_keyboard)
    LinearLayout layoutKeyboard;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * Overwritten from the "logintype" extra on each creation, so it is null when that extra is
     * absent.
     */
    public static String loginType = "";

    protected ActivityComponent component;

    @Inject
    UpgradePresenter loginPresenter;

    @Inject
    CaptchaRepository userRepository;

    @Inject
    RxBus dataService;

    @Inject
    RxSharedPreferences sessionManager;

    /**
     * onActivityResult finishes this screen when a result comes back with this code and RESULT_OK.
     */
    public static int REQUEST_CODE = 19;


    private SecurityKeyboard keyboard;

    private String intentFlag = "";

    /**
     * Set by both showUpgrade and showUpdateDialog once a newer version has been accepted.
     */
    public boolean upgradeChecked;
    /**
     * False for update type 1 and true for type 2; showUpgrade also resets it to false when no
     * newer version is found.
     */
    public boolean upgradeForced;
    /**
     * Assigned only when the reported version is newer, so onUpdateClick can read updateUrl from
     * it.
     */
    public Upgrade upgrade;


    /**
     * Created when the class loads and shared by every instance through the static field.
     */
    public static Handler handler = new Handler();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_custom;
    }

    private final LoginFragment loginFragment = new LoginFragment();
    private final RegisterFragment registerFragment = new RegisterFragment();

    /**
     * Builds one title-only tab per string resource in order, so tab index 0 is login and 1 is
     * register, matching the fragment order in initView.
     */
    private void initTabs() {
        int[] mTitleList = new int[]{R.string.login_tab,
                R.string.regist_tab};
        ArrayList<TabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < mTitleList.length; i++) {
            tabs.add(new TitleOnlyTabEntity(getString(mTitleList[i])));
        }
        tabLayout.setTextBold(2);
        tabLayout.setTextsize(14f);
        tabLayout.setTabData(tabs);
        //点击Tab选中
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position is used directly as the pager index, which relies on tabs and
                // fragments sharing the same order.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Selects the login tab at start, matching the pager's default first page.
        tabLayout.setCurrentTab(0);
    }



    private void onUpdateClick(View view) {
        router.openUrlInBrowser(this, upgrade.updateUrl);
    }


    /**
     * Builds the update dialog from upgrade.versionDescribe. Type 1 gets a cancel button and the
     * normal two-button show, so it can be dismissed. Type 2 becomes non-cancelable and is shown
     * with a single button, leaving only the update action. Any other non-zero type also takes the
     * single-button path but keeps the dialog's default cancelability.
     */
    private void showUpdateDialog() {
        upgradeChecked = true;
        // The null check makes this a no-op if no upgrade has been stored yet.
        if (upgrade != null) {
            final DialogBuilder dialog = new DialogBuilder(this, upgrade.versionDescribe);
            dialog.setOkText(getString(R.string.custom_update));
            dialog.setTitle(getString(R.string.custom_update_notify));
            if (upgrade.updateType == 1) {
                upgradeForced = false;
                dialog.setCancelText(getString(R.string.custom_cancel));
            } else if (upgrade.updateType == 2) {
                dialog.setCancelable(false);
                upgradeForced = true;
            }
            dialog.setOkListener(v -> {
                onUpdateClick(v);
            });
            if (upgrade.updateType == 1) {
                dialog.show();
            } else {
                dialog.showSingleButton(false, false);
            }
        }
    }


    /**
     * The adapter list order (login, then register) defines the page indices that initTabs and the
     * page listener rely on.
     */
    private void initView() {
        //构建适配器
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(loginFragment);
        fragments.add(registerFragment);
        FragmentListAdapter mAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the fragment count (2), so both fragments stay alive while the other
        // page is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(mAdapter);

        initTabs();
        viewPager.addOnPageChangeListener((new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                if (tabLayout != null) {
                    // The tab is updated only when it differs, which avoids redundant updates when
                    // tab and pager are already in step.
                    if (tabLayout.getCurrentTab() != i) {
                        tabLayout.setCurrentTab(i);
                    }
                }
            }
        }));

    }

    /**
     * Attaches the shared SecurityKeyboard to the given field, passing mode 2 when alphabet is
     * true and 1 otherwise. It requires initContent to have created the keyboard.
     */
    public void showKeyboard(EditText target, boolean alphabet) {
        keyboard.attachEditText(target, alphabet ? 2 : 1);
    }


    protected ActivityComponent getComponent() {
        return component;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading5() {
    }

    /**
     * The null and isShowing checks make this safe to call before setup or when the keyboard is
     * already hidden.
     */
    public void hideKeyboard() {
        if (keyboard != null && keyboard.isShowing()) {
            keyboard.hideKeyboard();
        }


    }

    /**
     * Calling equals on the constant handles a null intentFlag, so a launch without the extra
     * falls through to a plain finish().
     */
    @Override
    protected void closeActivity() {
        if (FLAG_INTENT_EXIT.equals(intentFlag)) {
            AppExitUtil.exitApp();
            finish();
        } else if (FLAG_INTENT_TO_HOME.equals(intentFlag)) {
            router.openHome(this);
        } else {
            finish();
        }
    }

    /**
     * The component must be built and injected before loginPresenter is used. The keyboard and
     * listeners depend on the bound views, so view setup runs after injection.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        component = DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build();
        component.injectCustom(this);
        registerLifecycleCallbacks(loginPresenter, this);
        intentFlag = getIntent().getStringExtra(FLAG_INTENT);
        instance = this;
        keyboard = new SecurityKeyboard(layoutKeyboard);
        layoutRoot.addOnLayoutChangeListener(this);
        initView();
        // The same constant reappears in showUpgrade as the version that the reported newVersion
        // must exceed.
        loginPresenter.upgrade(2505220);
        setUpIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black));
        loginType = getIntent().getStringExtra("logintype");
    }

    @Override
    protected void onActivityResult(int i, int i1, @Nullable Intent intent) {
        super.onActivityResult(i, i1, intent);
        if (i == REQUEST_CODE && i1 == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        AppExitUtil.exitApp();
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        if (layoutRoot != null) {
            layoutRoot.removeOnLayoutChangeListener(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the new intent argument, so the flag follows the latest launch.
        intentFlag = intent.getStringExtra(FLAG_INTENT);
    }


    @Override
    public void showUpgrade(Upgrade upgrade) {

        if(upgrade != null && null != upgrade.newVersion && 2505220L < Long.parseLong(upgrade.newVersion)){
            this.upgrade = upgrade;
            if(upgrade.updateType == 1){
                upgradeForced = false;
            }else if(upgrade.updateType == 2){
                upgradeForced = true;
            }
            upgradeChecked = true;
            if(upgrade.updateType != 0){
                showUpdateDialog();
            }
        }else{
            upgradeForced = false;
        }

    }
}
