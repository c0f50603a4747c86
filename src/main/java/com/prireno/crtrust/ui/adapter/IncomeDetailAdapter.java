/*
 * Lists income records, each with amount, date and a state label. It also supports an edit mode
 * that shows only the records whose sfkytk equals the INCOME state, each with a selectable radio.
 * allIncomes holds every record, incomeOnlyList holds the edit-mode subset, and displayedIncomes
 * is what the list actually shows. Edit mode is toggled through a refresh listener that each bind
 * registers on the activity. Row clicks toggle isSelect on a record, and getSelectedIncomes
 * collects the selected displayed records.
 */
package com.prireno.crtrust.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.IncomeDetailActivity;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.state.IncomeState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IncomeDetailAdapter extends RecyclerView.Adapter<IncomeDetailAdapter.IncomeDetailViewHolder> {

    private final List<InCome> allIncomes = new ArrayList<>();
    /**
     * Copy of whichever list is currently shown; getItemCount, binding, getSelectedIncomes and
     * selectAll all read it.
     */
    private final List<InCome> displayedIncomes = new ArrayList<>();
    /**
     * Rebuilt each time edit mode is entered; it then matches displayedIncomes, so an adapter
     * position is also an index into this list.
     */
    private final List<InCome> incomeOnlyList = new ArrayList<>();
    private WeakReference<IncomeDetailActivity> activityRef;
    private int clickedPosition;
    /**
     * True while the edit-mode subset is shown; the refresh listener flips it.
     */
    private boolean editMode;


    public IncomeDetailAdapter(WeakReference<IncomeDetailActivity> activityRef) {
        this.activityRef = activityRef;
    }

    public List<InCome> getSelectedIncomes() {
        List<InCome> selectedIncomes = new ArrayList<>();

        for (int i = 0; i < displayedIncomes.size(); i++) {
            if (displayedIncomes.get(i).isSelect) {
                selectedIncomes.add(displayedIncomes.get(i));
            }
        }

        return selectedIncomes;
    }


    public boolean hasIncome() {
        for (InCome income : allIncomes) {
            // Entries with an empty sfkytk are skipped, as in setVisibleMode.
            if (!StringUtils.isEmpty(income.sfkytk) && income.sfkytk.equals(IncomeState.INCOME.state)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onBindViewHolder(@NonNull IncomeDetailViewHolder holder, int position) {
        holder.bind(displayedIncomes.get(position), position);
    }

    @NonNull
    @Override
    public IncomeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_income_detail, parent, false);
        return new IncomeDetailViewHolder(rootView);
    }


    class IncomeDetailViewHolder extends RecyclerView.ViewHolder {

        private RadioButton selectCheckBox;
        private TextView moneyText;
        private TextView dateText;
        private TextView stateText;

        public IncomeDetailViewHolder(View itemView) {
            super(itemView);

            selectCheckBox = itemView.findViewById(R.id.rb_income_select);
            moneyText = itemView.findViewById(R.id.tv_money_income);
            dateText = itemView.findViewById(R.id.tv_date_income);
            stateText = itemView.findViewById(R.id.tv_income_state);
        }


        private String stateLabel(String state) {

            String stateStr = "";
            // States with no case here leave the label empty.
            switch (IncomeState.from(state)) {

                case REFUNDING:
                    stateStr = "退款中";
                    break;
                case REFUNDED:
                    stateStr = "已退款";
                    break;
                case CANCELED:
                    stateStr = "已取消";
                    break;
                case INCOME:
                    stateStr = "已进账";
                    break;
            }
            return stateStr;
        }


        /**
         * 设置指定条目的选中状态并刷新列表
         *
         * @param position 选择item索引
         */
        private void setItemSelected(int position, boolean isSelected) {
            // Only the entry at index position is changed, so this amounts to setting
            // incomeOnlyList[position].isSelect; the redraw then updates the radio.
            for (int i = 0; i < incomeOnlyList.size(); i++) {
                if (i == position) {
                    incomeOnlyList.get(position).isSelect = isSelected;
                }
            }
            notifyDataSetChanged();
        }


        /**
         * 修改状态, 显示checkBox
         */
        private void setVisibleMode(boolean isVisible) {

            // isVisible is set on every record, not just the shown ones, and bind shows or hides
            // the radio from it.
            for (int i = 0; i < allIncomes.size(); i++) {
                allIncomes.get(i).isVisible = isVisible;
            }

            if (isVisible) {
                incomeOnlyList.clear();

                for (InCome income : allIncomes) {
                    // Entering edit mode clears isSelect on each eligible record, so no stale
                    // selection carries over. E.g. with three records where only the first and
                    // third match, the list shows two rows and position 1 is the third record.
                    if (!StringUtils.isEmpty(income.sfkytk) && income.sfkytk.equals(IncomeState.INCOME.state)) {
                        income.isSelect = false;
                        incomeOnlyList.add(income);
                    }
                }
                setDisplayedIncomes(incomeOnlyList);
            } else {
                setDisplayedIncomes(allIncomes);
            }

            // Set after the display switch so that the next refresh inverts the new mode.
            editMode = isVisible;
        }

        public void bind(InCome income, int position) {
            clickedPosition = position;

            // The radio is shown or hidden, and checked, on every bind because holders are reused.
            selectCheckBox.setVisibility(income.isVisible ? View.VISIBLE : View.GONE);

            if (income.isVisible) {
                selectCheckBox.setChecked(income.isSelect);
            }

            moneyText.setText(income.jzje);

            dateText.setText(income.jzrq);

            stateText.setText(stateLabel(income.jzzt));

            // Registered on every bind; onRefresh reads editMode at call time, so each refresh
            // switches to the opposite mode.
            activityRef.get().setRefreshListener(new IncomeDetailActivity.RefreshListener() {
                @Override
                public void onRefresh() {
                    setVisibleMode(!editMode);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clicks toggle selection only while the radio is visible; position is then
                    // used as an index into incomeOnlyList.
                    if (selectCheckBox.getVisibility() == View.VISIBLE) {
                        if (incomeOnlyList.get(position).isSelect) {
                            setItemSelected(position, false);
                        } else {
                            setItemSelected(position, true);
                        }
                    }

                }
            });
        }

    }


    public void selectAll(boolean isSelected) {
        // Acts on displayedIncomes only, so in edit mode it selects or clears just the eligible
        // records.
        for (InCome income : displayedIncomes) {
            income.isSelect = isSelected;
        }
        notifyDataSetChanged();
    }

    public void setDisplayedIncomes(List<InCome> incomes) {
        this.displayedIncomes.clear();
        this.displayedIncomes.addAll(incomes);
        notifyDataSetChanged();
    }

    public void setIncomes(List<InCome> incomes) {
        this.allIncomes.clear();
        // Both lists get the same records, so the full list is shown; editMode itself is not reset
        // here.
        this.allIncomes.addAll(incomes);

        this.displayedIncomes.clear();
        this.displayedIncomes.addAll(incomes);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return displayedIncomes.size();
    }
}
