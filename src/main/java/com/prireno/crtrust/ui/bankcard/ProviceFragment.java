/*
 * Lists BankCity entries by their province field and reports a tapped row, with its position, to a
 * registered ProviceListener. setProvinces and initView share one lazily created ProviceAdapter,
 * so provinces handed in before the view exists are kept and shown once the RecyclerView receives
 * the adapter. The adapter copies the list it is given, and rows inflate from the constructor's
 * inflater or otherwise from the parent's context.
 */
package com.prireno.crtrust.ui.bankcard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.BankCity;

import java.util.ArrayList;
import java.util.List;

public class ProviceFragment extends BaseFragment {
    @BindView(R.id.recycle_privice)
    RecyclerView recyclerView;
    /**
     * This is null when the fragment was built with the no-argument constructor, including when
     * the system recreates it.
     */
    private LayoutInflater inflater;
    private ProviceAdapter adapter;

    public interface ProviceListener{
        void onSelected(BankCity province, int position);
    }
    /**
     * The row click handler calls this directly, so it must be set before any row is tapped.
     */
    private ProviceListener listener;

    public ProviceFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_provice;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Reusing an adapter already created by setProvinces keeps its data; replacing it would
        // lose that data.
        if (adapter == null){
            adapter = new ProviceAdapter();
        }
        recyclerView.setAdapter(adapter);
    }

    public void setListener(ProviceListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter is created here if needed, so provinces can arrive before initView.
     */
    public void setProvinces(List<BankCity> provinces) {
        if (adapter == null){
            adapter = new ProviceAdapter();
        }
        adapter.setData(provinces);
    }

    @SuppressLint("ValidFragment")
    public ProviceFragment(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    class ProviceAdapter extends RecyclerView.Adapter<ProviceAdapter.ProviceViewHolder>{
        private final List<BankCity> data = new ArrayList<>();

        public ProviceAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull ProviceViewHolder holder, int position) {
            holder.bind(data.get(position), position);
        }

        @NonNull
        @Override
        public ProviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Without a constructor inflater, rows inflate from the parent's context.
            LayoutInflater rowInflater = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
            // Province rows reuse the city row layout and its tv_city_name text view.
            View itemView = rowInflater.inflate(R.layout.layout_city, parent, false);
            return new ProviceViewHolder(itemView);
        }

        /**
         * This replaces the contents: it clears, copies the caller's list, and redraws every row.
         */
        public void setData(List<BankCity> provinces){
            data.clear();
            data.addAll(provinces);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ProviceViewHolder extends RecyclerView.ViewHolder{
            private TextView cityName;

            public ProviceViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.tv_city_name);

            }

            /**
             * The listener is reset on every bind, so a recycled holder reports its latest
             * province and index.
             */
            public void bind(BankCity province, int position) {
                // Rows show the province field of each BankCity, not its city field.
                cityName.setText(province.province);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSelected(province, position);
                    }
                });
            }
        }
    }
}
