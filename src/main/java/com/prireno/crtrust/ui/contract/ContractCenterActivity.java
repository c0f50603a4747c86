/*
 * Lists contract-center documents of one kind, chosen by the ContractType extra, and opens a
 * tapped one in ContractPdfActivity. initContent only wires the views and does not load anything.
 * Every load, the first one included, goes through loadContracts, from onResume or from a
 * pull-to-refresh. The presenter's list comes back through showContractList, which stops the
 * refresh spinner and swaps the list for the empty message when there is nothing to show.
 */
package com.prireno.crtrust.ui.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseView;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.ContractCenterModel;
import com.veltanix.module.core.data.api.model.ContractCenterRequest;

import java.util.List;

import javax.inject.Inject;

/**
 * Contract center: the documents waiting for the customer's signature (Sign) or the signed ones
 * (History). A tap opens the document; a waiting one is signed from there.
 */
public class ContractCenterActivity extends BaseActivity implements BaseView {

    /**
     * Carries the ContractType as a Serializable; start puts it there and initContent reads it
     * back.
     */
    public static final String EXTRA_CONTRACT_TYPE = "extra.contract.center.type";

    /**
     * One page holds the whole list; the screen only refreshes, it has no load-more.
     */
    private static final int PAGE_SIZE = 100;

    public enum ContractType {
        /** To sign, signStatus 0 */
        Sign,
        /** Signed records, signStatus 1 */
        History
    }

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;
    @BindView(R.id.rvContract)
    RecyclerView rvContract;

    @Inject
    ContractCenterPresenter presenter;

    private ContractType contractType;
    private ContractCenterAdapter adapter;

    public static void start(Context context, ContractType type) {
        Intent intent = new Intent(context, ContractCenterActivity.class);
        intent.putExtra(EXTRA_CONTRACT_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_center;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectContractCenter(this);
        // Needs the injected presenter, so it must come after the inject call, before which
        // presenter is still null.
        registerLifecycleCallbacks(presenter, this);

        contractType = (ContractType) getIntent().getSerializableExtra(EXTRA_CONTRACT_TYPE);
        // Without the extra, the screen falls back to the waiting list.
        if (contractType == null) {
            contractType = ContractType.Sign;
        }
        boolean history = contractType == ContractType.History;
        setTitleText(history ? "签约记录" : "合同中心");
        tvEmptyMessage.setText(history ? "暂无签约记录" : "暂无待签约合同");

        rvContract.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContractCenterAdapter(this);
        adapter.setOnItemClickListener(new ContractCenterAdapter.ContractClickListener() {
            @Override
            public void onItemClick(ContractCenterModel contract) {
                ContractPdfActivity.start(ContractCenterActivity.this, contract);
            }
        });
        rvContract.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadContracts();
            }
        });
    }

    /**
     * Reloads on every return, so a document signed meanwhile leaves the waiting list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadContracts();
    }

    private void loadContracts() {
        // Maps the screen type to signStatus: History asks for 1 (signed) and Sign for 0
        // (waiting), the same value the adapter reads on each row.
        int signStatus = contractType == ContractType.History ? 1 : 0;
        // Always asks for page 1 of PAGE_SIZE, so a pull-to-refresh replaces the whole list rather
        // than appending to it.
        presenter.loadContracts(new ContractCenterRequest(signStatus, 1, PAGE_SIZE));
    }

    public void showContractList(List<ContractCenterModel> list) {
        refreshLayout.setRefreshing(false);
        adapter.setContracts(list);
        // setContracts treats null as no rows, so a null list leaves the adapter empty before this
        // visibility check runs.
        boolean empty = StringUtils.isEmpty(list);
        llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvContract.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Stops both the loading dialog and the pull-to-refresh spinner, so neither is left
        // running once a request ends.
        dismissLoading();
        refreshLayout.setRefreshing(false);
    }
}
