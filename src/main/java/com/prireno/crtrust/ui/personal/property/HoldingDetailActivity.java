/*
 * Shows the holding entries of one contract. initContent injects the presenter, registers it for
 * lifecycle callbacks, reads three codes from the launching Intent, attaches the list adapter and
 * starts the query. The presenter answers through the HoldingEntriesView methods: showLoading5 and
 * hideLoading for the progress indicator, and showHoldingEntries to fill the adapter.
 */
package com.prireno.crtrust.ui.personal.property;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.HoldingEntriesPresenter;
import app.presenter.HoldingEntriesView;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.adapter.HoldingDetailAdapter;
import com.veltanix.module.core.data.api.model.HoldingEntriesBody;
import com.veltanix.module.core.data.api.model.request.HoldingEntriesRequest;

import java.util.List;

import javax.inject.Inject;

/**
 * 持仓明细
 */
public class HoldingDetailActivity extends BaseActivity implements HoldingEntriesView {

	/**
	 * Keys a caller must put on the Intent. A missing extra reaches the request as null.
	 */
	public static final String EXTRA_BENEFIT_CODE = "holding.detail.benefit.code";
	public static final String EXTRA_CONTRACT_NO = "holding.detail.contract.no";
	public static final String EXTRA_FUND_CODE = "holding.detail.fund.code";

	@BindView(R.id.recycleViewHoldingDetail) RecyclerView recyclerView;
	@Inject HoldingEntriesPresenter presenter;

	private HoldingDetailAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_holding_detail;
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		DaggerAppInjector.builder()
						 .setDependencies(InjectorHelper.obtainInjector(getApplication()))
						 .setModule(new ScopedRepositoryModule())
						 .build()
						 .injectHoldingDetail(HoldingDetailActivity.this);
		// Registered right after injection and before queryHoldingEntries, so the presenter is
		// registered when the request starts.
		registerLifecycleCallbacks(presenter, HoldingDetailActivity.this);

		setTitleText("持仓明细");
		Intent intent = getIntent();
		String benefitCode = intent.getStringExtra(EXTRA_BENEFIT_CODE);
		String contractNo = intent.getStringExtra(EXTRA_CONTRACT_NO);
		String fundCode = intent.getStringExtra(EXTRA_FUND_CODE);

		// The adapter is attached before the query starts, so showHoldingEntries always has an
		// adapter to fill.
		adapter = new HoldingDetailAdapter(this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		HoldingEntriesRequest request = new HoldingEntriesRequest()
				.setBenefitcode(benefitCode)
				.setContractNo(contractNo)
				.setFundcode(fundCode);
		presenter.queryHoldingEntries(request);
	}

	@Override
	public void hideLoading() {
		dismissLoading();
	}

	/**
	 * Hands the presenter's entries to the adapter, which displays them.
	 */
	@Override
	public void showHoldingEntries(List<HoldingEntriesBody> entries) {
		adapter.setEntries(entries);
	}

	@Override
	public void showLoading5() {
		showDefaultLoading();
	}
}
