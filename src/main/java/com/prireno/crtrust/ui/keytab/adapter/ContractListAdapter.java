/*
 * RecyclerView adapter that lists contracts by product name and reports a tap on the name to an
 * optional ContractClickListener. The contract list is the caller's own list. appendContracts and
 * setContracts edit it in place, and both trigger a full redraw.
 */
package com.prireno.crtrust.ui.keytab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.QueryOrderContractListBody;

import java.util.List;

public class ContractListAdapter extends RecyclerView.Adapter<ContractListAdapter.ContractViewHolder> {

    private Context context;
    /**
     * Shared with the caller; getItemCount and binding read it directly, so changes made from
     * outside must be followed by a notify call.
     */
    private List<QueryOrderContractListBody> contracts;
    private ContractClickListener listener;

    public ContractListAdapter(Context context, List<QueryOrderContractListBody> contracts) {
        this.context = context;
        this.contracts = contracts;
    }

    public void appendContracts(List<QueryOrderContractListBody> records) {
        this.contracts.addAll(records);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ContractViewHolder holder, int position) {
        holder.bind(contracts.get(position));
    }

    @NonNull
    @Override
    public ContractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_contract_dl_list, parent, false);
        return new ContractViewHolder(itemView);
    }

    public void setOnItemClickListener(ContractClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears before copying, so passing this adapter's own list leaves it empty.
     */
    public void setContracts(List<QueryOrderContractListBody> list) {
        contracts.clear();
        contracts.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    public interface ContractClickListener {
        void onItemClick(QueryOrderContractListBody record);
    }

    /**
     * Holds only the name view; each bind points its click target at the new record.
     */
    class ContractViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public ContractViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvName);
        }

        public void bind(final QueryOrderContractListBody record) {
            nameText.setText(record.getProductName());
            // Only the name text is clickable, not the whole row; listener is read at click time,
            // so while it is null taps do nothing.
            nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(record);
                    }
                }
            });
        }
    }
}
