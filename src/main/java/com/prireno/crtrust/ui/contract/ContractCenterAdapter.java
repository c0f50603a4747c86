/*
 * Keeps its own copy of the contract list and draws one row per document. Each bind sets the name,
 * a date and a status text from signStatus, and points the row's click at that document, so a
 * recycled row never reports the document it showed before.
 */
package com.prireno.crtrust.ui.contract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.DateUtils;
import com.veltanix.module.core.data.api.model.ContractCenterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the contract center: name, date (signing date once signed) and state; a tap on the row
 * reports its document.
 */
public class ContractCenterAdapter extends RecyclerView.Adapter<ContractCenterAdapter.ContractViewHolder> {

    private Context context;
    private final List<ContractCenterModel> contracts = new ArrayList<>();
    private ContractClickListener listener;

    public ContractCenterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * don't reach the rows until the next call; null just clears them.
     */
    public void setContracts(List<ContractCenterModel> list) {
        contracts.clear();
        if (list != null) {
            contracts.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ContractClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_contract_center, parent, false);
        return new ContractViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContractViewHolder holder, int position) {
        holder.bind(contracts.get(position));
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    public interface ContractClickListener {
        void onItemClick(ContractCenterModel contract);
    }

    class ContractViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvTime;
        private TextView tvStatus;

        ContractViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }

        void bind(final ContractCenterModel contract) {
            // Only signStatus 1 counts as signed; any other value shows as waiting and is dated by
            // createTime.
            boolean signed = contract.signStatus == 1;
            tvName.setText(contract.contractName);
            long time = signed ? contract.signTime : contract.createTime;
            // A time of 0 or less leaves the date blank rather than formatting it.
            tvTime.setText(time > 0 ? DateUtils.formatTime(time) : "");
            tvStatus.setText(signed ? "已签署" : "待签署");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after binding still applies;
                    // with none set, the tap does nothing.
                    if (listener != null) {
                        listener.onItemClick(contract);
                    }
                }
            });
        }
    }
}
