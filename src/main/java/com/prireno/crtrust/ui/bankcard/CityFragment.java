/*
 * Shows a scrolling list of BankCity entries by their city name and reports a tapped row, with its
 * position, to a registered CityListener. setCities and initView can run in either order because
 * both create the single CityAdapter lazily, so data passed in early is kept and shown once the
 * RecyclerView receives the adapter. The adapter holds its own copy of the list. Rows inflate with
 * the inflater given to the constructor, or otherwise from the parent's context.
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

public class CityFragment extends BaseFragment {
    @BindView(R.id.recycle_city)
    RecyclerView recyclerView;
    private LayoutInflater inflater;
    private final List<BankCity> cities = new ArrayList<>();
    private CityAdapter adapter;

    public interface CityListener {
        /**
         * The position is the adapter index at the time the row was bound.
         */
        void onSelected(BankCity city, int positon);
    }

    private CityListener listener;

    public CityFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is reused if setCities already created it; a fresh one here would drop the
        // data handed in before the view existed.
        if (adapter == null) {
            adapter = new CityAdapter();
        }
        recyclerView.setAdapter(adapter);
    }

    public void setListener(CityListener listener) {
        // This must be set before any row is tapped, because the row click handler calls the
        // listener directly.
        this.listener = listener;
    }

    public void setCities(List<BankCity> cities) {
        // This creates the adapter if needed, so cities can be supplied before initView attaches
        // it to the RecyclerView.
        if (adapter == null) {
            adapter = new CityAdapter();
        }
        adapter.setData(cities);
    }

    /**
     * The stored inflater is used only for row inflation. A fragment rebuilt by the system goes
     * through the no-argument constructor, leaving inflater null, so rows then fall back to the
     * parent's context.
     */
    @SuppressLint("ValidFragment")
    public CityFragment(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
        private final List<BankCity> data = new ArrayList<>();

        public CityAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            // The holder receives the item and its index together, so a click reports the values
            // that were bound.
            holder.bind(data.get(position), position);
        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Without an inflater from the constructor, rows inflate from the parent's context.
            LayoutInflater rowInflater = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
            View itemView = rowInflater.inflate(R.layout.layout_city, parent, false);
            return new CityViewHolder(itemView);
        }

        /**
         * This replaces the contents rather than appending: it clears, copies the caller's list,
         * and redraws every row. Later changes to the caller's list are not shown.
         */
        public void setData(List<BankCity> cities) {
            data.clear();
            data.addAll(cities);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class CityViewHolder extends RecyclerView.ViewHolder {
            private TextView cityName;

            public CityViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.tv_city_name);

            }

            /**
             * The listener is set again on every bind, so a recycled holder reports the city and
             * position from its latest bind, not an earlier one.
             */
            public void bind(BankCity city, int position) {
                cityName.setText(city.city);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSelected(city, position);
                    }
                });
            }
        }
    }
}
