/*
 * Lists transaction records in a RecyclerView, one item_property_trading row per
 * FindTransactionBody. Each row shows status, title, date, confirmed amount and volume, plus
 * detail lines chosen by trade mode and business code. addItems appends to the list given to the
 * constructor, replaceItems refills it, and both redraw every row. Each holder gets its views from
 * ButterKnife when created; bind then hides the optional detail lines and reopens only those the
 * current record has values for.
 */
package com.prireno.crtrust.ui.personal.property.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.veltanix.module.core.data.api.model.FindTransactionBody;

import java.util.List;

public class PropertyTradingAdapter extends RecyclerView.Adapter<PropertyTradingAdapter.PropertyTradingHolder> {

    /**
     * The caller's list is used as is, not copied. It must be mutable because addItems and
     * replaceItems change it, and edits made elsewhere need a notify call to appear.
     */
    public List<FindTransactionBody> transactions;
    public Context context;
    /**
     * -1 until setTradeMode runs; only 1 switches rows to the short captions, and any other value
     * gives confirmed captions and business-code details.
     */
    private int tradeMode = -1;

    public PropertyTradingAdapter(Context context, List<FindTransactionBody> transactions) {
        this.transactions = transactions;
        this.context = context;
    }

    public void addItems(List<FindTransactionBody> transactions) {
        this.transactions.addAll(transactions);
        notifyDataSetChanged();
    }

    public List<FindTransactionBody> getItems() {
        // Returns the live list, so changes made through it bypass the adapter's notify calls.
        return transactions;
    }

    public void setTradeMode(int mode) {
        // There is no notify here, so rows already on screen keep their old captions until they
        // are bound again.
        tradeMode = mode;
    }

