/*
 * Shows a bottom-anchored dialog with a PickerView wheel of profession entries labelled by
 * dictName, plus a title and confirm and cancel buttons that can be relabelled. setData gives the
 * dialog a new copy of the list and attaches a new adapter holding its own copy in the same order,
 * so the wheel's current index maps straight into the dialog's list. Confirm passes the chosen
 * entry to the listener and dismisses; cancel only dismisses.
 */
package com.prireno.crtrust.ui.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.ui.pickview.PickerView;
import com.veltanix.module.core.ui.pickview.adapter.TextPickerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProfessionPickerDialog extends Dialog implements View.OnClickListener {
    private List<VoCationJobResponse.VO> items = new ArrayList<>();
    private PickerView pickerView;

    private ProfessionAdapter adapter;
    private int selectedIndex = 0;
    private TextView title ,okButton,cancelButton;

    public ProfessionPickerDialog(@NonNull Context context) {
        super(context);
        // As with any Dialog, the no-title feature has to be requested before the content view is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.profession_picker);
        setCanceledOnTouchOutside(false);
        pickerView = findViewById(R.id.picker_view);
        title = findViewById(R.id.tvSelectTitle);
        // The buttons are kept in fields so setOkText and setCancelText can relabel them later.
        okButton= findViewById(R.id.city_picker_btn_complete);
        okButton.setOnClickListener(this);
        cancelButton= findViewById(R.id.city_picker_btn_cancel);
        cancelButton.setOnClickListener(this);
        pickerView.setVisibleItems(5);
        applyWindowStyle();

    }


    /**
     * Bottom gravity, full width, a 0.7 dim behind and a transparent background make it sit as a
     * sheet at the foot of the screen, with Dialog_Animation for its window animations.
     */
    void applyWindowStyle() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.7f;
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setWindowAnimations(R.style.Dialog_Animation);
    }

    /**
     * A null or empty label blanks the button rather than keeping the layout's label.
     */
    public void setOkText(String text) {
        if (okButton != null) {
            if (TextUtils.isEmpty(text)) {
                okButton.setText("");
            } else {
                okButton.setText(text);
            }
        }
    }
    /**
     * Same rule as setOkText, for the cancel button.
     */
    public void setCancelText(String text) {
        if (cancelButton != null) {
            if (TextUtils.isEmpty(text)) {
                cancelButton.setText("");
            } else {
                cancelButton.setText(text);
            }
        }
    }

    /**
     * Each call makes a new adapter and attaches it to the wheel. The dialog keeps its own copy of
     * the caller's list, and so does the adapter.
     */
    public void setData(List<VoCationJobResponse.VO> list) {
        // This clears the dialog's previous copy only; the caller's lists are left as they are. A
        // null argument throws on the copy.
        this.items.clear();
        this.items = new ArrayList<>(list);
        adapter = new ProfessionAdapter(getContext());
        adapter.setItems(this.items);
        pickerView.setAdapter(adapter);
    }

    public void setOnProfessionSelectedListener(OnProfessionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty text clears the title.
     */
    public void setTitle(String text) {
        if (title != null) {
            if (TextUtils.isEmpty(text)) {
                title.setText("");
            } else {
                title.setText(text);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_picker_btn_cancel:
                dismiss();
                break;
            case R.id.city_picker_btn_complete:
                // Confirm does nothing without a listener or with no items. The index comes from
                // the wheel, so it lies within the items.
                if (listener != null && !items.isEmpty()) {
                    // The wheel position is read only when confirm is tapped, so scrolling alone
                    // never reaches the listener.
                    selectedIndex = pickerView.getCurrentItem();
                    listener.onSelected(items.get(selectedIndex));
                    dismiss();
                }
                break;
            // Any other view routed to this listener dismisses as well.
            default:
                dismiss();
                break;
        }
    }


    private OnProfessionSelectedListener listener;

    public interface OnProfessionSelectedListener {

        void onSelected(VoCationJobResponse.VO vo1);

    }

    /**
     * Inner class holding its own copy of the entries; getCount and getItemText read only that
     * copy.
     */
    public class ProfessionAdapter extends TextPickerAdapter {
        private List<VoCationJobResponse.VO> items = new ArrayList<>();

        public ProfessionAdapter(Context context) {
            super(context, R.layout.item_city_picker);
            setTextColor(0xff000000);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index).getDictName();
        }

        String getDictValue3(int index) {
            return items.get(index).getDictValue();
        }

        VoCationJobResponse.VO getItem(int index) {
            return items.get(index);
        }

        /**
         * Clearing first makes each call a replacement; the base adapter is then notified of the
         * change.
         */
        void setItems(List<VoCationJobResponse.VO> items1) {
            items.clear();
            items.addAll(items1);
            notifyDataChanged();
        }
    }

}
