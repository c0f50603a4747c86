/*
 * Connects SettingActivity's annotated fields and click handlers to views under a layout root, and
 * later releases them. The constructor looks up each required view by id, casts it to its field
 * type and stores it in the target. For clickable views it also installs a debouncing listener
 * that calls the matching handler, keeping each such view in a field of its own. unbind clears the
 * target's fields first, then detaches each listener, and may run only once.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private SettingActivity target;

  /**
   * These view fields exist only so unbind can detach listeners. Views with a matching target
   * field are also assigned there.
   */
  private View passwdView;
  private View clearCachaView;
  private View modifyPhoneView;
  private View satisfactionView;
  private View feedbackView;
  private View aboutTrustView;
  private View privacyView;
  private View upgradeView;
  private View agreementView;
  private View aboutFinanceView;
  private View loginoutView;
  private View cancellationView;
  private View cancellationHintView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the description in its
    // error message.
    view = Utils.findRequiredView(source, R.id.setting_tv_passwd, "field 'tvPasswd' and method 'settingPasswd'");
    // castView checks the found view against TextView and reports a mismatch using the given
    // description.
    target.tvPasswd = Utils.castView(view, R.id.setting_tv_passwd, "field 'tvPasswd'", TextView.class);
    passwdView = view;
    // The debouncing listener drops a click that follows another before the main thread has
    // re-enabled clicks, so a double tap calls settingPasswd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingPasswd();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_clear_cacha, "field 'tvClearCacha' and method 'clearCacha'");
    target.tvClearCacha = Utils.castView(view, R.id.setting_tv_clear_cacha, "field 'tvClearCacha'", TextView.class);
    clearCachaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCacha();
      }
    });
    // Views without a handler are found and cast in one step and are not kept for unbind, since no
    // listener needs removing.
    target.tvCachaSize = Utils.findRequiredViewAsType(source, R.id.setting_tv_cacha_size, "field 'tvCachaSize'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneModify = Utils.findRequiredViewAsType(source, R.id.tv_phone_modify, "field 'tvPhoneModify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_modify_phone, "field 'layoutModifyPhone' and method 'modifyPhone'");
    target.layoutModifyPhone = Utils.castView(view, R.id.layout_modify_phone, "field 'layoutModifyPhone'", LinearLayout.class);
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPhone();
      }
    });
    target.tvUpgateVersion = Utils.findRequiredViewAsType(source, R.id.setting_tv_upgrade_version, "field 'tvUpgateVersion'", TextView.class);
    target.imgSpot = Utils.findRequiredViewAsType(source, R.id.img_new_version, "field 'imgSpot'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_man_yi_du, "field 'setting_man_yi_du' and method 'satisfaction'");
    target.setting_man_yi_du = Utils.castView(view, R.id.setting_man_yi_du, "field 'setting_man_yi_du'", TextView.class);
    satisfactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.satisfaction();
      }
    });
    // Stored as a plain View, so no cast is made.
    target.view_man_yi_du = Utils.findRequiredView(source, R.id.view_man_yi_du, "field 'view_man_yi_du'");
    // Handler-only views, from here to the end, are never assigned to the target; they are held
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.setting_tv_suggest, "method 'feedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_trust, "method 'aboutTrust'");
    aboutTrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutTrust();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_privacy_agreement, "method 'privaceTips'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privaceTips();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_upgrade, "method 'upgrade'");
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_agreement, "method 'agreement'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_finance, "method 'aboutFinance'");
    aboutFinanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutFinance();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv_loginout, "method 'loginout'");
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginout();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_cancellation, "method 'cancellation'");
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellation();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_cancellation_hint, "method 'cancellationHint'");
    cancellationHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellationHint();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeat call always reaches the guard.
    this.target = null;

    target.tvPasswd = null;
    target.tvClearCacha = null;
    target.tvCachaSize = null;
    target.tvPhone = null;
    target.tvPhoneModify = null;
    target.layoutModifyPhone = null;
    target.tvUpgateVersion = null;
    target.imgSpot = null;
    target.tvVersion = null;
    target.setting_man_yi_du = null;
    target.view_man_yi_du = null;

    // Removing the listeners drops their references to the activity; each view field is then
    // nulled.
    passwdView.setOnClickListener(null);
    passwdView = null;
    clearCachaView.setOnClickListener(null);
    clearCachaView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    satisfactionView.setOnClickListener(null);
    satisfactionView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutTrustView.setOnClickListener(null);
    aboutTrustView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    aboutFinanceView.setOnClickListener(null);
    aboutFinanceView = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
    cancellationHintView.setOnClickListener(null);
    cancellationHintView = null;
  }
}
