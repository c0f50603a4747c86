/*
 * Shows the trust account holder, bank and account number from an OrderDetail passed in the
 * launching intent, with the back button hidden. One button copies the account number to the
 * system clipboard. The other opens the order detail for the passed order number and closes this
 * screen. Dependencies are injected in initContent before the presenter is registered for
 * lifecycle callbacks.
 */
package com.prireno.crtrust.ui.loan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.presenter.BaseEmptyView;
import app.presenter.LevelOrderPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.veltanix.module.core.data.api.model.OrderDetail;

import javax.inject.Inject;

/**
 * 合同签署成功
 */
public class ContractSignSuccessActivity extends BaseActivity implements BaseEmptyView {
    @BindView(R.id.tvAccountTitleValue)
    TextView tvAccountTitleValue;
    @BindView(R.id.tvAccountBankValue)
    TextView tvAccountBankValue;
    @BindView(R.id.tvAccountBankNoValue)
    TextView tvAccountBankNoValue;

    /**
     * Intent keys: EXTRA_ORDER_DETAIL must hold a Serializable OrderDetail, and EXTRA_ORDER_NO
     * holds the order number string passed on to the order detail screen.
     */
    public static final String EXTRA_ORDER_DETAIL = "contract.sign.success.order.detail";
    public static final String EXTRA_ORDER_NO = "contract.sign.success.order.no";

    @Inject
    LevelOrderPresenter presenter;

    private String orderNo;
    private OrderDetail orderDetail;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_sign_success;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must come first, because presenter stays null until injectContractSignSuccess
        // runs and registerLifecycleCallbacks receives it.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectContractSignSuccess(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText("合同签署");
        orderDetail = (OrderDetail) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        // Without an order detail in the intent, the three labels keep their layout text.
        if (orderDetail != null) {
            tvAccountTitleValue.setText(orderDetail.getTrustAccountName());
            tvAccountBankValue.setText(orderDetail.getTrustBankName());
            tvAccountBankNoValue.setText(orderDetail.getTrustBankAccount());
        }
        setUpButtonVisible(false);//隐藏返回键
    }

    @OnClick({R.id.btnCopyBankNo, R.id.btnToOrderDetail})
    void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.btnCopyBankNo: {// 复制卡号
                // When orderDetail is null the copy button does nothing, not even the toast.
                if (orderDetail != null) {
                    String account = orderDetail.getTrustBankAccount();
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    //将文本内容放到系统剪贴板里。
                    cmb.setPrimaryClip(ClipData.newPlainText("账户卡号:", account));
                    ToastUtils.showText("复制成功!");
                }
                break;
            }
            case R.id.btnToOrderDetail: {//订单详情页
                AuthResultNavigator.openOrderDetail(this, orderNo);
                // Finishing removes this screen from the back stack, so leaving the order detail
                // screen does not return to the success page.
                finish();
                break;
            }
        }
    }

    @Override//取消显示进度条
    public void showLoading() {
    }

    /**
     * hideLoading is empty too, so presenter loading requests leave no state to undo on this
     * screen.
     */
    @Override
    public void hideLoading() {
    }
}
