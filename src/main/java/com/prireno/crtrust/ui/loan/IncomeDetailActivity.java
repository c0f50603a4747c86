/*
 * Shows one order's income entries, lets the user pick some, and leads them through a refund
 * dialog. initContent injects a RefundPresenter, reads the order and file ids from the intent and
 * asks the presenter for the income list. The presenter answers through the RefundView callbacks:
 * showIncomes, showDataDics, showRefundState and the loading hooks. The confirm button asks for
 * refund reasons. When they arrive, showRefundDialog lists the selected entries, takes a reason
 * and passes everything to the router. The IncomeDetailAdapter holds the selection that the
 * select-all box, the button and the dialog all read, and refundState from showIncomes is read
 * again by onDownClicked.
 */
package com.prireno.crtrust.ui.loan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.RefundPresenter;
import app.presenter.RefundView;

import com.squareup.phrase.Phrase;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.adapter.IncomeDetailAdapter;
import com.prireno.crtrust.ui.weight.SpinnerPopup;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.RefundState;
import com.veltanix.module.core.data.api.model.request.SmsType;
import com.veltanix.module.core.data.api.model.state.IncomeState;
import com.prireno.crtrust.captcha.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IncomeDetailActivity extends BaseActivity implements RefundView {

    /**
     * Intent extra keys: the order id drives the income load and the refund route, and the file id
     * drives the contract download in the dialog.
     */
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_FILE_ID = "extra_file_id";

    @BindView(R.id.bt_confirm_refund)
    Button btConfirmRefund;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.rb_select_all)
    CheckBox rbSelectAll;
    @BindView(R.id.recycle_income)
    RecyclerView recyclerView;
    /**
     * Owns the row selection. The RecyclerView only gets it once showIncomes receives a non-empty
     * list.
     */
    private IncomeDetailAdapter adapter;

    @Inject
    RefundPresenter presenter;

    private String orderId;
    private String fileId;
    /**
     * Set from outside through setRefreshListener and called by onDownClicked when not null.
     */
    private RefreshListener refreshListener;

    /**
     * Rebuilt each time showRefundDialog runs. The item listener dismisses the popup through this
     * field.
     */
    private SpinnerPopup reasonPopup;
    /**
     * Null until the first showIncomes call, which onDownClicked checks before reading status.
     */
    private RefundState refundState;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection has to come first, because presenter stays null until injectIncomeDetail fills
        // it and the next lines use it.
        DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectIncomeDetail(this);

        registerLifecycleCallbacks(presenter, this);

        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        fileId = getIntent().getStringExtra(EXTRA_FILE_ID);

        setTitleRes(R.string.income_detials);
        // With no order id nothing is requested, so the content and empty views stay as the layout
        // inflated them.
        if (orderId != null) {
            presenter.loadIncomeList(orderId);
        }

        // The adapter is given the activity through a WeakReference, not a strong reference.
        adapter = new IncomeDetailAdapter(new WeakReference<>(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);


        // Ticking or unticking the box selects or clears every row at once through
        // adapter.selectAll.
        if (rbSelectAll != null) {
            rbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    adapter.selectAll(isChecked);
                }
            });
        }
    }

    @Override
    public void showMessage(String message) {
        toaster.showText(message);
    }

    @Override
    public void showRefund(String url, String title) {
        router.openWebViewPdf(this, url, title, false, "");
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showIncomes(List<InCome> incomes, RefundState refundState) {
        // Stored before the empty check, so onDownClicked also sees the state when the list is
        // empty.
        this.refundState = refundState;
        // An empty list hides the content, shows the empty view, disables the bottom button and
        // returns without attaching the adapter.
        if (StringUtils.isEmpty(incomes)) {
            layoutContent.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            setBottomButtonEnabled(false);
            return;
        } else {
            // This branch can only disable the button, never enable it. For example, a list whose
            // sfkytk values all differ from the INCOME state and "2" stays visible but cannot be
            // refunded. Status 0 has the same effect.
            if (!canRefund(incomes) || refundState.status == 0) {
                // 不可退款，底部显示不可点击状态
                setBottomButtonEnabled(false);
            }
        }

        layoutContent.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
        // The list is handed over before the adapter is attached, so the first layout already has
        // the rows.
        adapter.setIncomes(incomes);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }


    /**
     * Bound through the view binding. With no selection it only shows a toast. Otherwise it
     * requests the reason dictionary, whose result comes back through showDataDics and opens the
     * dialog.
     */
    @OnClick(R.id.bt_confirm_refund)
    void refund() {
        if (StringUtils.isEmpty(adapter.getSelectedIncomes())) {
            toaster.showText("请选择进账明细");
        } else {
            presenter.loadRefundReasons();
        }
    }

    @Override
    public void showRefundState(RefundState state) {
        // Only status 0 changes the UI. Any other status leaves the button as it was.
        if (state.status == 0) {
            setBottomButtonEnabled(false);
        }
    }

    private List<DataDic> dataDics;

    @Override
    public void showDataDics(List<DataDic> list) {
        showRefundDialog(list);
    }

    //获取数据字典后弹出
    private void showRefundDialog(List<DataDic> list) {
        // The same empty-selection guard as refund(), so the dialog never opens with no rows to
        // list.
        if (StringUtils.isEmpty(adapter.getSelectedIncomes())) {
            toaster.showText("请选择要退款的进账信息");
            return;
        }
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A one-element array lets the anonymous listeners record the chosen reason. It stays null
        // until a popup item is tapped, which the confirm handler checks.
        final DataDic[] selected = {null};
        // A zero color is fully transparent, so only the dialog_refund layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Window size and content are applied after show(). The setContentView below replaces the
        // alert's default layout with dialog_refund.
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setContentView(R.layout.dialog_refund);
        final TextView reasonText = window.findViewById(R.id.tv_refund_reason);
        // Tapping a reason closes the popup, stores that DataDic and shows its dictName in the
        // reason field.
        reasonPopup = new SpinnerPopup(this, list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                reasonPopup.dismiss();
                selected[0] = list.get(i);
                reasonText.setText(list.get(i).dictName);
            }
        });
        reasonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The width is read at tap time, after layout, so the popup matches the field. It
                // is 160dp tall and drops 4dp below the field.
                reasonPopup.setWidth(reasonText.getWidth());
                reasonPopup.setHeight(DensityUtils.dpToPx(IncomeDetailActivity.this, 160));
                reasonPopup.setClippingEnabled(false);
                reasonPopup.showAsDropDown(reasonText, 0, DensityUtils.dpToPx(IncomeDetailActivity.this, 4));
            }
        });
        RecyclerView recycler = window.findViewById(R.id.recycle_refund);
        TextView tv_tips = window.findViewById(R.id.tv_tips);
        String text = tv_tips.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // The link span covers only the last seven characters of the tip text from the layout.
        // Tapping it downloads the contract for fileId, and does nothing when fileId is empty.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (StringUtils.isEmpty(fileId)) {
                    return;
                }
                presenter.downloadContract(fileId, getApplicationContext(), "退款申明书");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0062b1"));
                ds.setUnderlineText(false);
            }
        }, text.length() - 7, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tips.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());

        recycler.setLayoutManager(new LinearLayoutManager(IncomeDetailActivity.this));
        // The dialog lists the rows that were selected when it opened.
        RefundAdapter refundAdapter = new RefundAdapter(adapter.getSelectedIncomes(), getBaseContext());
        recycler.setAdapter(refundAdapter);

        window.findViewById(R.id.tv_confirm_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only with a reason chosen does it route to the refund flow, with the order id,
                // the current selection and the reason, and then close. Otherwise it shows a toast
                // and the dialog stays open.
                if (selected != null && selected[0] != null) {
                    router.openVisionOrderList(IncomeDetailActivity.this, SmsType.REFUND.type,
                            orderId, adapter.getSelectedIncomes(), selected[0]);
                    dialog.dismiss();
                } else {
                    toaster.showText("请选择退款原因");
                }
            }
        });
        window.findViewById(R.id.tv_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns true as soon as one row has the INCOME state or the code "2". Rows with no sfkytk
     * are skipped.
     */
    public boolean canRefund(List<InCome> incomes) {
        // This false is reached only when no row matches, which includes an empty list.
        boolean canRefund = false;
        for (InCome income : incomes) {
            if (IncomeState.INCOME.state.equals(income.sfkytk)
                    || "2".equals(income.sfkytk)) {
                return true;
            }
        }
        return canRefund;
    }


    /**
     * Read-only list for the dialog. Each row shows the jzje amount after a ￥ sign, the last four
     * characters of jzkh, the lsid after a fixed prefix, and jzrq.
     */
    class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.RefundViewHolder> {

        private List<InCome> items = new ArrayList<>();
        private Context context;

        public RefundAdapter(List<InCome> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull RefundViewHolder holder, int position) {
            InCome income = items.get(position);
            holder.moneyText.setText("￥" + income.jzje);
            // The {code} placeholder of bank_code_refund gets the last four characters of jzkh.
            // For example, "6222000012345678" gives "5678".
            holder.bankCodeText.setText(Phrase.from(context.getString(R.string.bank_code_refund))
                    .put("code", income.jzkh.substring(income.jzkh.length() - 4))
                    .format()
                    .toString());
            holder.paymentCodeText.setText("交易号" + income.lsid);
            holder.dateText.setText(income.jzrq);
        }

        @NonNull
        @Override
        public RefundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_refund, parent, false);
            return new RefundViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class RefundViewHolder extends RecyclerView.ViewHolder {

            private TextView moneyText;
            private TextView paymentCodeText;
            private TextView bankCodeText;
            private TextView dateText;

            public RefundViewHolder(View itemView) {
                super(itemView);
                moneyText = itemView.findViewById(R.id.tv_money_refund);
                paymentCodeText = itemView.findViewById(R.id.tv_payment_code_refund);
                bankCodeText = itemView.findViewById(R.id.tv_bankcode_refund);
                dateText = itemView.findViewById(R.id.tv_date_refund);
            }
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_income_detail;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        void onRefresh();
    }

    @Override
    protected void onDownClicked() {
        super.onDownClicked();
        // Status 2 blocks the action. It shows a toast with the time, or an empty string when time
        // is null, and returns before touching any view.
        if (refundState != null && refundState.status == 2) {
            String date = refundState.time == null ? "" : refundState.time;
            toaster.showText("产品在" + date + "后不能申请退款");
            return;
        }
        // Only the 申请 label is switched, to 取消, along with clearing the select-all box. This
        // method never switches the label back.
        if (getBottomButtonText().contains("申请")) {
            rbSelectAll.setChecked(false);
            setBottomButtonText("取消");
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        // Toggle: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
        if (layoutBottom.getVisibility() == View.GONE) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
    }
}
