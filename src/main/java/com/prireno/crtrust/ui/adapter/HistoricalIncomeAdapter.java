/*
 * Lists historical product figures, one row per entry, each with a date and one or two values
 * whose meaning depends on mode. Row backgrounds alternate by position. setHistory replaces the
 * entries and appendHistory adds to the end, and both redraw. setMode only changes the field, so
 * rows already on screen keep the old layout until they are rebound.
 */
package com.prireno.crtrust.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.DateUtils;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.veltanix.module.core.data.api.model.ProductTendencyBody;

import java.util.ArrayList;
import java.util.List;

public class HistoricalIncomeAdapter extends RecyclerView.Adapter<HistoricalIncomeAdapter.HistoricalIncomeViewHolder> {
    private Context context;
    private List<ProductTendencyBody.ProductTendencyInfo> history = new ArrayList<>();
    /**
     * 0 shows a money figure and a percentage, 1 shows a single value, and any other value shows
     * two values, the second with 4 decimals.
     */
    private int mode = 0;

    public HistoricalIncomeAdapter(Context context) {
        this.context = context;
    }

    public void appendHistory(List<ProductTendencyBody.ProductTendencyInfo> h) {
        // Appends after the existing entries without clearing them.
        history.addAll(h);
        notifyDataSetChanged();
    }

    public String formatDate(String date) {
        return DateUtils.format(date, "yyyy-MM-dd");
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull HistoricalIncomeViewHolder holder, int position) {
        holder.bind(position);
    }

    @androidx.annotation.NonNull
    @Override
    public HistoricalIncomeViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_historical_income, parent, false);
        return new HistoricalIncomeViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setHistory(List<ProductTendencyBody.ProductTendencyInfo> list) {
        history.clear();
        history.addAll(list);
        notifyDataSetChanged();
    }

    class HistoricalIncomeViewHolder extends RecyclerView.ViewHolder {

        private View rowView;

        private TextView timeText;
        private TextView tag1Text;
        private TextView tag2Text;


        public HistoricalIncomeViewHolder(View itemView) {
            super(itemView);
            this.rowView = itemView;

            timeText = rowView.findViewById(R.id.tvTime);
            tag1Text = rowView.findViewById(R.id.tvTag1);
            tag2Text = rowView.findViewById(R.id.tvTag2);

        }

        public void bind(int position) {

            // Odd positions are white and even ones gray, e.g. position 0 gray, 1 white, 2 gray.
            if (position % 2 == 1) {
                rowView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                rowView.setBackgroundColor(context.getResources().getColor(R.color.item_gray_bg));

            }

            if (mode == 0) {
                tag2Text.setVisibility(View.VISIBLE);
                // Mode 0: tag1 gets the formatted volbeneiftrate with a 元 suffix, and tag2 gets
                // the yearbeneiftrate with a % suffix.
                tag1Text.setText(MoneyFormatter.format(history.get(position).getVolbeneiftrate()) + "元");
                tag2Text.setText(MoneyFormatter.format((history.get(position).getYearbeneiftrate())) + "%");

            } else if (mode == 1) {
                // tag2 is hidden here, and every other branch sets it visible again, which matters
                // because holders are reused.
                tag1Text.setText(history.get(position).getNavOfApp());
                tag2Text.setVisibility(View.GONE);
            } else {
                tag2Text.setVisibility(View.VISIBLE);
                tag1Text.setText(history.get(position).getNavOfApp());
                tag2Text.setText(MoneyFormatter.formatDecimal(history.get(position).getAccNav(), 4));
            }

            // navdate is turned into a string by concatenation before it is formatted with the
            // yyyy-MM-dd pattern.
            timeText.setText(formatDate("" + history.get(position).getNavdate()));

        }

    }
}
