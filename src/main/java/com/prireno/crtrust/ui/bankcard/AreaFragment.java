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

/**
 * Third level of the branch region picker, after province and city: shows the areas of a city and
 * reports a tap to the listener with the area and its row position.
 */
public class AreaFragment extends BaseFragment {
    /**
     * Filled in by the generated binding. It is null until binding and again after unbind.
     */
    @BindView(R.id.recycle_area)
    RecyclerView recyclerView;
    private LayoutInflater inflater;
    private AreaAdapter adapter;

    /**
     * The position is the row index in the list most recently passed to showCities.
     */
    public interface OnCityClickListener {
        void onCityClick(BankCity city, int position);
    }

    private OnCityClickListener listener;

    /**
     * Kept for the system to recreate the fragment. The inflater is then null and rows use the
     * list's own context.
     */
    public AreaFragment() {
    }

    @SuppressLint("ValidFragment")
    public AreaFragment(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_area;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // showCities may have run before the view existed; the adapter keeps that data.
        if (adapter == null) {
            adapter = new AreaAdapter();
        }
        recyclerView.setAdapter(adapter);
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    /**
     * Can run before initView; the adapter holds the areas until the list is attached.
     */
    public void showCities(List<BankCity> areas) {
        if (adapter == null) {
            adapter = new AreaAdapter();
        }
        // The areas are copied into the adapter's own list, so later changes to the caller's list
        // are not shown. Null fails in addAll.
        adapter.setData(areas);
    }

    class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {
        private final List<BankCity> data = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull AreaViewHolder holder, int position) {
            // The position is taken at bind time. notifyDataSetChanged in setData rebinds every
            // row, so it matches the current list.
            holder.bind(data.get(position), position);
        }

        @NonNull
        @Override
        public AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Area rows use the same row layout as provinces and cities.
            LayoutInflater rowInflater = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
            View itemView = rowInflater.inflate(R.layout.layout_city, parent, false);
            return new AreaViewHolder(itemView);
        }

        public void setData(List<BankCity> areas) {
            data.clear();
            data.addAll(areas);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class AreaViewHolder extends RecyclerView.ViewHolder {
            private TextView areaName;

            AreaViewHolder(View itemView) {
                super(itemView);
                areaName = itemView.findViewById(R.id.tv_city_name);
            }

            void bind(BankCity area, int position) {
                areaName.setText(area.areaName);
                itemView.setOnClickListener(v -> {
                    // The listener is read at click time, so one set after the rows were bound
                    // still gets taps.
                    if (listener != null) {
                        listener.onCityClick(area, position);
                    }
                });
            }
        }
    }
}
