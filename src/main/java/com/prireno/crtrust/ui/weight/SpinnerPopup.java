/*
 * Drop-down popup that lists the dictName of each DataDic in a ListView and sends taps straight to
 * the caller's item-click listener. The adapter reads the caller's list reference rather than a
 * copy, so rows show whatever that list holds when they are laid out.
 */
package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.DataDic;

import java.util.List;

public class SpinnerPopup extends PopupWindow {

    private DataAdapter adapter;

    private LayoutInflater inflater;
    private List<DataDic> dataList;

    private ListView listView;


    public SpinnerPopup(Context context, List<DataDic> dataList,
                        AdapterView.OnItemClickListener listener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        initList(listener);
    }

    private void initList(AdapterView.OnItemClickListener listener) {

        View view = inflater.inflate(R.layout.spiner_window_layout, null);
        setContentView(view);

        // Sized to its content with a transparent background, and focusable so it takes input
        // focus while shown.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        listView = (ListView) view.findViewById(R.id.listview);

        adapter = new DataAdapter();
        listView.setAdapter(adapter);
        // The listener receives the ListView position, which indexes dataList and equals the id
        // from getItemId.
        listView.setOnItemClickListener(listener);
    }

    private class ViewHolder {
        private TextView nameView;
    }

    private class DataAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            View view;
            // Inflates a row only when no recycled view is offered, and stores its text view in a
            // ViewHolder tag so reused rows skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.spiner_item_layout, null);
                holder.nameView = (TextView) view.findViewById(R.id.tv_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            DataDic info = dataList.get(position);
            holder.nameView.setText(info.dictName);

            return view;
        }

    }

}
