/*
 * BaseAdapter that shows each shortcut as an icon plus a name. The icon comes from the
 * ShortcutIcons table chosen by the current theme, indexed by the item's typeId. replaceShortcuts
 * and setTheme both trigger a full redraw, and getView reuses recycled rows through a view holder
 * kept in the row's tag.
 */
package com.prireno.crtrust.ui.keytab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.keytab.ShortcutIcons;
import com.prireno.crtrust.utils.AppThemeUtil;
import com.veltanix.module.core.data.api.model.AppShortcutListBody;

import java.util.List;

public class AppShortcutAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is kept and changed in place, so replaceShortcuts also changes the list
     * held by whoever passed it in.
     */
    private List<AppShortcutListBody> shortcuts;
    private AppThemeUtil currentTheme = AppThemeUtil.GREY;

    public AppShortcutAdapter(Context c, List<AppShortcutListBody> shortcuts) {
        this.context = c;
        this.shortcuts = shortcuts;
    }

    /**
     * Clears before copying, so passing the adapter's own list leaves it empty.
     */
    public void replaceShortcuts(List<AppShortcutListBody> shortcuts) {
        this.shortcuts.clear();
        this.shortcuts.addAll(shortcuts);
        this.notifyDataSetChanged();
    }

    public void setTheme(AppThemeUtil theme) {
        this.currentTheme = theme;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shortcuts.size();
    }

    @Override
    public Object getItem(int position) {
        return shortcuts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        ShortcutViewHolder holder = null;

        // A new row is inflated and its holder stored as the tag only when no recycled view is
        // offered; otherwise the tag's holder is reused, which relies on every convertView having
        // come from this method.
        if (convertView == null) {
            holder = new ShortcutViewHolder();
            rootView = LayoutInflater.from(context).inflate(R.layout.item_app_shortcut, null);

            holder.iconView = rootView.findViewById(R.id.imgBg);
            holder.nameView = rootView.findViewById(R.id.tvName);

            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (ShortcutViewHolder) rootView.getTag();
        }

        AppShortcutListBody item = shortcuts.get(position);

        // For example, typeId 3 with theme RED shows redIcons[3]; typeId must lie within 0 to 21.
        switch (currentTheme) {
            case GREY:
                holder.iconView.setImageResource(ShortcutIcons.greyIcons[item.typeId]);
                break;
            case MAIN:
                holder.iconView.setImageResource(ShortcutIcons.mainIcons[item.typeId]);
                break;
            case RED:
                holder.iconView.setImageResource(ShortcutIcons.redIcons[item.typeId]);
                break;
        }
        holder.nameView.setText(item.name);
        return rootView;
    }

    public class ShortcutViewHolder {
        ImageView iconView;
        TextView nameView;

    }
}
