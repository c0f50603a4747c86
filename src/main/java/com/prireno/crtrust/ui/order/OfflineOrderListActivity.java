/*
 * Shows one list of offline orders, without paging, in a RecyclerView. initContent builds its own
 * injector, registers the presenter for lifecycle callbacks and asks it to load straight away. The
 * presenter answers through showOfflineOrders, which either fills the nested adapter or shows the
 * no-data view. The nested adapter keeps its own copy of the items and binds five text fields of
 * each order into an item_offline_order row.
 */
package com.prireno.crtrust.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.OfflineOrderPresenter;
import app.presenter.OfflineOrderView;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.veltanix.module.core.data.api.model.OfflineOrderListResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfflineOrderListActivity extends BaseActivity implements OfflineOrderView {

    @Inject
    OfflineOrderPresenter presenter;

    @BindView(R.id.recycle_offline_order)
    RecyclerView recyclerView;
    private OfflineOrderAdapter adapter;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_offline_order_list;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // A new component is built on each initContent. injectOfflineOrderList fills presenter, so
        // it has to run before registerLifecycleCallbacks.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectOfflineOrderList(this);
        registerLifecycleCallbacks(presenter,this);
        setTitleText("其他订单");
        tvNoData.setText(getString(R.string.no_data_offline_order));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The load starts once per initContent; nothing in this screen reloads on resume or offers
        // pull-to-refresh.
        presenter.loadOfflineOrders();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    public void showOfflineOrders(List<OfflineOrderListResponse.OfflineOrder> offlineOrderList) {
        // The list must not be null, since isEmpty is called on it directly. An empty list only
        // swaps visibility, so an existing adapter keeps its old rows, hidden.
        if (!offlineOrderList.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new OfflineOrderAdapter(this);
            }
            adapter.setItems(offlineOrderList);
            // setAdapter is called on every non-empty result, even when the adapter is reused;
            // setItems has already notified it of the new data.
            recyclerView.setAdapter(adapter);
        }else {
            recyclerView.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        }
    }

    class OfflineOrderAdapter extends RecyclerView.Adapter<OfflineOrderAdapter.OfflineOrderViewHolder> {
        private Context context;
        /**
         * The adapter's own list: setItems clears and refills it, so later changes to the caller's
         * list do not reach the adapter.
         */
        private final List<OfflineOrderListResponse.OfflineOrder> items = new ArrayList<>();

        public OfflineOrderAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull OfflineOrderViewHolder holder,int position) {
            holder.bind(items.get(position));
        }

        @NonNull
        @Override
        public OfflineOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View rootView = inflater.inflate(R.layout.item_offline_order, parent, false);
            return new OfflineOrderViewHolder(rootView);
        }

        class OfflineOrderViewHolder extends RecyclerView.ViewHolder {
            private TextView nameText;
            private TextView amountText;
            private TextView statusText;
            private TextView timeText;
            private TextView endTimeText;

            public OfflineOrderViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_name);
                amountText = itemView.findViewById(R.id.tv_amount);
                statusText = itemView.findViewById(R.id.tv_status);
                timeText = itemView.findViewById(R.id.tv_time);
                endTimeText = itemView.findViewById(R.id.tv_end_time);
            }

            /**
             * Each of the five getters feeds one TextView directly, with no formatting.
             */
            public void bind(OfflineOrderListResponse.OfflineOrder offlineOrder){
                nameText.setText(offlineOrder.getProductName());
                statusText.setText(offlineOrder.getOfflineOrderStatus());
                amountText.setText(offlineOrder.getSubscribeAmount());
                timeText.setText(offlineOrder.getSubscribeTime());
                endTimeText.setText(offlineOrder.getSubscribeEndTime());
            }
        }

        /**
         * Replaces the whole list and redraws every row. For example, a 5-item list followed by a
         * 3-item list leaves getItemCount at 3.
         */
        public void setItems(List<OfflineOrderListResponse.OfflineOrder> mlist) {
            items.clear();
            items.addAll(mlist);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
