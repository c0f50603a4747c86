/*
 * Binds the four text views of a PropertyUnderWayHolder by id when constructed and nulls them in
 * unbind. unbind may run only once, because it clears the holder reference and throws when that
 * reference is already null.
 */
package com.prireno.crtrust.ui.personal.property.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class PropertyUnderWayAdapter$PropertyUnderWayHolder_ViewBinding implements Unbinder {
  private PropertyUnderWayAdapter.PropertyUnderWayHolder target;

  @UiThread
  public PropertyUnderWayAdapter$PropertyUnderWayHolder_ViewBinding(
      PropertyUnderWayAdapter.PropertyUnderWayHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or is not a TextView, so the layout and
    // the holder fields must change together.
    target.underWayProductName = Utils.findRequiredViewAsType(source, R.id.underWayProductName, "field 'underWayProductName'", TextView.class);
    target.underWayMoney = Utils.findRequiredViewAsType(source, R.id.underWayMoney, "field 'underWayMoney'", TextView.class);
    target.underWayBankNo = Utils.findRequiredViewAsType(source, R.id.underWayBankNo, "field 'underWayBankNo'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyUnderWayAdapter.PropertyUnderWayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.underWayProductName = null;
    target.underWayMoney = null;
    target.underWayBankNo = null;
    target.tvTag1 = null;
  }
}
