/*
 * Shows a bottom-anchored dialog with a wheel picker of city names and reports the chosen name to
 * a listener. The caller creates the dialog, registers a listener and passes address records to
 * setCities. setCities copies each record's dict name into cityNames and gives a fresh CityAdapter
 * its own copy of that list. On confirm, the picker's current position is used as an index back
 * into cityNames, so the adapter and the list must stay in step. A later setCities call rebuilds
 * both together.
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
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.ui.pickview.PickerView;
import com.veltanix.module.core.ui.pickview.adapter.TextPickerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：从底部弹出的列表选择器
 */
public class CityPickerDialog extends Dialog implements View.OnClickListener {
    private OnCitySelectedListener listener;
    private CityAdapter adapter;
    private PickerView pickerView;
    private int selectedIndex = 0;
    private List<String> cityNames = new ArrayList<>();

    public CityPickerDialog(@NonNull Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.address_picker);
        setCanceledOnTouchOutside(false);
        pickerView = findViewById(R.id.picker_view);
        findViewById(R.id.city_picker_btn_complete).setOnClickListener(this);
        findViewById(R.id.city_picker_btn_cancel).setOnClickListener(this);
        applyWindowStyle();
        pickerView.setVisibleItems(5);
    }

    /**
     * Anchors the window to the bottom edge at full width and dims what is behind it by 0.7. The
     * transparent background lets the layout's own shape show instead of the default dialog frame.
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

    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置弹窗的选项列表
     * @param cities list
     */
    public void setCities(List<AddressManagerList> cities) {
        // Cleared first so that a repeated call replaces the previous options rather than
        // appending to them. When the input is reported empty, the picker gets an empty adapter.
        cityNames.clear();
        // 判空处理
        if (!StringUtils.isEmpty(cities)) {
            for (int i = 0; i < cities.size(); i++) {
                cityNames.add(cities.get(i).getDictName());
            }
        }

        // A new adapter is built on every call and keeps its own copy of the names, so later
        // changes to cityNames do not reach the picker until setCities runs again.
        this.adapter = new CityAdapter(getContext());
        adapter.setCities(cityNames);
        pickerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_picker_btn_complete: {
                // If the list is empty, confirm just closes the dialog. Without a listener, confirm
                // does nothing and the dialog stays open.
                if (cityNames.isEmpty()) {
                    dismiss();
                    break;
                }
                // The picker position indexes cityNames directly. The range matches because the
                // adapter was filled from this same list.
                this.selectedIndex = pickerView.getCurrentItem();
                if (listener != null) {
                    listener.onCitySelected(cityNames.get(selectedIndex));
                    dismiss();
                }
                break;
            }
            case R.id.city_picker_btn_cancel: {
                dismiss();
                break;
            }
            // Any other clicked view id also just closes the dialog.
            default: {
                dismiss();
                break;
            }

        }
    }

    public interface OnCitySelectedListener {

        /**
         * 回调
         * @param city city
         */
        void onCitySelected(String city);
    }

    /**
     * Feeds the picker plain black text rows built from the item_city_picker layout. getCityName
     * and getCityLabel both return the same stored name.
     */
    public class CityAdapter extends TextPickerAdapter {
        private List<String> cityNames = new ArrayList<>();

        public CityAdapter(Context context) {
            super(context, R.layout.item_city_picker);
            setTextColor(Color.BLACK);
        }

        @Override
        public int getCount() {
            return cityNames.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return cityNames.get(index);
        }

        String getCityName(int index) {
            return cityNames.get(index);
        }

        String getCityLabel(int index) {
            return cityNames.get(index);
        }

        /**
         * Copies the given names and calls notifyDataChanged so that a picker already holding this
         * adapter redraws.
         */
        void setCities(List<String> cityNames) {
            this.cityNames.clear();
            this.cityNames.addAll(cityNames);
            notifyDataChanged();
        }
    }

}
