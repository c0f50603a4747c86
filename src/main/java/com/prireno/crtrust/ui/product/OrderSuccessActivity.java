/*
 * Shows the confirmation screen after an order request. The title, the two tip lines and the date
 * label and value are chosen from the transaction type in the intent. The button opens the order
 * detail for the order number from the intent and closes this screen.
 */
package com.prireno.crtrust.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.presenter.BaseEmptyView;
import app.presenter.LevelOrderPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;

import javax.inject.Inject;

public class OrderSuccessActivity extends BaseActivity implements BaseEmptyView {
    public static final String EXTRA_ISSUE_DATE = "order.success.issuedate";
    public static final String EXTRA_TRANSACTION_TYPE = "order.success.transaction.type";
    public static final String EXTRA_OPEN_DATE = "order.success.open.date";
    private final String tipTextA = "请在打款截止时间之前完成双录、签订合同、交付资金等后续流程";
    private final String tipTextB = "请在打款截止时间之前完成签订合同、交付资金等后续流程";
    private final String tipTextC = "最终结果请在赎回订单中查看";
    private final String titleTextA = "恭喜您已成功完成预约";
    private final String titleTextB = "恭喜您已成功申请赎回";
    private final String titleTextC = "预约成功";
    private final String titleTextD = "申请赎回成功";
    private final String openDayLabelA = "产品成立日";
    private final String openDayLabelB = "产品开放日";

    /**
     * Taken from the "order_no" extra and passed to the order detail screen when the button is
     * pressed.
     */
    private String orderNo;
    @Inject
    LevelOrderPresenter presenter;
    @BindView(R.id.tvOpenDay)
    TextView tvOpenDay;
    @BindView(R.id.tvOpenDayMsg)
    TextView tvOpenDayMsg;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv1)
    TextView tv1;

    @OnClick(R.id.btn)
    void toOrderDetail() {
        Navigator.openOrderDetail(this, orderNo);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_success;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectOrderSuccess(this);
        registerLifecycleCallbacks(presenter, this);
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("order_no");
        // An absent extra counts as type 1, which shows the reservation texts.
        int type = intent.getIntExtra(EXTRA_TRANSACTION_TYPE, 1);
        String issueDate = intent.getStringExtra(EXTRA_ISSUE_DATE);
        String productOpenDate = intent.getStringExtra(EXTRA_OPEN_DATE);
        String title = "预约成功";
        boolean isShowLine = false;
        String tip1 = "恭喜您已成功完成预约";
        String tip2 = tipTextA;
        String openTitle = openDayLabelB;
        // Type 1 shows the issue date under "产品成立日". Type 3 swaps in tipTextB. Type 4 switches to
        // the redemption title and tips. Any other type keeps the reservation texts. For example,
        // type 2 shows "预约成功", tipTextA and "产品开放日" with the open date.
        if (type != 1) {
            if (type == 3) {
                tip2 = tipTextB;
            } else if (type == 4) {
                title = "申请赎回成功";
                tip1 = "恭喜您已成功申请赎回";
                tip2 = tipTextC;
            }
            // every type other than 1 shows the open date instead of the issue date
            issueDate = productOpenDate;
        } else {
            openTitle = openDayLabelA;
        }
        setTitleText(title);
        tv1.setText(tip1);
        tv2.setText(tip2);
        tvOpenDay.setText(openTitle);
        tvOpenDayMsg.setText(issueDate);
        setUpButtonVisible(isShowLine);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }
}
