/*
 * Shows delivery details as key and value rows, taken from a list that is copied once at
 * construction; each row is inflated from item_delivery and bound by position.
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
import com.veltanix.module.core.data.api.model.Delevery;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.DeliveryViewHolder> {
    private Context context;
    private final List<Delevery> deliveries = new ArrayList<>();

    public DeliveryAdapter(Context context, List<Delevery> deliveries) {
        this.context = context;
        this.deliveries.clear();
        // The constructor copies the given list, so the rows reflect its contents at construction
        // time.
        this.deliveries.addAll(deliveries);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryViewHolder holder, int position) {
        // Position indexes the copied list directly, and getItemCount uses the same list, so
        // indices stay in range.
        holder.bind(deliveries.get(position));
    }

    @NonNull
    @Override
    public DeliveryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_delivery, parent, false);

        return new DeliveryViewHolder(rootView);
    }

    class DeliveryViewHolder extends RecyclerView.ViewHolder {

        public TextView keyText;
        public TextView valueText;

        public DeliveryViewHolder(View itemView) {
            super(itemView);
            keyText = itemView.findViewById(R.id.key);
            valueText = itemView.findViewById(R.id.value);
        }

        /**
         * Both fields are written on every bind, so a reused holder does not keep the previous
         * row's text.
         */
        public void bind(Delevery delevery) {
            keyText.setText(delevery.key);
            valueText.setText(delevery.value);

        }
    }

    @Override
    public int getItemCount() {
        return deliveries.size();
    }
}
