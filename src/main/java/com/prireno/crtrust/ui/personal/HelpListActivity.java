/*
 * Shows help entries in a vertical list. initContent injects the presenter, attaches a nested
 * adapter to the RecyclerView and asks the presenter to load. The presenter delivers the entries
 * through showHelp, which copies them into the adapter and switches between the list and an
 * empty-state text. The adapter keeps its own list, so adding or removing items in the caller's
 * list later does not reach it. Each row shows an entry's dictName above its dictValue.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.veltanix.module.core.data.api.model.HelpBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.presenter.HelpPresenter;
import app.presenter.HelpView;

/**
 * Customer service: the help center entries (name and content)
 */
public class HelpListActivity extends BaseActivity implements HelpView {

    @Inject
    HelpPresenter presenter;

    private RecyclerView recyclerView;
    private TextView tvEmpty;
    /**
     * Final and created with the activity, so it exists before initContent attaches it and before
     * showHelp can call it.
     */
    private final HelpAdapter adapter = new HelpAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help_list;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectHelpList(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText("客户服务");
        recyclerView = findViewById(R.id.recycler_help);
        tvEmpty = findViewById(R.id.tv_help_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Loading starts only after the adapter and both views are set up, because showHelp uses
        // all three.
        presenter.loadHelp();
    }

    @Override
    public void showHelp(List<HelpBody> helps) {
        adapter.setHelps(helps);
        // Null and an empty list are treated alike. For example, null gives empty = true, so
        // tvEmpty shows and the list hides, and setHelps(null) has already cleared any earlier
        // rows.
        boolean empty = helps == null || helps.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    static class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpHolder> {
        private final List<HelpBody> helps = new ArrayList<>();

        /**
         * Replaces the whole content. Clearing first means a null list leaves the adapter empty
         * rather than keeping the old rows. notifyDataSetChanged then rebinds every row, since no
         * per-item change is computed.
         */
        void setHelps(List<HelpBody> list) {
            helps.clear();
            if (list != null) {
                helps.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public HelpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HelpHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HelpHolder holder, int position) {
            HelpBody help = helps.get(position);
            holder.tvName.setText(help.dictName);
            holder.tvValue.setText(help.dictValue);
        }

        @Override
        public int getItemCount() {
            return helps.size();
        }

        static class HelpHolder extends RecyclerView.ViewHolder {
            final TextView tvName;
            final TextView tvValue;

            /**
             * Row views are looked up once per holder, so binding only has to set the two texts.
             */
            HelpHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_help_name);
                tvValue = itemView.findViewById(R.id.tv_help_value);
            }
        }
    }
}
