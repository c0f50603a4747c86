/*
 * Connects the personal fragment's inflated layout to the fragment: each view is looked up by
 * resource id, cast to the type of the fragment field it fills, and, for fourteen views, given a
 * click listener that calls a fragment method. Lookups go through Butter Knife's Utils helpers,
 * which throw an IllegalStateException naming the quoted field or method when an id is missing or
 * the view has the wrong type. Every view that gets a listener is also kept in a private field
 * here so that unbind can detach it later. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind nulls it first, and a null value is how a second unbind call is
     * detected.
     */
    private PersonalFragment target;
    /**
     * This and the following View fields hold the click targets only so that unbind can remove
     * their listeners; they are not exposed to the fragment.
     */
    private View eyeToggleView;
    private View bankcardView;
    private View customServiceView;
    private View settingView;
    private View cashHintView;
    private View assetCertifiedView;
    private View personalInfoView;
    private View voiceView;
    private View propertyView;
    private View taskView;
    private View orderView;
    private View pushMsgView;
    private View feedbackView;
    private View certifiedView;

    /**
     * Runs on the main thread because it attaches listeners to views. The view argument is the
     * fragment's root, and every id must exist under it; binding stops with an exception at the
     * first missing id, leaving earlier listeners attached and later ones unset.
     */
    @UiThread
    public PersonalFragment_ViewBinding(final PersonalFragment fragment, View view) {
        target = fragment;
        fragment.layoutHeaderUnlog = Utils.findRequiredViewAsType(view, R.id.personal_layout_header_unlog, "field 'layoutHeaderUnlog'", LinearLayout.class);
        fragment.layoutHeaderLog = Utils.findRequiredViewAsType(view, R.id.layout_header_login, "field 'layoutHeaderLog'", LinearLayout.class);
        fragment.tvLogin = Utils.findRequiredViewAsType(view, R.id.personal_tv_login, "field 'tvLogin'", TextView.class);
        fragment.tvName = Utils.findRequiredViewAsType(view, R.id.person_name, "field 'tvName'", TextView.class);
        fragment.imgVip = Utils.findRequiredViewAsType(view, R.id.img_vip_grade, "field 'imgVip'", ImageView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast, so the fragment field, this binding's field and the listener all share one
        // instance.
        View eyeToggle = Utils.findRequiredView(view, R.id.personal_img_eye, "field 'imgEye' and method 'clickEye'");
        fragment.imgEye = Utils.castView(eyeToggle, R.id.personal_img_eye, "field 'imgEye'", ImageView.class);
        this.eyeToggleView = eyeToggle;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs the re-enable it posts after a click, so a quick double tap calls clickEye
        // once.
        eyeToggle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.clickEye();
            }
        });
        fragment.tvProperty = Utils.findRequiredViewAsType(view, R.id.personal_tv_property, "field 'tvProperty'", TextView.class);
        fragment.tvEarningAll = Utils.findRequiredViewAsType(view, R.id.personal_tv_earning_all, "field 'tvEarningAll'", TextView.class);
        View bankcard = Utils.findRequiredView(view, R.id.personal_layout_bankcard, "field 'layoutBankcard' and method 'bankcard'");
        // layoutBankcard is typed as View, so the found view is assigned directly without a cast.
        fragment.layoutBankcard = bankcard;
        bankcardView = bankcard;
        // Clicks on the bankcard row call the fragment's bankcard method from doClick, on the main
        // thread, like every listener here.
        bankcard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.bankcard();
            }
        });
        View customService = Utils.findRequiredView(view, R.id.personal_tv_custom, "field 'tvCustom' and method 'help'");
        fragment.tvCustom = Utils.castView(customService, R.id.personal_tv_custom, "field 'tvCustom'", TextView.class);
        customServiceView = customService;
        customService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.help();
            }
        });
        View setting = Utils.findRequiredView(view, R.id.personal_tv_setting, "field 'tvSetting' and method 'setting'");
        fragment.tvSetting = Utils.castView(setting, R.id.personal_tv_setting, "field 'tvSetting'", TextView.class);
        settingView = setting;
        setting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.setting();
            }
        });
        // These views are display-only: they fill fragment fields but get no listener and are not
        // kept in this binding.
        fragment.imgUnread = Utils.findRequiredViewAsType(view, R.id.msg_unread, "field 'imgUnread'", ImageView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        fragment.layoutPersonalSetting = Utils.findRequiredViewAsType(view, R.id.layout_setting_personal, "field 'layoutPersonalSetting'", LinearLayout.class);
        fragment.layoutVip = Utils.findRequiredViewAsType(view, R.id.layout_vip, "field 'layoutVip'", LinearLayout.class);
        fragment.imgArrows = Utils.findRequiredViewAsType(view, R.id.img_arrows_click, "field 'imgArrows'", ImageView.class);
        fragment.rlGroup = Utils.findRequiredViewAsType(view, R.id.rlGroup, "field 'rlGroup'", RelativeLayout.class);
        fragment.personal_group_result = Utils.findRequiredViewAsType(view, R.id.personal_group_result, "field 'personal_group_result'", TextView.class);
        fragment.personal_group_result_fail = Utils.findRequiredViewAsType(view, R.id.personal_group_result_fail, "field 'personal_group_result_fail'", TextView.class);
        View cashHint = Utils.findRequiredView(view, R.id.imgCashHint, "field 'imgCashHint' and method 'getCashHint'");
        fragment.imgCashHint = Utils.castView(cashHint, R.id.imgCashHint, "field 'imgCashHint'", ImageView.class);
        cashHintView = cashHint;
        cashHint.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.getCashHint();
            }
        });
        // The quoted text names both the field and the click method, so a missing id reports both
        // in the error.
        View assetCertified = Utils.findRequiredView(view, R.id.personal_asset_certified, "field 'personal_asset_certified' and method 'toAssetCertificateActivity'");
        fragment.personal_asset_certified = Utils.castView(assetCertified, R.id.personal_asset_certified, "field 'personal_asset_certified'", TextView.class);
        assetCertifiedView = assetCertified;
        assetCertified.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.toAssetCertificateActivity();
            }
        });
        // After tvCurrentTime, the remaining eight views have a click handler but no fragment
        // field; each lookup is assigned to its binding field inside the expression, and the
        // listener is attached to the result directly.
        fragment.tvCurrentTime = Utils.findRequiredViewAsType(view, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
        (personalInfoView = Utils.findRequiredView(view, R.id.layout_personal_info, "method 'navigateToPersonalInfo'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.navigateToPersonalInfo();
            }
        });
        (voiceView = Utils.findRequiredView(view, R.id.tv_voice_personal, "method 'navigateToVoice'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.navigateToVoice();
            }
        });
        (propertyView = Utils.findRequiredView(view, R.id.layout_entrepot, "method 'navigateToProperty'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.navigateToProperty();
            }
        });
        (taskView = Utils.findRequiredView(view, R.id.layout_inverstor_personal, "method 'navigateToTask'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.navigateToTask();
            }
        });
        (orderView = Utils.findRequiredView(view, R.id.tv_order_personal, "method 'order'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.order();
            }
        });
        (pushMsgView = Utils.findRequiredView(view, R.id.img_msg_personal, "method 'pushMsg'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.pushMsg();
            }
        });
        (feedbackView = Utils.findRequiredView(view, R.id.personal_tv_my_bonus, "method 'feedback'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.feedback();
            }
        });
        (certifiedView = Utils.findRequiredView(view, R.id.personal_certified, "method 'toCertified'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Last binding; once the constructor returns, all fourteen click targets are held
                // here, so unbind can clear each one without a null check.
                fragment.toCertified();
            }
        });
    }

    /**
     * Clears the fragment reference before anything else, so a second call finds null and throws
     * rather than touching fields that are already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null check and the clearing below use the same reference after
        // target is set to null.
        PersonalFragment fragment = target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Only the fragment fields the constructor filled are nulled; the eight handler-only views
        // were never stored on the fragment.
        fragment.layoutHeaderUnlog = null;
        fragment.layoutHeaderLog = null;
        fragment.tvLogin = null;
        fragment.tvName = null;
        fragment.imgVip = null;
        fragment.imgEye = null;
        fragment.tvProperty = null;
        fragment.tvEarningAll = null;
        fragment.layoutBankcard = null;
        fragment.tvCustom = null;
        fragment.tvSetting = null;
        fragment.imgUnread = null;
        fragment.refreshLayout = null;
        fragment.layoutPersonalSetting = null;
        fragment.layoutVip = null;
        fragment.imgArrows = null;
        fragment.rlGroup = null;
        fragment.personal_group_result = null;
        fragment.personal_group_result_fail = null;
        fragment.imgCashHint = null;
        fragment.personal_asset_certified = null;
        fragment.tvCurrentTime = null;
        // Each listener is removed before its reference is dropped, since the anonymous listener
        // captures the fragment and would keep it reachable from any view that outlives this
        // binding.
        eyeToggleView.setOnClickListener(null);
        eyeToggleView = null;
        bankcardView.setOnClickListener(null);
        bankcardView = null;
        customServiceView.setOnClickListener(null);
        customServiceView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        cashHintView.setOnClickListener(null);
        cashHintView = null;
        assetCertifiedView.setOnClickListener(null);
        assetCertifiedView = null;
        personalInfoView.setOnClickListener(null);
        personalInfoView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        propertyView.setOnClickListener(null);
        propertyView = null;
        taskView.setOnClickListener(null);
        taskView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        pushMsgView.setOnClickListener(null);
        pushMsgView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        // certifiedView is the last of the fourteen listeners; after this the binding holds no
        // views and cannot be used again.
        certifiedView.setOnClickListener(null);
        certifiedView = null;
    }
}
