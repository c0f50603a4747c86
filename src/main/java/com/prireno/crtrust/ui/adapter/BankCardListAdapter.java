/*
 * Shows a list of bank cards in a RecyclerView, and what a tap does depends on the mode passed in.
 * In mode 2 the tapped card is sent back as the activity's result and the activity closes. In mode
 * 3 taps toggle cards in a shared selection list, capped at three, and a tick icon is shown on
 * each row. In any other mode a tap opens the edit screen through the navigator. The selection
 * list is the caller's own list object: taps change it in place, and getSelectedBankList hands
 * that same list on.
 */
package com.prireno.crtrust.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prireno.crtrust.R;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.SelectedBankList;
import com.prireno.crtrust.captcha.DensityUtils;

import app.presenter.BankCardPresenter2;

import java.util.ArrayList;
import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.BankCardViewHolder> {
        /**
         * The adapter owns this list; setBankCards refills it rather than keeping a reference to
         * the caller's list.
         */
        private final List<BankCard> bankCards = new ArrayList<>();
        private Activity activity;
        private int mode;
    private Picasso picasso;
        private ActivityNavigator presenter;
        private BankCardPresenter2 loader;
    /**
     * The constructor replaces this empty list with the caller's list, so selection changes made
     * here are visible to whoever passed it in.
     */
    private ArrayList<BankCard> selectedCards = new ArrayList<>();

    public BankCardListAdapter(Activity activity, int mode, ActivityNavigator presenter, BankCardPresenter2 loader, ArrayList<BankCard> selectedCards, Picasso picasso) {
        this.activity = activity;
        this.mode = mode;
        this.presenter = presenter;
        this.loader = loader;
        this.selectedCards = selectedCards;
        this.picasso = picasso;
    }

    /**
     * Wraps the current selection, which mode-3 taps have been changing, in a new SelectedBankList
     * each time it is called.
     */
    public SelectedBankList getSelectedBankList() {
        SelectedBankList bankList = new SelectedBankList();
        bankList.setBankCardList(selectedCards);
        return bankList;
    }

        @Override
        public void onBindViewHolder(@NonNull BankCardViewHolder holder, int position) {
            holder.bind(bankCards.get(position), position);
        }

        @NonNull
        @Override
        public BankCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses false for attachToRoot because RecyclerView attaches the row itself.
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.item_bankcard_list, parent, false);
            return new BankCardViewHolder(view);
        }

        /**
         * Expects a non-null list, replaces every row and redraws the whole list.
         */
        public void setBankCards(List<BankCard> newBankCards) {
            bankCards.clear();
            bankCards.addAll(newBankCards);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return bankCards.size();
        }

        class BankCardViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
            @BindView(R.id.img_logo)
            ImageView imgLogo;
            @BindView(R.id.tv_bank_name)
            TextView name;
            @BindView(R.id.tv_bankcard_code)
            TextView code;
            @BindView(R.id.img_default_bankcard)
            ImageView imgDefault;
            @BindView(R.id.imv_selected)
            ImageView imvSelect;

            public BankCardViewHolder(View view) {
                super(view);
                rootView = view;
                ButterKnife.bind(this, view);
            }

            public void bind(BankCard card, int position) {
                // A pre-draw listener is added on every bind and removes itself on its first call,
                // so the logo height is set once per bind, after layout.
                imgLogo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        imgLogo.getViewTreeObserver().removeOnPreDrawListener(this);
                        Display display = activity.getWindowManager().getDefaultDisplay();
                        Point size = new Point();
                        display.getSize(size);
                        // For example, with a screen 1080 px wide and dpToPx giving 60 for 20 dp,
                        // the usable width is 1080 - 120 = 960, and the height becomes 108 * 960 /
                        // 343 = 302 after integer division.
                        int screenWidth = size.x - DensityUtils.dpToPx(activity, 20.0F) * 2;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgLogo.getLayoutParams();
                        // Logo keeps a 343:108 aspect over the screen width minus side margins
                        int originHeight = 108 * screenWidth / 343;
                        layoutParams.height = originHeight;
                        imgLogo.setLayoutParams(layoutParams);
                        // Returning true lets the current frame draw, now with the new height.
                        return true;
                    }
                });
                // When the URL is empty no load starts, so the logo view keeps whatever drawable
                // it already had.
                if (!StringUtils.isEmpty(card.imageUrl)) {
                    picasso.load(card.imageUrl).placeholder(R.drawable.img_bank_def).error(R.drawable.img_bank_def).into(imgLogo);
                }
                name.setText(card.bankName);
                code.setText(StringUtils.maskAccount(card.bankNo));
                // Only mode 3 shows the selection icon, and whether a card counts as selected
                // depends on BankCard's equals.
                if (mode == 3) {
                    imvSelect.setVisibility(View.VISIBLE);
                    if (selectedCards.contains(card)) {
                        imvSelect.setImageResource(R.drawable.ic_bankcard_selected);
                    } else {
                        imvSelect.setImageResource(R.drawable.ic_bankcard_unselect);
                    }
                } else {
                    imvSelect.setVisibility(View.GONE);
                }
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mode 2 sends the card back under "extra_back" with RESULT_OK and closes
                        // the hosting activity.
                        if (mode == 2) {
                            Intent backIntent = new Intent();
                            backIntent.putExtra("extra_back", card);
                            activity.setResult(Activity.RESULT_OK, backIntent);
                            activity.finish();
                        } else if (mode == 3) {
                            // A tap on a selected card removes it. A tap on an unselected card
                            // adds it only while fewer than three are selected, so with three
                            // already chosen, a fourth tap changes nothing.
                            if (selectedCards.contains(card)) {
                                selectedCards.remove(card);
                            } else if (selectedCards.size() < 3) {
                                selectedCards.add(card);
                            }
                            // Every row is redrawn so that all the selection icons match the list
                            // again, even when the tap changed nothing.
                            notifyDataSetChanged();
                        } else {
                            // Any mode other than 2 or 3 opens the edit screen for the tapped
                            // card.
                            presenter.openModifyBankCard(activity, card);
                        }
                    }
                });
            }

            public void reset(int position) {}
        }
    }
