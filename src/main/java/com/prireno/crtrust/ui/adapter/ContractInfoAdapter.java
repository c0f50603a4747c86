/*
 * Lists contract details as key and value rows; the list starts empty, and setContractInfos
 * replaces its whole contents with a copy of the given list and redraws.
 */
package com.prireno.crtrust.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.ContractInfo;

import java.util.ArrayList;
import java.util.List;

public class ContractInfoAdapter extends RecyclerView.Adapter<ContractInfoAdapter.ContractInfoViewHolder> {

    private Context context;
    private final List<ContractInfo> contractInfos = new ArrayList<>();


    public ContractInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ContractInfoViewHolder holder, int position) {
        // Each bind reads the row's ContractInfo by adapter position from the copied list.
        holder.bind(contractInfos.get(position));
    }

    @NonNull
    @Override
    public ContractInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_contract_info, parent, false);
        return new ContractInfoViewHolder(rootView);
    }

    public void setContractInfos(List<ContractInfo> contractInfos) {
        // Clearing first makes this a replace rather than an append; the adapter keeps its own
        // list, so the caller's list can change afterwards without affecting the rows.
        this.contractInfos.clear();
        this.contractInfos.addAll(contractInfos);
        notifyDataSetChanged();
    }


    class ContractInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView keyText;

        private TextView valueText;


        public ContractInfoViewHolder(View itemView) {
            super(itemView);

            keyText = itemView.findViewById(R.id.tv_contract_key);
            valueText = itemView.findViewById(R.id.tv_contract_value);

        }

        public void bind(ContractInfo contractInfo) {

            // A colon is appended to the key, e.g. key "Term" shows as "Term:".
            keyText.setText(contractInfo.key + ":");
            valueText.setText(contractInfo.value);
        }


    }

    @Override
    public int getItemCount() {
        return contractInfos.size();
    }
}
