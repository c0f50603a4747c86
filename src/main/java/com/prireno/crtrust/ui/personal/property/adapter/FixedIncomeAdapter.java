/*
 * Shows one row per holding record, inflated from item_property_detail, and picks between two row
 * layouts by the record's cash fund flag. Flag "1" shows amount, share count, net value and nav
 * date; any other value, null included, shows only the amount and an issue date. The adapter keeps
 * a list that updateRecords refills in place along with the updateTime string. setHideAmount sets
 * a flag that bindData reads to mask figures with "****". Each bind attaches a click handler that
 * passes the bound record to the optional OnRecordClickListener.
 */
package com.prireno.crtrust.ui.personal.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.prireno.crtrust.utils.SpannableUtil;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;

import java.math.BigDecimal;
import java.util.List;

public class FixedIncomeAdapter extends RecyclerView.Adapter<FixedIncomeAdapter.FixedIncomeViewHolder> {
    private Context context;
    /**
     * Read by bindData on every bind, so a change only shows once setHideAmount triggers a rebind.
     */
    private boolean hideAmount = false;
    /**
     * Held by reference and refilled by updateRecords, so the constructor's list must be mutable,
     * and the caller's list changes along with it.
     */
    private List<PropertyTypeListResponse.FixedIncomeRecords> records;
    private OnRecordClickListener listener;
    /**
     * Null until updateRecords is first called; bindData passes it as the third argument of
     * SpannableUtil.highlightKeyword for every title.
     */
    private String updateTime;

    public void setHideAmount(boolean hide) {
        this.hideAmount = hide;
        // notifyDataSetChanged rebinds every visible row, so masked and plain figures swap at
        // once.
        notifyDataSetChanged();
    }

    public FixedIncomeAdapter(List<PropertyTypeListResponse.FixedIncomeRecords> records, Context context) {
        this.records = records;
        this.context = context;
    }

    public void setOnRecordClickListener(OnRecordClickListener l) {
        this.listener = l;
    }

    @NonNull
    @Override
    public FixedIncomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_property_detail, parent, false);
        return new FixedIncomeViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull FixedIncomeViewHolder holder, int position) {
        holder.bindData(records.get(position));
    }

    public void updateRecords(List<PropertyTypeListResponse.FixedIncomeRecords> records, String updateTime) {
        // clear runs before addAll, so passing the list this adapter already holds would leave it
        // empty.
        this.records.clear();
        this.records.addAll(records);
        this.updateTime = updateTime;
        // A full rebind is used because both the list and the updateTime shown in every title may
        // have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * An inner, non-static class, so bindData can read the adapter's hideAmount, updateTime and
     * listener.
     */
    public class FixedIncomeViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private TextView amountView;
        private TextView nameFeView;
        private TextView shareCountView;
        private TextView holdingLabelView;
        private TextView netValueLabelView;
        private TextView netValueView;
        private TextView updateTimeView;
        private TextView showUpdateTimeView;
        private TextView fixedDataHintView;
        private TextView fixedDataView;
        private View gapView;

        public FixedIncomeViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = view.findViewById(R.id.tvTitle);
            amountView = view.findViewById(R.id.tvNum);
            nameFeView = view.findViewById(R.id.tvNameFe);
            shareCountView = view.findViewById(R.id.tvFenENum);
            holdingLabelView = view.findViewById(R.id.tvNameZc);
            netValueLabelView = view.findViewById(R.id.tvNameJz);
            netValueView = view.findViewById(R.id.tvJzNum);
            updateTimeView = view.findViewById(R.id.tvUpdateTime);
            showUpdateTimeView = view.findViewById(R.id.tvShowUpdateTime);
            fixedDataHintView = view.findViewById(R.id.tvFixedDataHint);
            fixedDataView = view.findViewById(R.id.tvFixedData);
            gapView = view.findViewById(R.id.gap);
        }

        /**
         * Does nothing when no listener has been set.
         */
        private void notifyClick(PropertyTypeListResponse.FixedIncomeRecords record, View v) {
            if (listener != null) {
                listener.onRecordClick(record);
            }
        }

        public void bindData(PropertyTypeListResponse.FixedIncomeRecords record) {
            SpannableUtil.highlightKeyword(titleView, record.getBenefitname(), updateTime);
            holdingLabelView.setText("持仓金额(元)");
            // Calling equals on the literal keeps a null flag from throwing and sends it to the
            // issue-date branch.
            if ("1".equals(record.getCashfundflag())) {
                // When hidden, the three figures are masked, but the nav date set below is still
                // shown.
                if (hideAmount) {
                    amountView.setText("****");
                    netValueView.setText("****");
                    shareCountView.setText("****");
                } else {
                    amountView.setText(MoneyFormatter.format(new BigDecimal(record.getPositionamount())));
                    netValueView.setText(record.getNavOfApp());
                    shareCountView.setText(MoneyFormatter.format(new BigDecimal(record.getPositionshare())));
                }
                // Concatenating with "" turns the nav date into text whatever its type, and a null
                // becomes "null", before StringUtils.formatDate.
                showUpdateTimeView.setText(StringUtils.formatDate("" + record.getNavdate()));
                // Views that the other branch hides are made visible again here, because
                // RecyclerView reuses holders for rows of both kinds.
                gapView.setVisibility(View.VISIBLE);
                updateTimeView.setVisibility(View.VISIBLE);
                showUpdateTimeView.setVisibility(View.VISIBLE);
                fixedDataHintView.setVisibility(View.GONE);
                fixedDataView.setVisibility(View.GONE);
                nameFeView.setVisibility(View.VISIBLE);
                shareCountView.setVisibility(View.VISIBLE);
                netValueLabelView.setVisibility(View.VISIBLE);
                netValueView.setVisibility(View.VISIBLE);
            } else {
                // Only the amount needs masking here, since the other figures are hidden outright.
                if (hideAmount) {
                    amountView.setText("****");
                } else {
                    amountView.setText(MoneyFormatter.format(new BigDecimal(record.getPositionamount())));
                }
                fixedDataHintView.setText("成立日");
                fixedDataView.setText(StringUtils.formatDate("" + record.getIssuedate()));
                fixedDataHintView.setVisibility(View.VISIBLE);
                fixedDataView.setVisibility(View.VISIBLE);
                nameFeView.setVisibility(View.GONE);
                shareCountView.setVisibility(View.GONE);
                netValueLabelView.setVisibility(View.GONE);
                netValueView.setVisibility(View.GONE);
                // These GONE calls clear what a reused holder may still show from a cash row.
                gapView.setVisibility(View.GONE);
                updateTimeView.setVisibility(View.GONE);
                showUpdateTimeView.setVisibility(View.GONE);
            }
            // Each bind replaces the previous listener, so a reused row reports the record it now
            // shows.
            rootView.setOnClickListener(v -> notifyClick(record, v));
        }
    }

    public interface OnRecordClickListener {
        void onRecordClick(PropertyTypeListResponse.FixedIncomeRecords record);
    }
}
