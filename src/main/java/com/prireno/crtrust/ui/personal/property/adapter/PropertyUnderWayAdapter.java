/*
 * Lists in-transit records in a RecyclerView, one item_under_way_property row each. A row shows
 * the product name, a status tag built from the record type, and an amount and bank account that
 * are masked unless showAmount is on. addItems, replaceItems and setShowAmount update the
 * adapter's own list or flag and redraw every row. The holder reads the record for its position
 * from that list when bound.
 */
package com.prireno.crtrust.ui.personal.property.adapter;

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
import com.prireno.crtrust.utils.MoneyFormatter;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.UnderWayPropertyBody;

import java.util.ArrayList;
import java.util.List;

public class PropertyUnderWayAdapter extends RecyclerView.Adapter<PropertyUnderWayAdapter.PropertyUnderWayHolder> {
    /**
     * The adapter's own list; callers' lists are copied in, so later edits to them have no effect.
     */
    private List<UnderWayPropertyBody.Record> records = new ArrayList<>();
    private Context context;
    /**
     * false by default, so amounts and account numbers start masked.
     */
    private boolean showAmount = false;

    public PropertyUnderWayAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PropertyUnderWayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_under_way_property, parent, false);

        return new PropertyUnderWayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyUnderWayHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void addItems(List<UnderWayPropertyBody.Record> records) {
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void replaceItems(List<UnderWayPropertyBody.Record> records) {
        // Clears before adding, so the result holds exactly the new records.
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void setShowAmount(boolean showAmount) {
        this.showAmount = showAmount;
        notifyDataSetChanged();
    }

    class PropertyUnderWayHolder  extends RecyclerView.ViewHolder{
        private View itemView;

        @BindView(R.id.underWayProductName)
        TextView underWayProductName;
        @BindView(R.id.underWayMoney)
        TextView underWayMoney;
        @BindView(R.id.underWayBankNo)
        TextView underWayBankNo;
        @BindView(R.id.tvTag1)
        TextView tvTag1;

        public PropertyUnderWayHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            UnderWayPropertyBody.Record record = records.get(position);

            underWayProductName.setText(record.benefitname);
            // The tag is the record's type followed by 在途; a null type yields "null在途".
            String status = record.type+"在途";
            tvTag1.setText(status);

            if (showAmount) {
                // A null amount shows as 0元 without reaching MoneyFormatter.
                underWayMoney.setText(record.amount!=null?MoneyFormatter.format(record.amount)+"元":"0元");
                underWayBankNo.setText(record.bankaccount);
            } else {
                underWayMoney.setText("****");
                // When hidden, the account goes through maskAccount while the amount gets a fixed
                // mask.
                underWayBankNo.setText(StringUtils.maskAccount(record.bankaccount));
            }
        }
    }
}
