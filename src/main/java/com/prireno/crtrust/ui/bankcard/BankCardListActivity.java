package com.prireno.crtrust.ui.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.BankCardPresenter2;
import app.presenter.BankCardView;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.BankCardRepositoryModule;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.adapter.BankCardListAdapter;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.request.BankCardRequest;
import com.veltanix.module.core.data.api.model.request.BindBankBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's bank cards. Opened with a request code it is a picker: code 2 returns the tapped card, code 3
 * lets up to three cards be chosen and returns them with the bottom button. Otherwise a tap edits
 * the card, a long press makes it the default card and the bottom button adds a card.
 */
public class BankCardListActivity extends BaseActivity implements BankCardView {
    public static final String EXTRA_REQUEST_CODE = "extra_bank_request_code";
    public static final String EXTRA_SELECTED_BANK_LIST = "selected_bank_list";
    public static final String EXTRA_BACK = "extra_back";
    /**
     * Picker modes, equal to the request codes the callers use (see BankCardListAdapter).
     */
    public static final int MODE_PICK_ONE = 2;
    /**
     * Any other code, including the default 0, opens the list in manage mode.
     */
    public static final int MODE_PICK_SEVERAL = 3;

    RecyclerView recyclerView;
    LinearLayout layout_empty;
    TextView tvTips;
    TextView submit;

    @Inject
    BankCardPresenter2 presenter;
    @Inject
    Picasso picasso;
    @Inject
    RxSharedPreferences preference;

    private BankCardListAdapter adapter;
    private int mode;
    /**
     * Holds the rows in adapter order. Long-press positions index into it.
     */
    private final List<BankCard> bankCards = new ArrayList<>();
    /**
     * The cards chosen in mode 3; the adapter adds and removes cards in this same list.
     */
    private final ArrayList<BankCard> selectedCards = new ArrayList<>();
    /**
     * Card numbers the caller had already chosen; matched against the first list that arrives.
     */
    private ArrayList<String> preselectedBankNos;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .createPersonalComponent(new BankCardRepositoryModule())
                .injectBankCardList(this);
        registerLifecycleCallbacks(presenter, this);

        mode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
        // Null when the caller passed no earlier choice.
        preselectedBankNos = getIntent().getStringArrayListExtra(EXTRA_SELECTED_BANK_LIST);
        boolean picker = mode == MODE_PICK_ONE || mode == MODE_PICK_SEVERAL;
        setTitleText(picker ? "选择银行卡" : "我的银行卡");

        // selectedCards is handed over by reference, so the adapter's changes show up in this
        // activity's list.
        adapter = new BankCardListAdapter(this, mode, navigator, presenter, selectedCards, picasso);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        if (mode == MODE_PICK_SEVERAL) {
            submit.setText("确定");
            // Mode 3 turns the bottom button into confirm. In every other mode it opens the
            // add-card screen.
            submit.setOnClickListener(v -> returnSelectedCards());
        } else {
            submit.setText("添加银行卡");
            submit.setOnClickListener(v -> navigator.openAddBankCard(this));
        }
        if (!picker) {
            // The adapter handles taps; a long press on a row offers to make that card the default.
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    view.setOnLongClickListener(v -> {
                        // NO_POSITION occurs while a row is being removed or a layout is pending.
                        // The size check guards a list that changed meanwhile.
                        int position = recyclerView.getChildAdapterPosition(v);
                        if (position != RecyclerView.NO_POSITION && position < bankCards.size()) {
                            confirmDefaultCard(bankCards.get(position));
                        }
                        // Returning true consumes the press, so the adapter's tap handling does
                        // not also run.
                        return true;
                    });
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    view.setOnLongClickListener(null);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a card added, edited or unbound meanwhile shows up.
        presenter.loadBankCards(new BankCardRequest(userSession.getBid()));
    }

    private void confirmDefaultCard(BankCard card) {
        // The message shows the bank name and the last four digits of the card number.
        ConfirmDialog dialog = new ConfirmDialog(this, "将" + card.bankName + "(" + lastDigits(card.bankNo) + ")设为默认银行卡？");
        dialog.setOkListener(new ConfirmDialog.OkListener() {
            @Override
            public void onClick3(View v) {
                BindBankBody body = BindBankBody.newBuilder()
                        .bankNo(card.bankNo)
                        .bankBid(userSession.getBid())
                        .build();
                // The request reloads the list after binding. The new list arrives in
                // showBankCards, which also shows the success toast.
                presenter.bindBankCard(body, new BankCardRequest(userSession.getBid()));
            }
        });
        dialog.show();
    }

    private static String lastDigits(String bankNo) {
        // Examples: "1234567890" gives "7890", "123" stays "123", and null gives "".
        if (bankNo == null || bankNo.length() <= 4) return bankNo == null ? "" : bankNo;
        return bankNo.substring(bankNo.length() - 4);
    }

    /**
     * Mode 3: the chosen cards go back under "extra_back" as a SelectedBankList.
     */
    private void returnSelectedCards() {
        Intent intent = new Intent();
        // This is the adapter's result built from selectedCards. Nothing is checked here, so an
        // empty selection also returns RESULT_OK.
        intent.putExtra(EXTRA_BACK, adapter.getSelectedBankList());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * A null list is shown as empty. Every call replaces the whole list.
     */
    private void showCards(List<BankCard> cards) {
        bankCards.clear();
        if (cards != null) {
            bankCards.addAll(cards);
        }
        if (preselectedBankNos != null) {
            // Only the first list marks the caller's earlier choice; later reloads keep the
            // choices made here.
            for (BankCard card : bankCards) {
                // The check on selectedCards keeps a card that is already chosen from being added
                // twice.
                if (preselectedBankNos.contains(card.bankNo) && !selectedCards.contains(card)) {
                    selectedCards.add(card);
                }
            }
            // Nulled so that the reload in every onResume does not restore the caller's choice
            // over the user's changes.
            preselectedBankNos = null;
        }
        boolean empty = bankCards.isEmpty();
        layout_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.setBankCards(bankCards);
    }

    /**
     * The list reloaded after the default card changed.
     */
    @Override
    public void showBankCards(List<BankCard> cards) {
        toastHelper.showText("默认银行卡设置成功");
        showCards(cards);
    }

    @Override
    public void showBoundBankCards(List<BankCard> cards) {
        showCards(cards);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
