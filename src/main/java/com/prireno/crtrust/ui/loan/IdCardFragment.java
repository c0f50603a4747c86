/*
 * Shows ID card capture tips inside RealNameActivity, with different tip text for the property
 * co-owner case, and opens IdCardActivity with the host's order detail.
 */
package com.prireno.crtrust.ui.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.OrderDetail;

/**
 * ID card tab of real-name verification: shows the capture tips; the button opens IdCardActivity
 * to capture both sides.
 */
public class IdCardFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_id_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fragment must be hosted by RealNameActivity, whose component injects this fragment
        // and which supplies the order detail.
        final RealNameActivity activity = (RealNameActivity) getActivity();
        activity.component.injectIdCardFragment(this);
        View root = getView();
        TextView tvTips = root.findViewById(R.id.tv_id_card_tips);
        // A property co-owner captures the co-owner's own ID card
        if (activity.getOrderDetail() != null) {
            tvTips.setText("请准备好财产共有人有效的二代居民身份证，依次拍摄人像面和国徽面。");
        }
        root.findViewById(R.id.bt_id_card_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order detail is read at click time, not cached when the view is built.
                openIdCard(activity.getOrderDetail());
            }
        });
    }

    private void openIdCard(OrderDetail orderDetail) {
        Intent intent = new Intent(getActivity(), IdCardActivity.class);
        // A null order detail is still put as the extra; IdCardActivity then reads null and takes
        // the ordinary flow.
        intent.putExtra(IdCardActivity.EXTRA_ORDER_DETAIL, orderDetail);
        startActivity(intent);
    }
}
