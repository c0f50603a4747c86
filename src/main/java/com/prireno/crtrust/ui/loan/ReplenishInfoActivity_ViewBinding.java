/*
 * Wires a ReplenishInfoActivity to its layout. The constructor looks up each required view by
 * resource ID, casts it to the declared widget type and stores it in the activity's field. It also
 * attaches debouncing click listeners that call the activity's handler methods. Views that carry a
 * listener are also kept in this object's own fields so that unbind can later detach those
 * listeners. unbind may run only once after binding, and it nulls both the activity's view fields
 * and the retained listener views.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Holds the bound activity until unbind, which treats a null target as proof that it was already
 * called.
 */
public class ReplenishInfoActivity_ViewBinding implements Unbinder {
  private ReplenishInfoActivity target;

  /**
   * Each view field of this class holds a view that received a click listener; nothing else reads
   * them, they exist so unbind can clear the listener and drop the view.
   */
  private View viewSelectContact;

  private View viewLayoutSelectContact;

  private View viewSelectTransfer;

  private View viewBankEarnings;

  private View viewNextContract;

  private View viewSelectPdf;

  private View viewAreaAddress;

  private View viewSelectBackcard;

  /**
   * Binds against the activity's window decor view, so the whole content hierarchy is searched;
   * the content view must already be set or the required lookups below fail.
   */
  @UiThread
  public ReplenishInfoActivity_ViewBinding(ReplenishInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishInfoActivity_ViewBinding(final ReplenishInfoActivity target, View source) {
    this.target = target;

    // Every lookup here is required: findRequiredView throws IllegalStateException quoting the
    // description string when the ID is missing, and the cast helpers throw when the view is not
    // of the requested class.
    target.tvReplenishInfo = Utils.findRequiredViewAsType(source, R.id.tv_replenish_info, "field 'tvReplenishInfo'", TextView.class);
    target.tvConfirmContract = Utils.findRequiredViewAsType(source, R.id.tv_confirm_contract, "field 'tvConfirmContract'", TextView.class);
    View view;
    // The view is fetched once as a plain View and then cast for the field, so the same instance
    // gets both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_contact, "field 'tvSelectContact' and method 'selectContact'");
    target.tvSelectContact = Utils.castView(view, R.id.tv_select_contact, "field 'tvSelectContact'", TextView.class);
    viewSelectContact = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // call selectContact twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectContact();
      }
    });
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvPhoneContact = Utils.findRequiredViewAsType(source, R.id.tv_phone_contact, "field 'tvPhoneContact'", TextView.class);
    target.tvEmailContact = Utils.findRequiredViewAsType(source, R.id.tv_email_contact, "field 'tvEmailContact'", TextView.class);
    target.tvAreaContact = Utils.findRequiredViewAsType(source, R.id.tv_area_contact, "field 'tvAreaContact'", TextView.class);
    target.tvAdressContact = Utils.findRequiredViewAsType(source, R.id.tv_adress_contact, "field 'tvAdressContact'", TextView.class);
    target.tvPosContact = Utils.findRequiredViewAsType(source, R.id.tv_pos_id_contact, "field 'tvPosContact'", TextView.class);
    // The surrounding layout row and the text view at tv_select_contact both call selectContact,
    // so tapping either starts the same action.
    view = Utils.findRequiredView(source, R.id.layout_select_contact, "field 'layoutSelectContact' and method 'selectContact'");
    target.layoutSelectContact = Utils.castView(view, R.id.layout_select_contact, "field 'layoutSelectContact'", RelativeLayout.class);
    viewLayoutSelectContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectContact();
      }
    });
    target.tvMoneyInvest = Utils.findRequiredViewAsType(source, R.id.tv_money_invest, "field 'tvMoneyInvest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_transfer, "field 'tvSelectTransfer' and method 'selectTrasfer'");
    target.tvSelectTransfer = Utils.castView(view, R.id.tv_select_transfer, "field 'tvSelectTransfer'", TextView.class);
    viewSelectTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTrasfer();
      }
    });
    target.imgBankDefaule2 = Utils.findRequiredViewAsType(source, R.id.img_bank_defaule2, "field 'imgBankDefaule2'", ImageView.class);
    target.tvSelectBackcard = Utils.findRequiredViewAsType(source, R.id.tv_select_backcard, "field 'tvSelectBackcard'", TextView.class);
    target.tvSelectBackcard2 = Utils.findRequiredViewAsType(source, R.id.tv_select_backcard2, "field 'tvSelectBackcard2'", TextView.class);
    target.tvSelectBackcard3 = Utils.findRequiredViewAsType(source, R.id.tv_select_backcard3, "field 'tvSelectBackcard3'", TextView.class);
    // selectBankCard receives the clicked view p0; it is reached both from tv_bank_earnings here
    // and from ll_select_backcard below, so the argument shows which of the two fired.
    view = Utils.findRequiredView(source, R.id.tv_bank_earnings, "field 'tvBankEarnings' and method 'selectBankCard'");
    target.tvBankEarnings = Utils.castView(view, R.id.tv_bank_earnings, "field 'tvBankEarnings'", TextView.class);
    viewBankEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBankCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_contract, "field 'btNextContract' and method 'navigatoToConfrimContract'");
    target.btNextContract = Utils.castView(view, R.id.bt_next_contract, "field 'btNextContract'", Button.class);
    viewNextContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigatoToConfrimContract();
      }
    });
    target.tvBindBankHint = Utils.findRequiredViewAsType(source, R.id.tvBindBankHint, "field 'tvBindBankHint'", TextView.class);
    target.llAddressPdf = Utils.findRequiredViewAsType(source, R.id.llAddressPdf, "field 'llAddressPdf'", LinearLayout.class);
    target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
    // Bound as EditText, so the layout widget at tv_address2 must be an EditText or a subclass, or
    // the cast fails.
    target.tv_address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tv_address2'", EditText.class);
    target.tv_select_pdf = Utils.findRequiredViewAsType(source, R.id.tv_select_pdf, "field 'tv_select_pdf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSelectPdf, "field 'rlSelectPdf' and method 'clickSelectPdf'");
    target.rlSelectPdf = Utils.castView(view, R.id.rlSelectPdf, "field 'rlSelectPdf'", RelativeLayout.class);
    viewSelectPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectPdf(p0);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.llHead, "field 'llHead'", LinearLayout.class);
    // rlAreaAddress and ll_select_backcard get no activity field; only their listener is bound,
    // and the view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.rlAreaAddress, "method 'selectAreaAddress'");
    viewAreaAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAreaAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_backcard, "method 'selectBankCard'");
    viewSelectBackcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBankCard(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException; the activity's
   * fields are then nulled so it no longer references its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReplenishInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplenishInfo = null;
    target.tvConfirmContract = null;
    target.tvSelectContact = null;
    target.tvContactName = null;
    target.tvPhoneContact = null;
    target.tvEmailContact = null;
    target.tvAreaContact = null;
    target.tvAdressContact = null;
    target.tvPosContact = null;
    target.layoutSelectContact = null;
    target.tvMoneyInvest = null;
    target.tvSelectTransfer = null;
    target.imgBankDefaule2 = null;
    target.tvSelectBackcard = null;
    target.tvSelectBackcard2 = null;
    target.tvSelectBackcard3 = null;
    target.tvBankEarnings = null;
    target.btNextContract = null;
    target.tvBindBankHint = null;
    target.llAddressPdf = null;
    target.tv_address1 = null;
    target.tv_address2 = null;
    target.tv_select_pdf = null;
    target.rlSelectPdf = null;
    target.llHead = null;

    // Each retained view has its listener removed before the reference is dropped, because the
    // anonymous listeners capture the activity target.
    viewSelectContact.setOnClickListener(null);
    viewSelectContact = null;
    viewLayoutSelectContact.setOnClickListener(null);
    viewLayoutSelectContact = null;
    viewSelectTransfer.setOnClickListener(null);
    viewSelectTransfer = null;
    viewBankEarnings.setOnClickListener(null);
    viewBankEarnings = null;
    viewNextContract.setOnClickListener(null);
    viewNextContract = null;
    viewSelectPdf.setOnClickListener(null);
    viewSelectPdf = null;
    viewAreaAddress.setOnClickListener(null);
    viewAreaAddress = null;
    viewSelectBackcard.setOnClickListener(null);
    viewSelectBackcard = null;
  }
}