    @NonNull
    @Override
    public PropertyTradingAdapter.PropertyTradingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_property_trading, parent, false);
        return new PropertyTradingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyTradingHolder holder, int position) {
        holder.bind(transactions.get(position), position);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public void replaceItems(List<FindTransactionBody> transactions) {
        // If the argument is this same list, clear empties it before addAll, so
        // replaceItems(getItems()) leaves zero rows.
        this.transactions.clear();
        this.transactions.addAll(transactions);
        notifyDataSetChanged();
    }

    public class PropertyTradingHolder extends RecyclerView.ViewHolder {
        private View itemView;

        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.tvShare)
        TextView tvShare;
        @BindView(R.id.layoutBackTime)
        LinearLayout layoutBackTime;
        @BindView(R.id.layoutBuyTime)
        LinearLayout layoutBuyTime;
        @BindView(R.id.layoutRate)
        LinearLayout layoutRate;
        @BindView(R.id.layoutEarn)
        LinearLayout layoutEarn;
        @BindView(R.id.layoutLockEndDate)
        LinearLayout layoutLockEndDate;
        @BindView(R.id.layoutNav)
        LinearLayout layoutNav;
        @BindView(R.id.layoutShare)
        LinearLayout layoutShare;
        @BindView(R.id.layoutMoney)
        LinearLayout layoutMoney;
        @BindView(R.id.tvBackTimeNum)
        TextView tvBackTimeNum;
        @BindView(R.id.tvCountNum)
        TextView tvCountNum;
        @BindView(R.id.tvShareNum)
        TextView tvShareNum;
        @BindView(R.id.tvBuyTimeNum)
        TextView tvBuyTimeNum;
        @BindView(R.id.tvRateNum)
        TextView tvRateNum;
        @BindView(R.id.tvNavNum)
        TextView tvNavNum;
        @BindView(R.id.tvLockEndDateNum)
        TextView tvLockEndDateNum;
        @BindView(R.id.tvEarnNum)
        TextView tvEarnNum;

        public PropertyTradingHolder(View itemView) {
            super(itemView);
            // Shadows the inherited itemView with a field that points at the same view.
            this.itemView = itemView;
            // Fills the @BindView fields through the matching _ViewBinding class; its Unbinder is
            // discarded, so the bindings last as long as the holder.
            ButterKnife.bind(this,itemView);
        }

        public void bind(FindTransactionBody findTransactionBody,int position) {

            tvStatus.setText(findTransactionBody.getBusinessStatus());
            tvTitle.setText(findTransactionBody.getBenefitName());
            tvTime.setText(findTransactionBody.getTransactionDate());
            // The amount gets a 元 suffix and the volume a 份 suffix.
            tvCountNum.setText(MoneyFormatter.format(findTransactionBody.getConfirmedAmount())+"元");
            tvShareNum.setText(MoneyFormatter.format(findTransactionBody.getConfirmedVol())+"份");
            // All six optional lines are hidden first, so a recycled row never keeps a line opened
            // for an earlier record; bind never changes layoutMoney or layoutShare.
            layoutBackTime.setVisibility(View.GONE);
            layoutNav.setVisibility(View.GONE);
            layoutLockEndDate.setVisibility(View.GONE);
            layoutRate.setVisibility(View.GONE);
            layoutEarn.setVisibility(View.GONE);
            layoutBuyTime.setVisibility(View.GONE);
            // Mode 1 stops at the base lines with short captions.
            if(tradeMode==1){
                tvCount.setText("金额：");
                tvShare.setText("份额：");
            }else {
                tvCount.setText("确认金额：");
                tvShare.setText("确认份额：");
                //按业务代码展示对应明细
                switch (findTransactionBody.businessCode){
                    // Codes 122 and 130 add net value and lock end date, each only when its field
                    // is non-empty.
                    case "122":
                    case "130":
                        //展示净值
                        if (!TextUtils.isEmpty(findTransactionBody.confirmedNav)){
                            layoutNav.setVisibility(View.VISIBLE);
                            tvNavNum.setText(TextUtils.isEmpty(findTransactionBody.confirmedNav)?"":findTransactionBody.confirmedNav);
                        }

                        if (!TextUtils.isEmpty(findTransactionBody.closeEndDate)) {
                            layoutLockEndDate.setVisibility(View.VISIBLE);
                            tvLockEndDateNum.setText(!TextUtils.isEmpty(findTransactionBody.closeEndDate)?findTransactionBody.closeEndDate:"");
                        }
                        break;
                    // Codes 124 and 142 add net value, rate, earnings and buy date, again each
                    // only when its field is non-empty.
                    case "124":
                    case "142":
                        //展示净值
                        if (!TextUtils.isEmpty(findTransactionBody.confirmedNav)){
                            layoutNav.setVisibility(View.VISIBLE);
                            tvNavNum.setText(TextUtils.isEmpty(findTransactionBody.confirmedNav)?"":findTransactionBody.confirmedNav);
                        }

                        //展示年化
                        if (!TextUtils.isEmpty(findTransactionBody.redeemBenefitrate)){
                            layoutRate.setVisibility(View.VISIBLE);
                            tvRateNum.setText(TextUtils.isEmpty(findTransactionBody.redeemBenefitrate)?"":findTransactionBody.redeemBenefitrate);
                        }

                        //展示收益
                        if (!TextUtils.isEmpty(findTransactionBody.redeemBenefit)) {
                            layoutEarn.setVisibility(View.VISIBLE);
                            tvEarnNum.setText(TextUtils.isEmpty(findTransactionBody.redeemBenefit)?"":findTransactionBody.redeemBenefit);
                        }

                        //展示购买时间
                        if (!TextUtils.isEmpty(findTransactionBody.relatedDate)){
                            layoutBuyTime.setVisibility(View.VISIBLE);
                            tvBuyTimeNum.setText(!TextUtils.isEmpty(findTransactionBody.relatedDate)?findTransactionBody.relatedDate:"");
                        }
                        break;
                }
            }

        }
    }
}
