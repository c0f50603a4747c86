/*
 * Shows a list of holding entries in a RecyclerView, one row per entry, with a closing-date title
 * and six values formatted by StringUtils.toDisplayText. addEntries adds more entries to the end
 * of the list, which suits pages loaded one after another, while setEntries replaces the whole
 * list; both redraw every row afterwards. The holder reads its entry from the adapter's list by
 * position when it is bound.
 */
package com.prireno.crtrust.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.HoldingEntriesBody;

import java.util.ArrayList;
import java.util.List;

public class HoldingDetailAdapter extends RecyclerView.Adapter<HoldingDetailAdapter.HoldingDetailHolder> {
    private List<HoldingEntriesBody> entries = new ArrayList<>();
    private Context context;

    public HoldingDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces; a null list is ignored and triggers no redraw.
     */
    public void addEntries(List<HoldingEntriesBody> entries) {
        if (entries != null) {
            this.entries.addAll(entries);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HoldingDetailHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public HoldingDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_holding_detail, parent, false);
        return new HoldingDetailHolder(view);
    }

    /**
     * A null argument leaves the list empty, since adding an empty list adds nothing, and the
     * redraw still runs so old rows disappear.
     */
    public void setEntries(List<HoldingEntriesBody> entries) {
        this.entries.clear();
        if (entries == null) {
            this.entries.addAll(new ArrayList<HoldingEntriesBody>());
        } else {
            this.entries.addAll(entries);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    class HoldingDetailHolder extends RecyclerView.ViewHolder {
        private View rootView;
        @BindView(R.id.holding_detail_title)
        TextView holding_detail_title;
        @BindView(R.id.holding_detail_amount)
        TextView holding_detail_amount;
        @BindView(R.id.holding_detail_rate)
        TextView holding_detail_rate;
        @BindView(R.id.tvConfirmDate)
        TextView tvConfirmDate;
        @BindView(R.id.tvConfirmAmount)
        TextView tvConfirmAmount;
        @BindView(R.id.tvConfirmShare)
        TextView tvConfirmShare;
        @BindView(R.id.tvConfirmNav)
        TextView tvConfirmNav;

        public HoldingDetailHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        public void bind(int position) {
            // Reads from the adapter's list at bind time, so the row always shows the entry
            // currently at this position.
            HoldingEntriesBody entriesBody = entries.get(position);
            // A fixed label prefix is followed by the display text of the redemption close date.
            String title = "\u5c01\u95ed\u671f\u7ed3\u675f\u65e5:" + StringUtils.toDisplayText(entriesBody.redemptionclosedate);
            holding_detail_title.setText(title);
            // Each remaining value goes through toDisplayText before it is shown, in the same way
            // as the date in the title.
            holding_detail_amount.setText(StringUtils.toDisplayText(entriesBody.positionamount));
            holding_detail_rate.setText(StringUtils.toDisplayText(entriesBody.benefitrate));
            tvConfirmDate.setText(StringUtils.toDisplayText(entriesBody.transactioncfmdate));
            tvConfirmAmount.setText(StringUtils.toDisplayText(entriesBody.confirmedamount));
            tvConfirmShare.setText(StringUtils.toDisplayText(entriesBody.confirmedvol));
            tvConfirmNav.setText(StringUtils.toDisplayText(entriesBody.nav));
        }
    }
}
