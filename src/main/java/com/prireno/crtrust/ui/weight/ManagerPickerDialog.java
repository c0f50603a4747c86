/*
 * Bottom dialog with a single picker wheel of manager names. setManagers copies a list into the
 * dialog's own managers list, which the inner ManagerAdapter reads directly, and moves the wheel
 * back to the first row. The done button hands the manager under the wheel to the listener, and
 * every button closes the dialog.
 */
package com.prireno.crtrust.ui.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.ui.pickview.PickerView;
import com.veltanix.module.core.ui.pickview.adapter.TextPickerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker of wealth managers (lists the managers of the chosen service location)
 */
public class ManagerPickerDialog extends Dialog implements View.OnClickListener {
    private OnManagerSelectedListener listener;
    private final ManagerAdapter adapter;
    private final PickerView pickerView;
    /**
     * Owned by the dialog and read by ManagerAdapter; only setManagers changes it.
     */
    private final List<AddressManagerList.Manager> managers = new ArrayList<>();

    public ManagerPickerDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Views are bound in the constructor, so setManagers can be called before the dialog is
        // shown.
        setContentView(R.layout.address_picker);
        setCanceledOnTouchOutside(false);
        pickerView = findViewById(R.id.picker_view);
        findViewById(R.id.city_picker_btn_complete).setOnClickListener(this);
        findViewById(R.id.city_picker_btn_cancel).setOnClickListener(this);
        applyWindowStyle();
        pickerView.setVisibleItems(5);
        adapter = new ManagerAdapter(context);
        pickerView.setAdapter(adapter);
    }

    /**
     * Anchors the window to the bottom at full width, dims what is behind it, and uses a
     * transparent background so only the layout's own drawing shows.
     */
    void applyWindowStyle() {
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.7f;
        params.alpha = 1f;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setWindowAnimations(R.style.Dialog_Animation);
    }

    public void setListener(OnManagerSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the managers to pick from; null is an empty list
     */
    public void setManagers(List<AddressManagerList.Manager> list) {
        managers.clear();
        if (list != null) {
            managers.addAll(list);
        }
        adapter.notifyDataChanged();
        // Back to the first row, so the position that done reads refers to the new list rather
        // than to an earlier, possibly longer one.
        pickerView.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_picker_btn_complete: {
                // With no manager at this location just close the dialog
                if (listener != null && !managers.isEmpty()) {
                    // The picked manager is the entry at the wheel's current position in managers.
                    listener.onManagerSelected(managers.get(pickerView.getCurrentItem()));
                }
                dismiss();
                break;
            }
            // Cancel, and any other view that sends clicks here, only closes the dialog.
            default: {
                dismiss();
                break;
            }
        }
    }

    public interface OnManagerSelectedListener {

        /**
         * Callback
         * @param manager the picked manager
         */
        void onManagerSelected(AddressManagerList.Manager manager);
    }

    /**
     * Shows the managers' names
     */
    class ManagerAdapter extends TextPickerAdapter {

        ManagerAdapter(Context context) {
            super(context, R.layout.item_city_picker);
            setTextColor(Color.BLACK);
        }

        @Override
        public int getCount() {
            // Reads the dialog's own list, so the row count follows setManagers once
            // notifyDataChanged has run.
            return managers.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return managers.get(index).getEmployeeName();
        }
    }
}
