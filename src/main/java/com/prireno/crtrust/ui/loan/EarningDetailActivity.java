/*
 * Lists earning records in a RecyclerView. initContent injects the presenter, registers it for
 * lifecycle callbacks and reads a product id from the intent, closing the screen when the id is
 * empty. Through the EarningDetailView callbacks, showLoading and hideLoading map to the base
 * activity's default loading dialog. showEarningDetails installs a fresh RecordAdapter that holds
 * its own copy of the list. Each row shows three fields of an EarningDetail, with 元 appended to
 * the amount.
 */
package com.prireno.crtrust.ui.loan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.EarningDetailView;
import app.presenter.RepositoryPresenter;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.EarningDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EarningDetailActivity extends BaseActivity implements EarningDetailView {
    /**
     * Intent key for the product id; an empty or missing value ends the activity in initContent.
     */
    public static final String EXTRA_PRODUCT_ID = "extra.product_id";
    private String productId;

    @Inject
    RepositoryPresenter presenter;
    @BindView(R.id.recycle_earning)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_earning_detail;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection precedes registerLifecycleCallbacks because presenter is null until
        // injectEarningDetail runs.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectEarningDetail(this);
        setTitleText("收益明细");
        registerLifecycleCallbacks(presenter, this);
        productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        // An empty or missing id shows a toast asking the user to re-enter and closes the screen.
        // The presenter has already been registered by then.
        if (StringUtils.isEmpty(productId)) {
            ToastUtils.showText("请重新进入");
            finish();
        }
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
    public void showEarningDetails(List<EarningDetail> data) {
        // An empty list leaves the RecyclerView untouched, so whatever it showed before stays. A
        // non-empty list replaces both the layout manager and the adapter on every call.
        if (!StringUtils.isEmpty(data)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            RecordAdapter recordAdapter = new RecordAdapter(this);
            recordAdapter.setData(data);
            recyclerView.setAdapter(recordAdapter);
        }
    }

    /**
     * Inner adapter that keeps its own list. Later changes to the list passed to setData do not
     * show until setData is called again.
     */
    class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
        private Context context;
        private final List<EarningDetail> items = new ArrayList<>();

        public RecordAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_earning, parent, false);
            return new RecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        /**
         * Replaces all rows: clears, copies every element of data and redraws the whole list. data
         * must not be null, because ArrayList.addAll rejects null.
         */
        public void setData(List<EarningDetail> data) {
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class RecordViewHolder extends RecyclerView.ViewHolder {
            private TextView stateText;
            private TextView timeText;
            private TextView moneyText;

            public RecordViewHolder(View itemView) {
                super(itemView);
                stateText = itemView.findViewById(R.id.tv_state);
                timeText = itemView.findViewById(R.id.tv_time);
                moneyText = itemView.findViewById(R.id.tv_money);
            }

            /**
             * Sets each row's texts straight from the item. For example, an amount of 12.5 shows
             * as 12.5元, and a null reference amount would show as null元.
             */
            public void bind(EarningDetail item) {
                stateText.setText(item.jylx);
                timeText.setText(item.jysj);
                moneyText.setText(item.jyje + "元");
            }
        }
    }

}
