/*
 * Shows a searchable list of sub-branches to pick from. setBranches stores the full list in
 * allBranches and displays it. Tapping the search label filters that list by the typed query and
 * redraws the RecyclerView, and emptying the input restores the full list. The nested adapter
 * keeps its own copy of the rows and colours the query inside each name. A tap on a row goes to
 * the listener registered with setOnBranchClickListener.
 */
package com.prireno.crtrust.ui.bankcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.SubBranch;
import com.prireno.crtrust.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支行选择
 */
public class SubBranckFragment extends BaseFragment implements TextWatcher {
    private final List<SubBranch> branchCache = new ArrayList<>();
    private Context activity;
    private OnBranchClickListener branchClickListener;
    private SubBranchAdapter adapter;
    /**
     * Current query. The adapter reads it in bind to decide what to highlight, so it is set before
     * setData redraws the rows.
     */
    private String searchText;
    /**
     * Master list, copied from what setBranches received. Filtering and resetting always start
     * from it, never from what the adapter currently shows.
     */
    private List<SubBranch> allBranches = new ArrayList<>();
    @BindView(R.id.recycle_branch)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;

    /**
     * Used by the adapter to inflate rows when set; the no-arg constructor leaves this null and
     * the adapter then inflates from the parent's context.
     */
    private LayoutInflater inflater;

    public SubBranckFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_branck;
    }

    @SuppressLint("ValidFragment")
    public SubBranckFragment(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Kept as the context for the toast in onSearchClick.
        activity = getActivity();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // setBranches may run before the view exists and create the adapter itself; reusing it
        // here keeps rows delivered earlier.
        if (adapter == null) {
            adapter = new SubBranchAdapter();
        }
        recyclerView.setAdapter(adapter);
        // Registered so that erasing the query resets the list; typing alone does not filter.
        etSearch.addTextChangedListener(this);
        tvSearch.setOnClickListener(this::onSearchClick);
    }


    private void onSearchClick(View v) {
        // Blank or whitespace-only input shows a toast and leaves the current list as it is.
        searchText = etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(searchText)) {
            Toast.makeText(activity, "请输入您要查找的支行名称", Toast.LENGTH_SHORT).show();
            return;
        }
        filterBranches(searchText);

    }

    /**
     * A branch matches when its full name contains the query as a substring, or when every
     * character of the query occurs somewhere in the name, in any order. For query "ab", "xaby"
     * matches by substring and "bxa" matches by characters, while "bxc" fails because it has no
     * 'a'.
     */
    private void filterBranches(String searchText) {
        List<SubBranch> temp = new ArrayList<>();
        for (SubBranch branch : allBranches) {
            String text = branch.participationProFullName;
            if (text.contains(searchText)) {
                temp.add(branch);
            } else {
                // otherwise match when every character of the query appears in the name
                boolean result = false;
                // Stops at the first missing character, so for a non-empty query, result stays
                // true only if all characters were found.
                for (char ch : searchText.toCharArray()) {
                    if (text.contains(String.valueOf(ch))) {
                        result = true;
                    } else {
                        result = false;
                        break;
                    }
                }
                if (result) {
                    temp.add(branch);
                }

            }
        }
        // The adapter copies temp into its own list, so this local list is not kept.
        adapter.setData(temp);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an empty field resets: searchText is cleared so bind stops highlighting, and the
        // full list is shown again.
        if (s.length() == 0) {
            searchText = "";
            adapter.setData(allBranches);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    class SubBranchAdapter extends RecyclerView.Adapter<SubBranchAdapter.SubBranchViewHolder> {

        /**
         * Rows currently shown. setData copies into this list rather than keeping the caller's
         * list, so later changes to allBranches reach the screen only through another setData.
         */
        private final List<SubBranch> branches = new ArrayList<>();


        @Override
        public void onBindViewHolder(@NonNull SubBranchViewHolder holder, int position) {
            holder.bind(branches.get(position), position);
        }

        @Override
        @NonNull
        public SubBranchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater rowInflater = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
            View view = rowInflater.inflate(R.layout.layout_city, parent, false);
            return new SubBranchViewHolder(view);
        }

        /**
         * Clears before adding, then notifyDataSetChanged redraws every row, since no finer change
         * set is computed.
         */
        public void setData(List<SubBranch> temp) {
            branches.clear();
            branches.addAll(temp);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return branches.size();
        }


        class SubBranchViewHolder extends RecyclerView.ViewHolder {
            private TextView cityNameView;

            public SubBranchViewHolder(View itemView) {
                super(itemView);
                cityNameView = itemView.findViewById(R.id.tv_city_name);
            }

            public void bind(SubBranch branch, int position) {
                String text = branch.participationProFullName;
                cityNameView.setText(text);
                // Only a contiguous occurrence of the query is coloured. For name "xaby" and query
                // "ab", indexOf returns 1 and the span covers offsets 1 to 3. A name that matched
                // only character by character gets -1 and stays plain.
                if (!StringUtils.isEmpty(searchText)) {
                    int index = text.indexOf(searchText);
                    if (index >= 0) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0062b1")),
                                index, index + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        cityNameView.setText(spannableStringBuilder);

                    }
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index in the list currently shown, which after a search
                        // is the filtered list, not allBranches.
                        branchClickListener.onBranchClick(branch, position);
                    }
                });

            }
        }
    }


    public void setOnBranchClickListener(OnBranchClickListener listener) {
        this.branchClickListener = listener;
    }

    /**
     * Works before or after initView because the adapter is created on demand. The incoming list
     * is copied into allBranches, so the caller changing its own list later does not alter the
     * master list.
     */
    public void setBranches(List<SubBranch> branches) {
        if (adapter == null) {
            adapter = new SubBranchAdapter();
        }
        allBranches.clear();
        allBranches.addAll(branches);
        adapter.setData(branches);
    }

    /**
     * Receives the chosen branch and its position in the displayed list.
     */
    public interface OnBranchClickListener {

        void onBranchClick(SubBranch branch, int position);
    }
}
