/*
 * Adapts a JSONArray of chat entries to list rows, showing each entry's title and content strings
 * in one inflated row layout. The array is kept by reference, not copied, so entries added to it
 * later appear once the adapter is told the data changed. getView reads each entry through
 * getItem, and rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.prireno.crtrust.anychat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.soltetra.anychat.util.json.JSONArray;
import com.soltetra.anychat.util.json.JSONObject;

/**
 * Side chat list of the video recording; each entry is {type, content, title}, in a JSONArray shared with the page.
 */
public class ChatAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final JSONArray mChatList;

    public ChatAdapter(Context context, JSONArray chatList) {
        this.mInflater = LayoutInflater.from(context);
        this.mChatList = chatList;
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the list shows no rows instead of failing.
        return mChatList == null ? 0 : mChatList.length();
    }

    @Override
    public JSONObject getItem(int position) {
        return mChatList.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its two TextViews looked up; a recycled row reuses
        // the holder stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_anychat_chat, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.chat_title);
            holder.content = convertView.findViewById(R.id.chat_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JSONObject item = getItem(position);
        // A null entry shows blank text rather than stale text from the recycled row.
        holder.title.setText(item == null ? "" : item.optString("title"));
        holder.content.setText(item == null ? "" : item.optString("content"));
        return convertView;
    }

    private static class ViewHolder {
        TextView title;
        TextView content;
    }
}
