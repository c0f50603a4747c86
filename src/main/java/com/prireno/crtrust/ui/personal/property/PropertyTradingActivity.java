/*
 * Shows a list of transaction records, either all of them or only those of one contract, depending
 * on the trading-type extra. initContent injects the presenter, reads the contract number,
 * customer id and type from the intent, prepares the list and requests records. Pull-to-refresh
 * repeats the same request. The presenter answers through showEarnings or showTransactions, which
 * both replace the adapter's items, and hideLoading ends both the loading dialog and the refresh
 * spinner.
 */
package com.prireno.crtrust.ui.personal.property;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.TransactionPresenter;
import app.presenter.TransactionView;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.personal.property.adapter.PropertyTradingAdapter;
import com.veltanix.module.core.data.api.model.FindTransactionBody;
import com.veltanix.module.core.data.api.model.request.FindTransactionRequest;

import com.pelnerex.fvc.media.Logger2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 资产交易界面
 */
public class PropertyTradingActivity extends BaseActivity implements TransactionView {

  private static final String LOG_TAG = "PropertyTradingActivity";

  @Inject
  TransactionPresenter presenter;

  public static final String EXTRA_CONTRACT_NO = "trading_contract_no";
  public static final String EXTRA_TRADING_TYPE = "trading_type";
  /**
   * These values are compared as strings in loadTradingRecords and also parsed to an int for the
   * adapter's trade mode.
   */
  public static final String TRADING_TYPE_CONTRACT = "2";//合同交易
  public static final String TRADING_TYPE_ALL = "1";

  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  private String contractNo = "";
  /**
   * Overwritten from the intent in initContent before anything reads it.
   */
  private String tradingType = "-1";
  /**
   * Initially empty list handed to the adapter; results later arrive through replaceItems.
   */
  private List<FindTransactionBody> tradingRecords = new ArrayList<>();
  private PropertyTradingAdapter tradingAdapter;
  public static final String EXTRA_CUSTOMER_ID = "trading_customerid";
  private String customerId;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_property_trading;
  }

  @Override
  protected void initContent(Bundle savedInstanceState) {
      DaggerTrustComponent.builder()
              .appComponent(InjectorHelper.obtainInjector(getApplication()))
              .repositoryModule(new RepositoryModule())
              .build()
              .injectPropertyTrading(this);
      registerLifecycleCallbacks(presenter,this);
      setTitleText("交易记录");
      contractNo = getIntent().getStringExtra(EXTRA_CONTRACT_NO);
      customerId = getIntent().getStringExtra(EXTRA_CUSTOMER_ID);
      Logger2.debug("onInit contractNo: " + contractNo);
      tradingType = getIntent().getStringExtra(EXTRA_TRADING_TYPE);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      recycler.setLayoutManager(linearLayoutManager);
      recycler.setNestedScrollingEnabled(false);
      tradingAdapter = new PropertyTradingAdapter(this, tradingRecords);
      // Integer.parseInt needs the extra to be a decimal string; for example "2" gives trade mode
      // 2. A missing or non-numeric extra throws here.
      tradingAdapter.setTradeMode(Integer.parseInt(tradingType));
      recycler.setAdapter(tradingAdapter);
      loadTradingRecords();

      // A refresh re-runs the same request, and hideLoading stops the spinner once the presenter
      // finishes.
      swipeRefreshLayout.setOnRefreshListener(this::loadTradingRecords);
  }

  /**
   * Type "1" loads every record. Type "2" loads only when a contract number is present. Any other
   * type makes no request.
   */
  private void loadTradingRecords() {
    switch (tradingType) {
      case TRADING_TYPE_ALL://全部交易记录
        presenter.loadEarnings();
        break;
      case TRADING_TYPE_CONTRACT://合同交易记录 只显示该合同
        if (!TextUtils.isEmpty(contractNo)) {
          presenter.findTransactions(new FindTransactionRequest(contractNo, customerId));
        }
        break;
      default://非法参数
    }
  }

  @Override
  public void showLoading5() {
    showDefaultLoading();
  }

  @Override
  public void hideLoading() {
    dismissLoading();
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showEarnings(List<FindTransactionBody> list) {
    // Both callbacks replace the whole list rather than appending, so a refresh never duplicates
    // rows.
    tradingAdapter.replaceItems(list);
  }

  @Override
  public void showTransactions(List<FindTransactionBody> list) {
    tradingAdapter.replaceItems(list);
  }
}
