/*
 * RecyclerView adapter for application records that draws each row in one of two layouts, chosen
 * by a mode shared by the whole adapter. Mode 0 shows the application date and audit status and
 * hides the image. Any other mode shows a bold fixed title, the date and the image, and makes the
 * row clickable. Clicks go to an optional ApplyRecordClickListener, and the record list is the
 * caller's own list, changed in place.
 */
package com.prireno.crtrust.ui.keytab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.DateUtils;
import com.veltanix.module.core.data.api.model.ApplyRecordListBody;

import java.util.List;

public class ApplyRecordAdapter extends RecyclerView.Adapter<ApplyRecordAdapter.ApplyRecordViewHolder> {

    private Context context;
    private List<ApplyRecordListBody> records;
    private ApplyRecordClickListener listener;

    /**
     * 0 selects the status layout; every other value selects the clickable layout.
     */
    private int mode = 0;

    public ApplyRecordAdapter(Context context, List<ApplyRecordListBody> list) {
        this.context = context;
        this.records = list;
    }

    /**
     * Appends, then redraws every row, not just the new ones.
     */
    public void appendRecords(List<ApplyRecordListBody> list) {
        this.records.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyRecordViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @NonNull
    @Override
    public ApplyRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_apply_record, parent, false);
        return new ApplyRecordViewHolder(itemView);
    }

    public void setOnItemClickListener(ApplyRecordClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so rows already bound keep their old layout until they are
     * bound again; set it before loading records.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Clears before copying, so passing the adapter's own list empties it.
     */
    public void setRecords(List<ApplyRecordListBody> records) {
        this.records.clear();
        this.records.addAll(records);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public interface ApplyRecordClickListener {
        void onItemClick(ApplyRecordListBody record);
    }

    class ApplyRecordViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView timeText;
        private TextView nameText;
        private ImageView imageView;

        public ApplyRecordViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            timeText = itemView.findViewById(R.id.tvTime);
            nameText = itemView.findViewById(R.id.tvName);
            imageView = itemView.findViewById(R.id.img);
        }

        public void bind(final ApplyRecordListBody record) {
            if (mode == 0) {
                // createTime is turned into plain digits so no exponent form reaches
                // Long.parseLong; a value with a fractional part would throw
                // NumberFormatException.
                String time = DateUtils.format(Long.parseLong(record.getCreateTime().toPlainString()), "yyyy-MM-dd");
                nameText.setText("申请时间："+time);
                timeText.setText("审核状态："+record.getAuditStatusName());
                imageView.setVisibility(View.GONE);
            } else {
                nameText.getPaint().setFakeBoldText(true);
                nameText.setText("持仓资金证明");
                timeText.setText(DateUtils.format(Long.parseLong(record.getCreateTime().toPlainString()), "yyyy-MM-dd"));
                // Each bind sets a new click listener, replacing the one from the row's previous
                // record; the listener field is read at click time, so setting it later still
                // takes effect.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(record);
                        }
                    }
                });
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
