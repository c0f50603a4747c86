/*
 * Wires IdentityAuthActivity's views and click handlers from a root view, then undoes all of it in
 * unbind. The constructor looks up each required view by id and assigns it into the activity's
 * fields. For six clickable views it also keeps the view locally and attaches a
 * DebouncingOnClickListener that calls back into the activity. Five of those six call selectDate
 * with the clicked view, so selectDate has to tell them apart by the view it receives; the submit
 * button calls submit. unbind may run only once, after the constructor, and clears both the
 * activity fields and the listeners.
 */
package com.prireno.crtrust.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class IdentityAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private IdentityAuthActivity target;

  /**
   * Each view field keeps a clicked view only so unbind can detach its listener; the three
   * select-row views have no matching field on the activity.
   */
  private View viewTimeStart;

  private View viewTimeEnd;

  private View viewSubmit;

  private View viewSelectArea;

  private View viewSelectProfession;

  private View viewSelectPosition;

  @UiThread
  public IdentityAuthActivity_ViewBinding(IdentityAuthActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthActivity_ViewBinding(final IdentityAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.identity_et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.identity_et_id_number, "field 'etIdCard'", EditText.class);
    // Found once, then both cast into the field and given a click listener, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.identity_tv_time_start, "field 'tvTimeStart' and method 'selectDate'");
    target.tvTimeStart = Utils.castView(view, R.id.identity_tv_time_start, "field 'tvTimeStart'", TextView.class);
    viewTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view passed on is the one clicked, which is how selectDate can tell the start date
        // from the end date and from the select rows below.
        target.selectDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_tv_time_end, "field 'tvTimeEnd' and method 'selectDate'");
    target.tvTimeEnd = Utils.castView(view, R.id.identity_tv_time_end, "field 'tvTimeEnd'", TextView.class);
    viewTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.identity_et_address, "field 'etAddress'", EditText.class);
    target.etIssuedBy = Utils.findRequiredViewAsType(source, R.id.identity_et_issued_by, "field 'etIssuedBy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.identity_bt_submit, "field 'btSubmit' and method 'submit'");
    target.btSubmit = Utils.castView(view, R.id.identity_bt_submit, "field 'btSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.tv_profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tv_profession'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_select_area = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tv_select_area'", TextView.class);
    target.edit_select_address = Utils.findRequiredViewAsType(source, R.id.edit_select_address, "field 'edit_select_address'", EditText.class);
    target.ivBenefitAccountExplain = Utils.findRequiredViewAsType(source, R.id.ivBenefitAccountExplain, "field 'ivBenefitAccountExplain'", ImageView.class);
    target.switchBenefitAccount = Utils.findRequiredViewAsType(source, R.id.switchBenefitAccount, "field 'switchBenefitAccount'", Switch.class);
    target.flBenefitAccount = Utils.findRequiredViewAsType(source, R.id.flBenefitAccount, "field 'flBenefitAccount'", FrameLayout.class);
    target.etBenefitAccount = Utils.findRequiredViewAsType(source, R.id.etBenefitAccount, "field 'etBenefitAccount'", EditText.class);
    target.layoutFirstIdentity = Utils.findRequiredViewAsType(source, R.id.layoutFirstIdentity, "field 'layoutFirstIdentity'", LinearLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    // Bound only for clicks; no activity field receives this row.
    view = Utils.findRequiredView(source, R.id.ll_select_area, "method 'selectDate'");
    viewSelectArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_profession, "method 'selectDate'");
    viewSelectProfession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_position, "method 'selectDate'");
    viewSelectPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled listener views further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity as the first step
    // of the release.
    this.target = null;

    // Nulling the fields stops the activity from holding views after its layout is gone.
    target.etName = null;
    target.etIdCard = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.etAddress = null;
    target.etIssuedBy = null;
    target.btSubmit = null;
    target.tv_profession = null;
    target.tv_position = null;
    target.tv_select_area = null;
    target.edit_select_address = null;
    target.ivBenefitAccountExplain = null;
    target.switchBenefitAccount = null;
    target.flBenefitAccount = null;
    target.etBenefitAccount = null;
    target.layoutFirstIdentity = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;

    // Removing each listener also drops the anonymous listener, which holds the activity through
    // the captured target.
    viewTimeStart.setOnClickListener(null);
    viewTimeStart = null;
    viewTimeEnd.setOnClickListener(null);
    viewTimeEnd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSelectArea.setOnClickListener(null);
    viewSelectArea = null;
    viewSelectProfession.setOnClickListener(null);
    viewSelectProfession = null;
    viewSelectPosition.setOnClickListener(null);
    viewSelectPosition = null;
  }
}
