/*
 * Renders the personal-center tab of the home screen: the login header, total assets and income
 * that can be masked, the VIP grade icon, the group-customer result, a cash-product hint icon, a
 * ticking clock, and entry points to account pages. initView injects dependencies, attaches the
 * presenter and starts the clock. onResume reloads the masking preference and calls loadData2,
 * which requests data only when the home activity is on tab 3 and the app is in the foreground.
 * Presenter callbacks cache their results in fields such as allProperty, cashHintText and
 * customeLevel, and several click handlers read those fields, so those actions do nothing until
 * the matching response has arrived. Most account actions first check
 * loginStateHelper.isAuthenticated() and otherwise show a real-name prompt dialog.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.squareup.phrase.Phrase;
import app.presenter.AccountView3;
import app.presenter.HomePresenter2;
import com.pelnerex.fvc.media.Logger2;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.BankCardRepositoryModule;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.ui.weight.RatePopupWindow;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.prireno.crtrust.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.GroupApprove;
import com.veltanix.module.core.data.api.model.IntegralInfo;
import com.veltanix.module.core.data.api.model.QueryIntegral;
import com.veltanix.module.core.data.api.model.UserGrade;
import com.veltanix.module.core.data.api.model.request.BankCardRequest;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, the swipe-to-refresh listener and the unread-message listener, so
 * presenter results, pull gestures and unread changes all come back through this one fragment.
 */
