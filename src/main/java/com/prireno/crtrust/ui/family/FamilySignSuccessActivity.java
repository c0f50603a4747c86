/*
 * Screen that receives an order through its intent. initContent injects dependencies, sets the
 * title and reads the order. Its single submit button passes that order on to the family
 * identity-authentication signing screen and then closes this screen.
 */
package com.prireno.crtrust.ui.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;
import com.veltanix.module.core.data.api.model.OrderDetail;

/**
 * Description: family sign success
 */
public class FamilySignSuccessActivity extends BaseActivity {

  public static final String EXTRA_ORDER_DETAIL = "order.detail";

  private OrderDetail orderDetail;

  @OnClick(R.id.family_submit) public void click(View view) {
    switch (view.getId()) {
      case R.id.family_submit:
        // Only the order detail is forwarded; the other three arguments are null. The order is
        // null too if the extra was absent. finish() removes this screen, so going back does not
        // return here.
        FamilyNavigator.openIdentityAuthFamilySign(this, null, null, null, orderDetail);
        finish();
        break;
      default:
        break;
    }
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_family_sign_success;
  }

  @Override protected void initContent(Bundle savedInstanceState) {
    ActivityComponentImpl.builder()
        .setComponent(InjectorHelper.obtainInjector(getApplication()))
        .build()
        .injectFamilySignSuccess(this);
    setTitleText("签署合同");
    Intent intent = getIntent();

    orderDetail = (OrderDetail) intent.getSerializableExtra(EXTRA_ORDER_DETAIL);
  }
}
