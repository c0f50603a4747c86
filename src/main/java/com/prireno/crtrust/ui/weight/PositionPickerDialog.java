/*
 * Shows a bottom-anchored dialog holding a PickerView wheel of job entries, each labelled by its
 * dictName. setData copies the caller's list into the dialog and into its adapter; confirm reads
 * the wheel's current index, looks the entry up in the dialog's own copy, hands it to the listener
 * and dismisses, while cancel just dismisses. Both copies are filled from the same list in the
 * same order, so a wheel index picks the matching entry.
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

public class PositionPickerDialog extends Dialog implements View.OnClickListener {
    private List<VoCationJobResponse.VO> items = new ArrayList<>();
    private PickerView pickerView;

    private PositionAdapter adapter;
    private int selectedIndex = 0;
    private TextView title;

    public PositionPickerDialog(@NonNull Context context) {
        super(context);
        // requestWindowFeature must run before setContentView or Android throws; dropping the
        // title gives the layout the whole window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.position_picker);
        // Touches outside do not close it; the two buttons or the back key do.
        setCanceledOnTouchOutside(false);
        pickerView = (PickerView) findViewById(R.id.picker_view);
        findViewById(R.id.city_picker_btn_complete).setOnClickListener(this);
        findViewById(R.id.city_picker_btn_cancel).setOnClickListener(this);
        title = (TextView) findViewById(R.id.tvSelectTitle);
        applyWindowStyle();

        pickerView.setVisibleItems(5);
    }


    /**
     * Pins the window to the bottom at full width, dims what lies behind by 0.7 on the 0 to 1
     * scale, and clears the window background so only the layout draws; Dialog_Animation supplies
     * the window animations.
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

    public void setData(List<VoCationJobResponse.VO> list) {
        // This clears the dialog's own list and copies the new items into it, so a list the
        // caller passed in earlier is never touched. A null list throws in addAll.
        this.items.clear();
        this.items.addAll(list);
        // The adapter is made and attached on the first call only; later calls refill that same
        // adapter.
        if (adapter == null) {
            adapter = new PositionAdapter(getContext());
            adapter.setItems(this.items);
            pickerView.setAdapter(adapter);
        } else {
            adapter.setItems(list);
        }
    }

    public void setOnPositionSelectedListener(OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty text clears the title rather than keeping the old one.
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
                // With no listener set, confirm does nothing and the dialog stays open. An empty
                // list does the same.
                if (listener != null && !items.isEmpty()) {
                    selectedIndex = pickerView.getCurrentItem();
                    listener.onSelected(items.get(selectedIndex));
                    dismiss();
                }
                break;
            // Any other view routed to this listener also dismisses.
            default:
                dismiss();
                break;
        }
    }


    private OnPositionSelectedListener listener;

    public interface OnPositionSelectedListener {

        void onSelected(VoCationJobResponse.VO vo1);

    }

    /**
     * An inner class, so each adapter holds a reference to its dialog; it keeps a separate copy of
     * the entries, which getCount and getItemText read.
     */
    public class PositionAdapter extends TextPickerAdapter {
        private List<VoCationJobResponse.VO> items = new ArrayList<>();

        public PositionAdapter(Context context) {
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

        String getDictValue2(int index) {
            return items.get(index).getDictValue();
        }

        VoCationJobResponse.VO getItem(int index) {
            return items.get(index);
        }

        /**
         * Clearing before copying makes each call a replacement rather than an append; the base
         * adapter is then told the data changed.
         */
        void setItems(List<VoCationJobResponse.VO> items1) {
            items.clear();
            items.addAll(items1);
            notifyDataChanged();
        }
    }

}
