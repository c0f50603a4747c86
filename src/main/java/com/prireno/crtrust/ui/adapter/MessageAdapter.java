/*
 * Feeds a RecyclerView with push messages and picks one of two row layouts for each item by its
 * msgPushType. setMessages replaces the adapter's own list and refreshes; getItemViewType maps
 * each message to a type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder back and fills it. Both holders pick an icon by msgPushType and show an unread
 * marker unless isRead is 1. On click they hide the marker and pass the message and its position
 * to the registered OnItemClickListener.
 */
package com.prireno.crtrust.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.DateUtils;
import com.squareup.picasso.Picasso;
import com.veltanix.module.push.model.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list; setMessages fills it by copying, so later changes to the caller's
     * list do not reach the adapter.
     */
    private final List<Message> messages = new ArrayList<>();
    private static final int TYPE_ACTIVITY = 1;
    private static final int TYPE_NORMAL = 1;
    private Context context;
    private Picasso picasso;

    /**
     * Formats epoch milliseconds as year-month-day hours:minutes in the default time zone, e.g. 0
     * becomes 1970-01-01 00:00 when the zone is UTC. A new SimpleDateFormat is built on each call,
     * so no formatter is shared between calls.
     */
    public String formatDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(time);
        String dateStr = sdf.format(date);
        return dateStr;
    }

    public MessageAdapter(Context context, Picasso picasso) {
        this.context = context;
        this.picasso = picasso;
    }

    /**
     * Holder for rows whose msgPushType is 1; its view fields are filled by the matching
     * ViewBinding when ButterKnife.bind runs in the constructor.
     */
    class ActivityMsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message_icon_activity)
        ImageView ivMessageIconActivity;
        @BindView(R.id.iv_message_notice_activity)
        ImageView ivMessageNoticeActivity;
        @BindView(R.id.tv_message_title_activity)
        TextView tvMessageTitleActivity;
        @BindView(R.id.tv_message_date_activity)
        TextView tvMessageDateActivity;
        @BindView(R.id.img_message_activity)
        ImageView imgMessageActivity;
        @BindView(R.id.tv_message_content_activity)
        TextView tvMessageContentActivity;

        private View rootView;

        public ActivityMsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }

        public void bindActivityMessage(final Message message, final int position) {
            int icon_resid;
            int messageType = message.msgPushType;
            // Icon by msgPushType: 0, 1 and 2 each have their own drawable and any other value,
            // such as 5, falls back to the default drawable, which is also the error image if
            // loading fails.
            switch (messageType) {
                case 0:
                    icon_resid = R.drawable.ic_msg_mine;
                    break;
                case 1:
                    icon_resid = R.drawable.ic_msg_activity;
                    break;
                case 2:
                    icon_resid = R.drawable.ic_msg_system;
                    break;
                default:
                    icon_resid = R.drawable.ic_msg_default;
                    break;
            }

            picasso.load(icon_resid)
                    .error(R.drawable.ic_msg_default)
                    .into(ivMessageIconActivity);

            // Only isRead equal to 1 hides the unread marker; 0 or any other value shows it. The
            // marker is set on every bind, so a reused row does not keep the state of its previous
            // message.
            ivMessageNoticeActivity.setVisibility((message.isRead == 1) ? View.GONE : View.VISIBLE);

            tvMessageTitleActivity.setText(message.title);
            tvMessageContentActivity.setText(message.content);
            // Activity rows use this adapter's formatDate, while normal rows use
            // DateUtils.formatTime.
            tvMessageDateActivity.setText(formatDate(message.pushTime));
            // A new listener replaces the one from the row's previous message on each bind;
            // position is the bind-time position, and itemClickListener must be set before a click
            // because onClick calls it directly.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ivMessageNoticeActivity.setVisibility(View.GONE);
                    itemClickListener.onItemClick(message, position);
                }
            });
        }
    }

    /**
     * Holder for every row whose msgPushType is not 1, filled the same way as the activity row
     * except for the date formatter.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message_icon)
        ImageView ivMessageIcon;
        @BindView(R.id.iv_message_notice)
        ImageView ivMessageNotice;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_date)
        TextView tvMessageDate;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        private View rootView;

        public MsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }

        public void bindMessage(final Message message, final int position) {
            int icon_resid;
            int messageType = message.msgPushType;
            switch (messageType) {
                case 0:
                    icon_resid = R.drawable.ic_msg_mine;
                    break;
                case 1:
                    icon_resid = R.drawable.ic_msg_activity;
                    break;
                case 2:
                    icon_resid = R.drawable.ic_msg_system;
                    break;
                default:
                    icon_resid = R.drawable.ic_msg_default;
                    break;
            }

            picasso.load(icon_resid)
                    .error(R.drawable.ic_msg_default)
                    .into(ivMessageIcon);

            ivMessageNotice.setVisibility((message.isRead == 1) ? View.GONE : View.VISIBLE);

            tvMessageTitle.setText(message.title);
            tvMessageContent.setText(message.content);
            tvMessageDate.setText(DateUtils.formatTime(message.pushTime));
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ivMessageNotice.setVisibility(View.GONE);
                    itemClickListener.onItemClick(message, position);
                }
            });
        }
    }

    public MessageAdapter.OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(Message message, int position);
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the whole content and redraws every row; the argument must not be null since addAll
     * is called on it, and an empty list leaves the adapter with no rows.
     */
    public void setMessages(List<Message> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only msgPushType 1 maps to TYPE_ACTIVITY (value 1); every other type, e.g. 2, maps to 0,
        // which onCreateViewHolder and onBindViewHolder treat as the normal row.
        int messageType = this.messages.get(position).msgPushType;
        if (messageType == 1) {
            return TYPE_ACTIVITY;
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below relies on onCreateViewHolder using the same mapping: type 1 always gets
        // an ActivityMsgViewHolder and any other type a MsgViewHolder.
        int type = getItemViewType(position);
        if (type == TYPE_ACTIVITY) {
            final ActivityMsgViewHolder activityHolder = (ActivityMsgViewHolder) holder;
            activityHolder.bindActivityMessage(messages.get(position), position);
        } else {
            final MsgViewHolder msgHolder = (MsgViewHolder) holder;
            msgHolder.bindMessage(messages.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ACTIVITY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_activity, parent, false);
            return new ActivityMsgViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_normal, parent, false);
            return new MsgViewHolder(view);
        }
    }

    /**
     * Returns a fixed display title for the type values 0, 1 and 2 used above, and an empty string
     * for any other value, e.g. 9.
     */
    public String getTitleForType(int type) {
        switch (type) {
            case 1:
                return "热门活动";
            case 2:
                return "系统消息";
            case 0:
                return "我的消息";
            default:
                return "";
        }
    }
}