public class PersonalFragment extends BaseFragment
                implements AccountView3, SwipeRefreshLayout.OnRefreshListener, HomePresenter2.UnreadListener {

        // 用户信息
        @BindView(R.id.personal_tv_login)
        TextView tvLogin;

        @BindView(R.id.person_name)
        TextView tvName;

        @BindView(R.id.msg_unread)
        ImageView imgUnread;

        @BindView(R.id.img_vip_grade)
        ImageView imgVip;

        @BindView(R.id.img_arrows_click)
        ImageView imgArrows;

        @BindView(R.id.layout_header_login)
        LinearLayout layoutHeaderLog;

        @BindView(R.id.personal_layout_header_unlog)
        LinearLayout layoutHeaderUnlog;

        @BindView(R.id.layout_vip)
        LinearLayout layoutVip;

        @BindView(R.id.layout_setting_personal)
        LinearLayout layoutPersonalSetting;

        @Inject
        RxSharedPreferences dataStore;

        @Inject
        HomePresenter2 presenter;

        @Inject
        Picasso picasso;

        @BindView(R.id.personal_tv_earning_all)
        TextView tvEarningAll;

        @BindView(R.id.personal_tv_property)
        TextView tvProperty;

        @BindView(R.id.personal_img_eye)
        ImageView imgEye;

        @BindView(R.id.personal_tv_setting)
        TextView tvSetting;

        @BindView(R.id.personal_tv_custom)
        TextView tvCustom;

        @BindView(R.id.rlGroup)
        RelativeLayout rlGroup;

        @BindView(R.id.personal_layout_bankcard)
        View layoutBankcard;
        @BindView(R.id.personal_asset_certified)
        TextView personal_asset_certified;

        @BindView(R.id.swipe_refresh)
        SwipeRefreshLayout refreshLayout;
        /**
         * Hint description from the last non-empty cash-product response; the popup shows it. An
         * empty response hides the icon but leaves this value unchanged.
         */
        private String cashHintText;

        /**
         * When true, amounts are shown as "****". The value is stored under the "eyes" key in
         * dataStore and read back in onResume, so it survives restarts.
         */
        private boolean eyesHidden;

        @BindView(R.id.tvCurrentTime)
        TextView tvCurrentTime;

        @BindView(R.id.personal_group_result)
        TextView personal_group_result;
        @BindView(R.id.personal_group_result_fail)
        TextView personal_group_result_fail;
        /**
         * Holds the sfjtkh value from the last group-approval response.
         */
        private String groupApproveFlag;

        private HomeActivity homeActivity;
        /**
         * Stays null until showAllProperty runs. The property and certificate handlers and
         * loadDataIfNeeded test for null to know whether assets have loaded.
         */
        private AllProperty allProperty; //总资产
        /**
         * Total amount already formatted for display; refreshAmountDisplay shows it unless masked.
         */
        private String propertyText;
        /**
         * Full income sentence built from the personal_earning_all template, not a bare number.
         */
        private String earningText;
        /**
         * Cached by showCustomerLevel; navigateToTask does nothing while this is null.
         */
        private CustomeLevel customeLevel;

        private final String defaultTag = "1";
        /**
         * Each of these three is -1 until showFlags runs. showFlags overwrites each one only when
         * its argument is non-null.
         */
        private int ratingScore = -1;
        private int ratingPoints = -1;
        private int ratingLevel = -1;
        /**
         * Set by a tap on rlGroup so that the next showFlags call may open the group identity
         * page. showFlags clears it again, so later group-state loads only update the labels.
         */
        private boolean pendingGroupCheck = false;
        /**
         * Bound to the main looper, so clockTicker runs on the UI thread and may touch views.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * 24-hour pattern with seconds, using the device locale.
         */
        private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        /**
         * Writes the current time and then reposts itself 1000 ms later, so it keeps running until
         * onDestroy removes it. The null check skips the text update while the view is not bound,
         * but the loop still continues.
         */
        private final Runnable clockTicker = new Runnable() {
                @Override
                public void run() {
                        if (tvCurrentTime != null) {
                                tvCurrentTime.setText(timeFormat.format(new Date()));
                        }
                        // 每秒刷新一次
                        mainHandler.postDelayed(this, 1000);
                }
        };
        /**
         * Applies eyesHidden to both amount texts, the eye icon and the hint icon. The masked
         * income still goes through the same template with "****" as the earning value, so the
         * label wording stays and only the figure is hidden.
         */
        private void refreshAmountDisplay() {
                String encryption = Phrase.from(homeActivity.getString(R.string.personal_earning_all))
                                .put("earning", "****")
                                .format()
                                .toString();
                tvProperty.setText(eyesHidden ? "****" : propertyText);
                tvEarningAll.setText(eyesHidden ? encryption : earningText);
                imgEye.setImageResource(eyesHidden ?
                                R.drawable.ic_personal_eye_normal : R.drawable.ic_personal_eye_selecter);
                // The hint icon shows only when amounts are visible and a hint text exists; for
                // example, eyesHidden false with cashHintText "" keeps it gone.
                if (eyesHidden || TextUtils.isEmpty(cashHintText)) {
                        imgCashHint.setVisibility(View.GONE);
                } else {
                        imgCashHint.setVisibility(View.VISIBLE);
                }
        }

        /**
         * Used for users who are not authenticated. It feeds zeros through showAllProperty so they
         * are formatted like real data. Afterwards allProperty is non-null, so navigateToProperty
         * opens the list with zero values.
         */
        private void setEmptyProperty() {
                AllProperty empty = new AllProperty();
                empty.totalAmount = "0";
                empty.totalIncome = "0";
                // 现金账户信息
                empty.cashIncomeHolding = "0";
                empty.fixedIncomeHolding = "0";
                empty.fixedTotalIncome = "0";
                showAllProperty(empty);
        }

        /**
         * Lambda target for the real-name dialog in navigateToTask; the view argument is ignored.
         */
        private void onRealNameAuthClick(View view) {
                accountManager.openRealNameAuth(homeActivity);
        }

        @Override
        protected int getLayoutId() {
                return R.layout.fragment_personal;
        }

        /**
         * Injection must come before attachPresenter because presenter, dataStore and picasso are
         * injected fields and are null until then.
         */
        @Override
        protected void initView(@Nullable Bundle savedInstanceState) {
                homeActivity = (HomeActivity) getActivity();
                // Builds a component for this fragment from the application-wide injector plus the
                // repository and bank-card modules, then injects this fragment's @Inject fields.
                DaggerTrustComponent.builder()
                                .appComponent(InjectorHelper.obtainInjector(homeActivity.getApplication()))
                                .repositoryModule(new RepositoryModule())
                                .build()
                                .createPersonalComponent(new BankCardRepositoryModule())
                                .injectPersonal(this);
                attachPresenter(presenter, this);
                presenter.setUnreadListener(this);
                // An authenticated user with a non-empty name sees the masked name and the arrow.
                // Everyone else sees the settings layout instead. onResume repeats this check so
                // the header follows login changes.
                if (loginStateHelper.isAuthenticated() && !StringUtils.isEmpty(loginStateHelper.getUserName())) {
                        layoutPersonalSetting.setVisibility(View.GONE);
                        imgArrows.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.VISIBLE);
                        tvName.setText(StringUtils.maskName(loginStateHelper.getUserName()));
                } else {
                        imgArrows.setVisibility(View.GONE);
                        layoutPersonalSetting.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.GONE);
                }

                refreshLayout.setColorSchemeResources(R.color.primary_color_dark);
                refreshLayout.setOnRefreshListener(this);
                presenter.registerPush();
                // Unauthenticated users get the real-name prompt. Otherwise the flag is set before
                // the request, so showFlags knows this load came from a tap.
                rlGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (!loginStateHelper.isAuthenticated()){
                                        DialogHelper.showUnauthenticatedDialog(getContext(), "实名认证后才能查看",
                                                        new ConfirmDialog.OkListener() {
                                                                @Override
                                                                public void onClick3(View v) {
                                                                        accountManager.openRealNameAuth(homeActivity);
                                                                }
                                                        }
                                        );
                                } else {
                                        pendingGroupCheck = true;
                                        presenter.loadGroupState();
                                }
                        }
                });

                // 启动顶部时间刷新
                mainHandler.post(clockTicker);

        }
       /**
        * Wraps the view changes in runOnUiThread so callers on any thread can use it. Success
        * shows the result label and disables rlGroup, so the row cannot be tapped again. Failure
        * shows the fail label and re-enables the row.
        */
       public void updateGroupResult(final boolean success){
            Logger2.debug("isCheckGroup: "+success);
                getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                if (success) {
                                        personal_group_result.setVisibility(View.VISIBLE);
                                        personal_group_result_fail.setVisibility(View.GONE);
                                        rlGroup.setEnabled(false);
                                } else {
                                        personal_group_result.setVisibility(View.GONE);
                                        personal_group_result_fail.setVisibility(View.VISIBLE);
                                        rlGroup.setEnabled(true);
                                }
                        }
                });
       }
        /**
         * Clears the stored login state and the app exit state before opening the custom home
         * page, so that page starts without the old session.
         */
        @Override
        public void onSubmitSuccess() {
                loginStateHelper.clear();
                AppExitUtil.clear();
                accountManager.openCustomHome(homeActivity, true);
        }

        /**
         * Removing the ticker first stops it reposting itself after the fragment is gone.
         */
        @Override
        public void onDestroy() {
                // 停止顶部时间刷新
                mainHandler.removeCallbacks(clockTicker);
                super.onDestroy();
        }

        /**
         * The tap starts an integral query; showIntegral then decides between the bonus detail
         * page and a toast.
         */
        @OnClick(R.id.personal_tv_custom)
        void feedback() {
                presenter.loadQueryIntegral();
        }

        /**
         * Always refreshes the group labels. If the call follows a tap on rlGroup
         * (pendingGroupCheck true) and isCheckGroup is false, it opens the group identity page
         * once with the three rating values. If isCheckGroup is true, only the labels change.
         */
        @Override
        public void showFlags(boolean isCheckGroup, Integer ratingStatus, Integer ratingScore, Integer ratingLevel) {
                updateGroupResult(isCheckGroup);
                if (ratingStatus != null) this.ratingScore = ratingStatus;
                if (ratingScore != null) this.ratingPoints = ratingScore;
                if (ratingLevel != null) this.ratingLevel = ratingLevel;
                if (pendingGroupCheck) {
                        pendingGroupCheck = false;
                        if (!isCheckGroup) {
                                accountManager.openGroupIdentity(getActivity(),
                                                ratingScore,
                                                ratingStatus,
                                                ratingLevel);
                        }
                }
        }

        /**
         * These AccountView3 callbacks are left empty because this screen shows no counts,
         * questionnaire or integral info.
         */
        @Override
        public void showCounts(Integer userAgreementCount, Integer riskEvaluationCount, Integer riskEvaluationLock) {
        }

        @Override
        public void showQuestionnaireStatus(boolean hasFillQuestionnaire) {
        }


        @Override
        public void showIntegralInfo(IntegralInfo info) {

        }

        /**
         * Returns early unless the home activity shows tab 3 and the app is in the foreground; for
         * example, currentTab 0 loads nothing. Otherwise it always asks for the cash hint.
         * Authenticated users also trigger group-state and bank-card loads; others get the zero
         * property display.
         */
        private void loadData2() {
                HomeActivity activity = (HomeActivity) getActivity();
                int currentTab = activity.getCurrentPage();
                Logger2.debug("loadData(),currentTab:" + currentTab);
                if (currentTab != 3 || !TrustApplication.isForeground()) {
                        return;
                }
                presenter.loadCashProductHint();
                if (loginStateHelper.isAuthenticated()) {
                        presenter.loadGroupState();
                        presenter.refreshBankCards(new BankCardRequest(loginStateHelper.getUserId()));
                } else {
                        setEmptyProperty();
                }
        }

        /**
         * Unlike loadData2, this skips the tab check and only requests what is missing: the hint
         * when cashHintText is empty, and the group state and bank cards when allProperty is still
         * null. Unauthenticated users get zeros.
         */
        public void loadDataIfNeeded() {
                if (TrustApplication.isForeground()) {
                        if (TextUtils.isEmpty(cashHintText)) {
                                presenter.loadCashProductHint();
                        }
                        if (loginStateHelper.isAuthenticated()) {
                                if (allProperty == null) {
                                        presenter.loadGroupState();
                                        presenter.refreshBankCards(new BankCardRequest(loginStateHelper.getUserId()));
                                }
                        } else {
                                setEmptyProperty();
                        }
                }
        }

        /**
         * Each null check makes the call a no-op for a view that is not bound. The texts return on
         * the next refreshAmountDisplay, which showAllProperty calls.
         */
        public void clearAmounts() {
                if (tvEarningAll != null) {
                        tvEarningAll.setText("");
                }
                if (tvProperty != null) {
                        tvProperty.setText("");
                }
        }

        /**
         * Called by the presenter through UnreadListener; the dot is shown only while unread
         * messages exist.
         */
        @Override
        public void onUnreadChanged(boolean hasUnread) {
                imgUnread.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        }

        /**
         * 显示用户等级
         */
        public void setVipGrade(String grade) {
                // Grades "1" to "5" map to the five badge icons; for example, "3" loads the
                // platina drawable through Picasso. Any other value leaves vipIcon at 0, and the
                // whole VIP layout is hidden.
                int vipIcon = 0;
                switch (grade) {
                        case "1":
                                vipIcon = R.drawable.ic_vip_sliver;
                                break;
                        case "2":
                                vipIcon = R.drawable.ic_vip_gold;
                                break;
                        case "3":
                                vipIcon = R.drawable.ic_vip_platina;
                                break;
                        case "4":
                                vipIcon = R.drawable.ic_vip_jewel;
                                break;
                        case "5":
                                vipIcon = R.drawable.ic_vip_black_jewel;
                                break;
                        default:
                                break;

                }

                if (vipIcon == 0) {
                        layoutVip.setVisibility(View.GONE);
                } else {
                        layoutVip.setVisibility(View.VISIBLE);
                        picasso.load(vipIcon)
                                        .into(imgVip);
                }
        }

        /**
         * The khjb field carries the grade code that setVipGrade maps to an icon.
         */
        @Override
        public void showUserGrade(UserGrade userGrade) {
                setVipGrade(userGrade.khjb);
        }

        /**
         * Cached only; navigateToTask reads its fxcpzt field when the risk-test entry is tapped.
         */
        @Override
        public void showCustomerLevel(CustomeLevel customeLevel) {
                this.customeLevel = customeLevel;
        }

        /**
         * The new value is saved before the redraw, so onResume reads back the state the user last
         * chose.
         */
        @OnClick(R.id.personal_img_eye)
        void clickEye() {
                eyesHidden = !eyesHidden;
                dataStore
                                .getBoolean("eyes")
                                .set(eyesHidden);
                refreshAmountDisplay();
        }

        /**
         * Unauthenticated taps show the real-name prompt, whose OK button opens real-name
         * authentication. Authenticated taps log an analytics event and open the bank-card list.
         */
        @OnClick(R.id.personal_layout_bankcard)
        void bankcard() {
                if (!loginStateHelper.isAuthenticated()){
                        DialogHelper.showUnauthenticatedDialog(getContext(), "实名认证后才能查看",
                                        new ConfirmDialog.OkListener() {
                                                @Override
                                                public void onClick3(View v) {
                                                        accountManager.openRealNameAuth(homeActivity);
                                                }
                                        }
                        );

                }else {
                        MobclickAgent.onEvent(getActivity(), "personal_bank_click");
                        accountManager.openBankCardList(getActivity());
                }
        }

        /**
         * Shown only when the hint text exists and amounts are not masked; tapping it opens the
         * hint popup.
         */
        @BindView(R.id.imgCashHint)
        ImageView imgCashHint;

        /**
         * Passes the home activity's upgrade field through to the settings page.
         */
        @OnClick(R.id.personal_tv_setting)
        void setting() {
                MobclickAgent.onEvent(getActivity(), "personal_setting");
                accountManager.openSettingWithUpgrade(getActivity(),
                                homeActivity.upgrade);
        }

        @OnClick(R.id.msg_unread)
        void pushMsg() {
                accountManager.openMessageList(getActivity());
        }

        @OnClick(R.id.personal_layout_user_info)
        void navigateToPersonalInfo() {
                accountManager.openPersonalInfo(getActivity());
        }

        /**
         * The analytics event is logged on every tap, but navigation happens only once allProperty
         * has loaded. The cached hint text goes along to the property list.
         */
        @OnClick(R.id.personal_layout_property)
        void navigateToProperty() {
                MobclickAgent.onEvent(getActivity(), "personal_property_click");
                if (allProperty != null) {
                        accountManager.openPropertyList(getActivity(), allProperty, cashHintText);
                }
        }

        /**
         * For authenticated users the risk-test page depends on customeLevel.fxcpzt: "1" or "3"
         * opens the rating result page, and any other non-null value opens the first rating step.
         * A null customeLevel or fxcpzt makes the tap do nothing. Unauthenticated users get the
         * real-name prompt.
         */
        @OnClick(2131296869)
        void navigateToTask() {
                if (loginStateHelper.isAuthenticated()) {
                        if (customeLevel != null) {
                                String fxcpzt = customeLevel.fxcpzt;
                                if (fxcpzt != null) {
                                        if (!fxcpzt.equals("1") && !fxcpzt.equals("3")) {
                                                accountManager.openRiskTest(getActivity(),
                                                                ApiUrls.getBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=1",
                                                                loginStateHelper.getToken(), null);
                                        } else {
                                                accountManager.openRiskTest(getActivity(),
                                                                ApiUrls.getBaseUrl() + "/phone/ratingResult?assessmentChannel=1&jumpType=1",
                                                                loginStateHelper.getToken(), null);
                                        }
                                }
                        }
                } else {
                        DialogHelper.showUnauthenticatedDialog(homeActivity, "实名认证后可测评",
                                        view -> onRealNameAuthClick(view));
                }
        }

        /**
         * Same gate as the other account actions; the order list opens only for authenticated
         * users and logs an analytics event.
         */
        @OnClick(R.id.personal_order)
        void order() {
                if (!loginStateHelper.isAuthenticated()){
                        DialogHelper.showUnauthenticatedDialog(getContext(), "实名认证后才能查看",
                                        new ConfirmDialog.OkListener() {
                                                @Override
                                                public void onClick3(View v) {
                                                        accountManager.openRealNameAuth(homeActivity);
                                                }
                                        }
                        );
                }else {
                        MobclickAgent.onEvent(getActivity(), "personal_orderlist_click");
                        accountManager.openOrderList(getActivity());
                }
        }

        /**
         * Authenticated users go to the voice record list; the others get the real-name prompt.
         */
        @OnClick(R.id.personal_voice_record)
        void navigateToVoice() {
                if (!loginStateHelper.isAuthenticated()){
                        DialogHelper.showUnauthenticatedDialog(getContext(), "实名认证后才能查看",
                                        new ConfirmDialog.OkListener() {
                                                @Override
                                                public void onClick3(View v) {
                                                        accountManager.openRealNameAuth(homeActivity);
                                                }
                                        }
                        );
                }else {
                        accountManager.openDoubleVoiceList(getActivity());
                }
        }

        /**
         * Needs authentication and loaded assets. The raw totalAmount string is passed on, so it
         * can be null if the server sent none.
         */
        @OnClick(R.id.img_certificate)
        void toAssetCertificateActivity(){
                if (!loginStateHelper.isAuthenticated()){
                        DialogHelper.showUnauthenticatedDialog(getContext(), "实名认证后才能查看",
                                        new ConfirmDialog.OkListener() {
                                                @Override
                                                public void onClick3(View v) {
                                                        accountManager.openRealNameAuth(homeActivity);
                                                }
                                        }
                        );
                }else {
                        if (allProperty != null) {
                                accountManager.openAssetCertificate(getActivity(), allProperty.totalAmount);
                        }
                }
        }

        /**
         * A missing totalAmount counts as "0". Amounts of 3000000 or more get a toast saying no
         * qualified-investor certification is needed; for example, "3000000" shows the toast and
         * "2999999.5" opens certification.
         */
        @OnClick(R.id.img_certified)
        void toCertified() {
                if (!loginStateHelper.isAuthenticated()){
                        DialogHelper.showUnauthenticatedDialog(getContext(), "实名认证后才能查看",
                                        new ConfirmDialog.OkListener() {
                                                @Override
                                                public void onClick3(View v) {
                                                        accountManager.openRealNameAuth(homeActivity);
                                                }
                                        }
                        );
                }else {
                        if (allProperty == null) return;
                        String amount = allProperty.totalAmount == null ? "0" : allProperty.totalAmount;
                        double value = Double.valueOf(Double.parseDouble(amount));
                        if (value >= 3000000) {
                                ToastHelper.showText("您的持仓金额大于等于300万，暂时不需要进行合格投资者认证");
                        } else {
                                accountManager.openCertifiedInvestor(getActivity());
                        }
                }
        }

        /**
         * Logs an analytics event and then opens the help list; no login check.
         */
        @OnClick(R.id.personal_feedback)
        void help() {
                MobclickAgent.onEvent(getActivity(), "personal_help_click");
                accountManager.openHelpList(getActivity());
        }

        /**
         * The popup shows the cached text above the icon; the icon is visible only when that text
         * is non-empty.
         */
        @OnClick(R.id.imgCashHint)
        void getCashHint() {
                new RatePopupWindow(getActivity(), cashHintText).showAboveAnchor(imgCashHint);
        }

        /**
         * Stores non-empty hint text. The icon becomes visible only while amounts are unmasked;
         * when masked, its visibility is left for refreshAmountDisplay to settle.
         */
        @Override
        public void showCashProductHint(CashProductHintBody response) {
                if (response == null || TextUtils.isEmpty(response.getDesc())) {
                        imgCashHint.setVisibility(View.GONE);
                } else {
                        cashHintText = response.getDesc();
                        if (!eyesHidden) {
                                imgCashHint.setVisibility(View.VISIBLE);
                        }
                }
        }

        @Override
        public void showBankCards(List<BankCard> bankCardList) {
                //未使用
        }

        /**
         * An empty integral value shows the no-bonus toast; any other value opens the bonus detail
         * page.
         */
        @Override
        public void showIntegral(QueryIntegral queryIntegral) {
                if (TextUtils.isEmpty(queryIntegral.integral)) {
                        ToastHelper.showText(getResources().getString(R.string.no_bonus));
                } else {
                        accountManager.openBonusDetail(getActivity());
                }
        }

        @Override
        public void showAgreementStatus(boolean hasSign) {
        }

        /**
         * Skips the dialog while the swipe spinner is already showing, so a pull-to-refresh never
         * shows two loading indicators.
         */
        @Override
        public void showLoading5() {
                if (!refreshLayout.isRefreshing()) {
                        showLoadingDialog();
                }
        }

        /**
         * Ends both kinds of loading, the dialog and the swipe spinner, whichever one was shown.
         */
        @Override
        public void hideLoading() {
                dismissLoadingDialog();
                refreshLayout.setRefreshing(false);
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
                super.onHiddenChanged(hidden);
        }

        /**
         * Recomputes the header because login may have changed while the fragment was paused.
         * eyesHidden is read before loadData2, so any amounts that arrive are drawn with the saved
         * masking.
         */
        @Override
        public void onResume() {
                super.onResume();
                if (loginStateHelper.isAuthenticated() && !StringUtils.isEmpty(loginStateHelper.getUserName())) {
                        imgArrows.setVisibility(View.VISIBLE);
                        layoutPersonalSetting.setVisibility(View.GONE);
                        tvName.setVisibility(View.VISIBLE);
                        tvName.setText(StringUtils.maskName(loginStateHelper.getUserName()));
                } else {
                        imgArrows.setVisibility(View.GONE);
                        layoutPersonalSetting.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.GONE);
                }
                eyesHidden = (boolean) dataStore.getBoolean("eyes")
                                .get();
                loadData2();
        }

        /**
         * earningText first holds the raw amount so it can be formatted into propertyText, then it
         * is overwritten with the income sentence. For example, totalAmount "1234.5" and
         * totalIncome null give the formatted 1234.5 as the property text and a formatted zero
         * inside the template.
         */
        @Override
        public void showAllProperty(AllProperty allProperty) {
                this.allProperty = allProperty;
                earningText = allProperty.totalAmount == null ? "0" : allProperty.totalAmount;
                propertyText = MoneyFormatter.format(new BigDecimal(earningText));
                String income = allProperty.totalIncome == null ? "0" : allProperty.totalIncome;
                earningText = Phrase.from(homeActivity.getString(R.string.personal_earning_all))
                                .put("earning", MoneyFormatter.format(new BigDecimal(income)))
                                .format()
                                .toString();
                refreshAmountDisplay();
        }

        /**
         * Only records the sfjtkh flag; the group labels are driven by showFlags.
         */
        @Override
        public void showGroupApprove(GroupApprove groupApprove) {
                groupApproveFlag = groupApprove.sfjtkh;
                groupApproveFlag.equals("1");
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
                super.setUserVisibleHint(isVisibleToUser);
        }

        /**
         * Authenticated pulls reload bank cards and the cash hint. Unauthenticated pulls start no
         * request, so hideLoading is called directly to stop the spinner.
         */
        @Override
        public void onRefresh() {
                if (loginStateHelper.isAuthenticated()) {
                        presenter.refreshBankCards(new BankCardRequest(loginStateHelper.getUserId()));
                        presenter.loadCashProductHint();
                } else {
                        hideLoading();
                }
        }

}
