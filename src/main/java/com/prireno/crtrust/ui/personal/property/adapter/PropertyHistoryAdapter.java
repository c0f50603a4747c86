/*
 * Shows property beans in a RecyclerView, one item_property_history row per bean, with the benefit
 * name highlighted against a query string, a purchase amount with its caption, an end date and a
 * click callback. setData swaps the list and the query together, and setHideAmount toggles
 * masking. Both redraw everything through notifyDataSetChanged, so each bind reads the shared
 * beans, queryDate and hideAmount fields afresh.
 */
package com.prireno.crtrust.ui.personal.property.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.prireno.crtrust.utils.SpannableUtil;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.utils.AccountStore;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PropertyHistoryAdapter extends RecyclerView.Adapter<PropertyHistoryAdapter.PropertyHistoryHolder> {

    public interface OnItemClickListener {
        void onItemClick(PropertyListResponse.PropertyBean item);
    }

    /**
     * The adapter's own list; setData copies the entries in, so later edits to the caller's list
     * do not show until the next setData.
     */
    private final List<PropertyListResponse.PropertyBean> beans = new ArrayList<>();
    private OnItemClickListener listener;
    private Activity activity;
    private ActivityNavigator accountManager;
    private AccountStore utils;
    private boolean hideAmount = false;
    /**
     * Query handed to highlightKeyword for each name; null until setData runs.
     */
    private String queryDate;

    public PropertyHistoryAdapter(Activity activity, ActivityNavigator accountManager, AccountStore utils) {
        this.activity = activity;
        this.accountManager = accountManager;
        this.utils = utils;
    }

    @NonNull
    @Override
    public PropertyHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.
                from(activity).
                inflate(R.layout.item_property_history, parent, false);
        return new PropertyHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyHistoryHolder holder, int position) {
         // Rows are rebound on recycling, so bind sets every view it uses each time.
         holder.bind(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // May stay null, in which case row clicks do nothing.
        this.listener = listener;
    }



    class PropertyHistoryHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView portionView;
        private TextView dateView;
        private TextView tagView;

        public PropertyHistoryHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name_history_property);
            portionView = itemView.findViewById(R.id.tv_portion);
            dateView = itemView.findViewById(R.id.tv_date);
            tagView = itemView.findViewById(R.id.tv);
        }

        private void onItemClicked(PropertyListResponse.PropertyBean bean, View view) {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        }

        public void bind(final PropertyListResponse.PropertyBean bean) {
            SpannableUtil.highlightKeyword(nameView,bean.getBenefitname(),queryDate);
            // Only the exact string "1" marks a cash fund; null or any other value takes the
            // non-cash path.
            boolean cashFundFlag = "1".equals(bean.getCashfundflag());
            // Both amounts are formatted before the branch, whichever one the row ends up showing.
            BigDecimal share = new BigDecimal(bean.getPositionamount());
            String positionAmount = MoneyFormatter.format(share);
            String confirmedAmount = MoneyFormatter.format(bean.getConfirmedamount());

            // Cash funds get the cumulative purchase amount caption and show confirmedamount; all
            // others get the plain purchase amount caption and show positionamount.
            tagView.setText(cashFundFlag ? "累计购买金额(元)" : "购买金额(元)");

            if (hideAmount) {
                // Masking hides only the figure; the caption and the date still show.
                portionView.setText("****");
            } else {
                portionView.setText(cashFundFlag ? confirmedAmount : positionAmount);
            }
            dateView.setText(StringUtils.formatDate(bean.getBalenddate()));

            // The listener is set on every bind, so a recycled row reports the bean it now shows.
            itemView.setOnClickListener(view -> onItemClicked(bean, view));
        }
    }

    /**
     * Puts dashes into an 8-character compact date, e.g. "12345678" becomes "1234-56-78"; any
     * other length comes back trimmed but otherwise as given.
     */
    private String formatDate(String raw) {
        String source = raw.trim();
        if (source.length() == 8) {
            return source.substring(0, 4) + "-" + source.substring(4, 6) + "-" + source.substring(6, 8);
        }
        return source;
    }

    /**
     * Normalizes the input with formatDate, parses it, steps back one day and formats the result
     * as yyyy-MM-dd; on a parse failure it returns the empty string.
     */
    private String previousDay(String nowDay){
        String retDay = "";
        nowDay = formatDate(nowDay);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        try {
            Date date = format.parse(nowDay);
            calendar.setTime(date);
            // Day 1 minus one is day 0, which the lenient Calendar rolls back to the last day of
            // the previous month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
            format = new SimpleDateFormat("yyyy-MM-dd");
            retDay = format.format(calendar.getTime());
            System.out.println(retDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retDay;
    }

    /**
     * list must not be null; queryDate replaces any earlier query, null included.
     */
    public void setData(List<PropertyListResponse.PropertyBean> list,String queryDate) {
        this.beans.clear();
        this.beans.addAll(list);
        this.queryDate = queryDate;
        notifyDataSetChanged();
    }

    public void setHideAmount(boolean hideAmount) {
        this.hideAmount = hideAmount;
        notifyDataSetChanged();
    }
}
