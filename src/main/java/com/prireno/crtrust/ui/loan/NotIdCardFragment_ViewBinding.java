/*
 * Fills NotIdCardFragment's form fields with views looked up by id under a caller-supplied root
 * view. This class has no constructor that takes only the target, so the caller must pass the
 * fragment's inflated view. The form covers a scroll container, text inputs for name, card type,
 * card number, validity start and end, address, certify, occupation, job, area and detail address,
 * and a switch with an explain icon and container for the benefit account. Each lookup is
 * required, so a missing id or a wrong type throws with the quoted field description. No listeners
 * are attached here.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public final class NotIdCardFragment_ViewBinding implements Unbinder {
  private NotIdCardFragment target;

  @UiThread
  public NotIdCardFragment_ViewBinding(NotIdCardFragment target, View source) {
    this.target = target;

    // Lookups run in this fixed order, and the first missing or mistyped view stops the
    // constructor. Fields listed after it stay unassigned.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etCardType = Utils.findRequiredViewAsType(source, R.id.etCardType, "field 'etCardType'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.etCardNumber, "field 'etCardNumber'", EditText.class);
    target.etValidityStart = Utils.findRequiredViewAsType(source, R.id.etValidityStart, "field 'etValidityStart'", EditText.class);
    target.etValidityEnd = Utils.findRequiredViewAsType(source, R.id.etValidityEnd, "field 'etValidityEnd'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etCertify = Utils.findRequiredViewAsType(source, R.id.etCertify, "field 'etCertify'", EditText.class);
    target.ivBenefitAccountExplain = Utils.findRequiredViewAsType(source, R.id.ivBenefitAccountExplain, "field 'ivBenefitAccountExplain'", ImageView.class);
    // The switch, its explain icon, the frame and the account input are bound as separate fields.
    // Any link between them has to be coded in the fragment.
    target.switchBenefitAccount = Utils.findRequiredViewAsType(source, R.id.switchBenefitAccount, "field 'switchBenefitAccount'", Switch.class);
    target.flBenefitAccount = Utils.findRequiredViewAsType(source, R.id.flBenefitAccount, "field 'flBenefitAccount'", FrameLayout.class);
    target.etBenefitAccount = Utils.findRequiredViewAsType(source, R.id.etBenefitAccount, "field 'etBenefitAccount'", EditText.class);
    target.etOccupation = Utils.findRequiredViewAsType(source, R.id.etOccupation, "field 'etOccupation'", EditText.class);
    target.etJob = Utils.findRequiredViewAsType(source, R.id.etJob, "field 'etJob'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'etArea'", EditText.class);
    target.etDetailAddr = Utils.findRequiredViewAsType(source, R.id.etDetailAddr, "field 'etDetailAddr'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.flAddrDetail = Utils.findRequiredViewAsType(source, R.id.flAddrDetail, "field 'flAddrDetail'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NotIdCardFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the fragment must not touch these views after unbind.
    target.scrollView = null;
    target.etName = null;
    target.etCardType = null;
    target.etCardNumber = null;
    target.etValidityStart = null;
    target.etValidityEnd = null;
    target.etAddress = null;
    target.etCertify = null;
    target.ivBenefitAccountExplain = null;
    target.switchBenefitAccount = null;
    target.flBenefitAccount = null;
    target.etBenefitAccount = null;
    target.etOccupation = null;
    target.etJob = null;
    target.etArea = null;
    target.etDetailAddr = null;
    target.tvSubmit = null;
    target.flAddrDetail = null;
  }
}
