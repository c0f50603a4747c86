/*
 * Shows a full-screen bottom dialog listing the given banks. When the search button is pressed it
 * narrows the list to names containing the typed text, and it reports the tapped bank to the
 * listener before closing. The keyword field is shared: the search click sets it, filterBanks
 * matches on it and the adapter highlights it in each row, while emptying the search box clears it
 * and restores the full list. setOnBankSelectListener has to be called before a row is tapped,
 * because the row click calls the listener without a check.
 */
package com.prireno.crtrust.ui.bankcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.DataDic;
import com.prireno.crtrust.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet list of banks with a substring search. The bank list is passed through the
 * constructor rather than fragment arguments, so a picker the system recreates closes instead.
 */
@SuppressLint("ValidFragment")
public class BankSelectFragment extends androidx.fragment.app.DialogFragment implements TextWatcher {

    /**
     * The unfiltered copy. Searches read from it and never change it, so clearing the box can
     * always restore it.
     */
    private final List<DataDic> allBanks = new ArrayList<>();
    private TextView cancelButton, searchButton;
    private RecyclerView bankRecycler;
    private EditText searchEditText;
    private OnBankSelectListener listener;
    /**
     * Last searched text, trimmed. An empty value turns the row highlight off.
     */
    private String keyword;
    private Context context;
    private LayoutInflater inflater;
    private BankAdapter adapter;

    /**
     * Used by the system to rebuild a picker that was showing; it has no banks, context or
     * listener, so it closes.
     */
    public BankSelectFragment() {
    }

    @SuppressLint("ValidFragment")
    public BankSelectFragment(Context context, List<DataDic> dataDicList) {
        this.context = context;
        allBanks.clear();
        allBanks.addAll(dataDicList);
    }

    /**
     * Uses a case-sensitive substring test on dictName. With names Alpha Bank and Beta Bank, the
     * keyword Bank keeps both and bank keeps none. The search click never passes an empty keyword.
     */
    private void filterBanks(String keyword) {
        List<DataDic> filteredBanks = new ArrayList<>();
        for (DataDic bank : allBanks) {
            if (bank.dictName.contains(keyword)) {
                filteredBanks.add(bank);
            }
        }
        adapter.setBanks(filteredBanks);
    }

    @Override
    public void show(FragmentManager fragmentManager, String s) {
        super.show(fragmentManager, s);
    }

    protected void initInflater(@Nullable Bundle savedInstanceState) {
        inflater = LayoutInflater.from(getContext());
    }

    public void setOnBankSelectListener(OnBankSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, paired with the BottomDialog theme.
        setStyle(0, R.style.BottomDialog);
        // A missing context marks an instance rebuilt without data. It closes with state loss
        // allowed because its state may already be saved.
        if (context == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning no view stops the rebuilt instance before it uses a null context or listener.
        if (context == null) {
            return null;
        }
        // Has to run before the inflated view is attached as the dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.7f;
        wl.alpha = 1.0f;
        window.setAttributes(wl);
        View root = inflater.inflate(R.layout.layout_bank_select, container);
        cancelButton = (TextView) root.findViewById(R.id.btnCancel);
        searchEditText = (EditText) root.findViewById(R.id.et_search);
        searchButton = (TextView) root.findViewById(R.id.tv_search);
        bankRecycler = (RecyclerView) root.findViewById(R.id.recycle_bank);
        searchEditText.addTextChangedListener(this);
        bankRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter survives view recreation and is refilled with the full list each time the
        // view is built.
        if (adapter == null) {
            adapter = new BankAdapter();
        }
        adapter.setBanks(allBanks);
        bankRecycler.setAdapter(adapter);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is searched; blank input shows a prompt instead of filtering.
                keyword = searchEditText.getText().toString().trim();
                if (StringUtils.isEmpty(keyword)) {
                    Toast.makeText(context, "请输入您要查找的银行名称", Toast.LENGTH_SHORT).show();
                } else {
                    filterBanks(keyword);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window on both axes each time the fragment starts; onCreateView set only
        // the width. A null background drops the window's default frame.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initInflater(savedInstanceState);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Clearing the search box restores the full list
        if (charSequence.length() == 0) {
            // Clearing keyword also removes the highlight from rows bound afterwards. Non-empty
            // edits change nothing, as filtering waits for the search button.
            keyword = "";
            adapter.setBanks(allBanks);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankViewHolder> {

        private final List<DataDic> banks = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull BankViewHolder bankViewHolder, int position) {
            DataDic data = banks.get(position);
            bankViewHolder.nameView.setText(data.dictName);
            // Highlight the searched keyword inside the bank name
            if (!StringUtils.isEmpty(keyword)) {
                // Example: for Alpha Bank with keyword Bank, index is 6 and the span covers
                // characters 6 to 9, since the end value 10 is exclusive.
                int index = data.dictName.indexOf(keyword);
                SpannableStringBuilder builder = new SpannableStringBuilder(data.dictName);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0062b1"));
                builder.setSpan(foregroundColorSpan, index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bankViewHolder.nameView.setText(builder);
            }
            // The position captured at bind time picks from the adapter's current list. The dialog
            // closes after the listener returns.
            bankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onBankSelected(banks.get(position));
                    dismiss();
                }
            });
        }

        @NonNull
        @Override
        public BankViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates rows with the context given to the constructor.
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_bank_select, viewGroup, false);
            BankViewHolder holder = new BankViewHolder(view);
            return holder;
        }

        /**
         * Copies rather than keeps the list, so clearing the adapter's own list never empties the
         * allBanks list passed in.
         */
        public void setBanks(List<DataDic> banks) {
            this.banks.clear();
            this.banks.addAll(banks);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }

        class BankViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;

            public BankViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.tv_bank_name);
            }
        }
    }

    public interface OnBankSelectListener {
        void onBankSelected(DataDic dic);
    }
}
