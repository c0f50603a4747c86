/*
 * Lists orders with product name, time, amount, state and a buy or redeem tag, and hands row
 * clicks to an OrderClickListener. setOrders replaces the list and addOrders appends to it; both
 * treat null as empty and redraw. isDimmed is fixed at construction. It switches the name to a
 * dimmed color and skips writing the state text.
 */
package com.prireno.crtrust.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    /**
     * Labels: the two tag texts for redeem and buy, and the amount titles used by confirm and
     * redeem rows.
     */
    private String redeemLabel = "赎回";
    private String buyLabel = "购买";
    private String confirmAmountLabel = "认购金额:";
    private String redeemAmountLabel = "赎回份额:";
    private Context context;
    private final List<Order> orders = new ArrayList<>();
    private OrderClickListener orderClickListener;
    /**
     * Set only in the constructor, so every row of one adapter uses the same style.
     */
    private boolean isDimmed;


    public OrderAdapter(Context context, boolean isDimmed) {
        this.context = context;
        this.isDimmed = isDimmed;
    }

    public void addOrders(List<Order> orders) {

        if (orders == null) {
            // A null list adds nothing but still triggers a redraw.
            this.orders.addAll(new ArrayList<Order>());
        } else {
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(rootView);
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView labelText1;
        private TextView labelText2;
        private TextView labelText3;
        private TextView timeText;
        private TextView amountText;
        private TextView stateText;
        private TextView titleText;

        public OrderViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_name_order);
            timeText = itemView.findViewById(R.id.tv_time_order);
            amountText = itemView.findViewById(R.id.tv_money_order);
            stateText = itemView.findViewById(R.id.tv_order_state);
            labelText1 = itemView.findViewById(R.id.tv_label1);
            labelText2 = itemView.findViewById(R.id.tv_label2);
            labelText3 = itemView.findViewById(R.id.tv_label3);
            titleText = itemView.findViewById(R.id.tvTitle1);

        }

        public void bind(final Order order) {

            // Null fields are cleared to empty text.
            if (order.cpjc != null) {
                nameText.setText(order.cpjc);
            } else {
                nameText.setText("");
            }

            if (order.ddcjsj != null) {
                timeText.setText(order.ddcjsj);
            } else {
                timeText.setText("");
            }


            if (isDimmed) {
                nameText.setTextColor(Color.parseColor("#999999"));
            } else {
                nameText.setTextColor(Color.parseColor("#4A4A4A"));
            }


            // When isDimmed is set, stateText is not written at all, so its content comes from the
            // inflated layout.
            if (order.statusDescribe != null && !isDimmed) {
                stateText.setText(order.statusDescribe);
            } else if (!isDimmed) {
                stateText.setText("");
            }

            // Default amount text with the 万元 unit; the redeem branch below overwrites it with a
            // share unit.
            amountText.setText(StringUtils.formatAmount(order.ddzje) + "万元");


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOrderClickListener must be called before any row can be clicked, since
                    // the listener is used without a check.
                    orderClickListener.onOrderClick(order);

                }
            });

            // Reset on every bind before the redeem branch, so a reused holder that last showed a
            // redemption gets the default title back.
            titleText.setText(confirmAmountLabel);



             /*
              * 赎回 transactionType == 4
              */
            if (order.transactionType != null) {
                labelText1.setVisibility(View.VISIBLE);
                // The Integer is unboxed for this comparison; the null check above keeps that from
                // failing.
                if (order.transactionType == 4) {
                    labelText1.setText(redeemLabel);
                    // Redeem rows get the flag3 background, the redemption title and the amount in
                    // shares instead of 万元.
                    labelText1.setBackground(context.getDrawable(R.drawable.bg_product_type_flag3));
                    titleText.setText(redeemAmountLabel);
                    amountText.setText(StringUtils.formatAmount(order.ddzje) + "份");

                } else {
                    labelText1.setText(buyLabel);
                    // Any non-null type other than 4 is shown as buy, with the flag2 background.
                    labelText1.setBackground(context.getDrawable(R.drawable.bg_product_type_flag2));
                }
            } else {
                // Hidden when the type is null; each branch above sets it visible again for reused
                // holders.
                labelText1.setVisibility(View.GONE);
            }

            labelText3.setVisibility(View.GONE);

            Boolean cashproduct = order.cashproduct;
            String productlabel1 = order.productlabel1;
            if (TextUtils.isEmpty(productlabel1)) {
                labelText2.setVisibility(View.GONE);
            } else {
                labelText2.setText(productlabel1);
                labelText2.setVisibility(View.GONE);
            }

        }
    }

    public void setOrderClickListener(OrderClickListener orderClickListener) {
        this.orderClickListener = orderClickListener;
    }

    public void setOrders(List<Order> orders) {
        // Replaces rather than appends; a null list leaves the adapter empty.
        this.orders.clear();
        if (orders == null) {
            this.orders.addAll(new ArrayList<Order>());
        } else {
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public interface OrderClickListener {
        void onOrderClick(Order order);
    }
}
