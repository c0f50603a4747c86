/*
 * Adapts a list of Share objects to a grid: getCount and getItem read the list, and getView
 * inflates or reuses a cell that shows the icon from shareIcon and the label from shareType.
 */
package com.prireno.crtrust.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.Share;

import java.util.List;

/**
 * Grid adapter of the share popup: one icon and label per share target.
 */
public class ShareGridAdapter extends BaseAdapter {

    private Activity activity;
    private List<Share> shares;

    public ShareGridAdapter(Activity activity, List<Share> shares) {
        this.activity = activity;
        this.shares = shares;
    }

    /**
     * Replaces the list reference itself and asks the grid to redraw; passing null gives an empty
     * grid.
     */
    public void setShares(List<Share> shares) {
        this.shares = shares;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no views.
        return shares == null ? 0 : shares.size();
    }

    @Override
    public Object getItem(int position) {
        return shares.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item across setShares.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareViewHolder holder;
        // A new cell is inflated once and its two views are cached in a holder on the tag;
        // recycled cells reuse the holder instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.c2_item_share, parent, false);
            holder = new ShareViewHolder();
            holder.iconView = convertView.findViewById(R.id.c2_share_icon);
            holder.nameView = convertView.findViewById(R.id.c2_share_name);
            convertView.setTag(holder);
        } else {
            holder = (ShareViewHolder) convertView.getTag();
        }
        Share share = shares.get(position);
        holder.iconView.setImageResource(share.shareIcon);
        holder.nameView.setText(share.shareType);
        return convertView;
    }

    static class ShareViewHolder {
        ImageView iconView;
        TextView nameView;
    }
}
