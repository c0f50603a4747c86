/*
 * Three-level region picker with wheels for province, city and district, each backed by a
 * NameAdapter over one of the dialog's lists. The constructor fills the lists from the region tree
 * before any pick listener exists. After that, a pick on one level reports the item, refills the
 * lower level's list from that item's children and moves the lower wheel to its first row.
 * showCities and showCounties are the only code that refills the city and district lists, and each
 * clears before it adds. onConfirm carries no data, so the selection is known only from the
 * earlier callbacks.
 */
package com.prireno.crtrust.ui.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.ui.pickview.OnPickListener;
import com.veltanix.module.core.ui.pickview.PickerView;
import com.veltanix.module.core.ui.pickview.adapter.TextPickerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Province/city/district picker over the loaded region tree (api/district/getTree). Each level calls the
 * listener when scrolled to a choice and resets the next level to its first item (which then calls back
 * too); the done button calls onConfirm.
 */
public class NewCityPickerDialog extends Dialog implements View.OnClickListener {

    private OnCityPickListener listener;

    private final PickerView provincePicker;
    private final PickerView cityPicker;
    private final PickerView districtPicker;

    private final NameAdapter provinceAdapter;
    private final NameAdapter cityAdapter;
    private final NameAdapter districtAdapter;

    /**
     * The adapters keep these same list objects, so each refill reaches its wheel after
     * notifyDataChanged.
     */
    private final List<NewCityBody.DataProvince> provinces = new ArrayList<>();
    private final List<NewCityBody.NewCity> cities = new ArrayList<>();
    private final List<NewCityBody.NewCounty> counties = new ArrayList<>();

    public NewCityPickerDialog(Context context, NewCityBody body) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_city_picker);
        setCanceledOnTouchOutside(false);

        provincePicker = findViewById(R.id.city_picker_province);
        cityPicker = findViewById(R.id.city_picker_city);
        districtPicker = findViewById(R.id.city_picker_district);
        findViewById(R.id.city_picker_btn_complete).setOnClickListener(this);
        findViewById(R.id.city_picker_btn_cancel).setOnClickListener(this);
        setupWindow();

        // The adapters are created over the still-empty lists; the data is added below and then
        // announced with notifyDataChanged.
        provinceAdapter = new NameAdapter(context, provinces);
        cityAdapter = new NameAdapter(context, cities);
        districtAdapter = new NameAdapter(context, counties);
        provincePicker.setVisibleItems(5);
        cityPicker.setVisibleItems(5);
        districtPicker.setVisibleItems(5);
        provincePicker.setAdapter(provinceAdapter);
        cityPicker.setAdapter(cityAdapter);
        districtPicker.setAdapter(districtAdapter);

        // Start on the first province, its first city and district; no listeners yet, so no callbacks
        if (body != null && body.childs != null) {
            provinces.addAll(body.childs);
        }
        provinceAdapter.notifyDataChanged();
        // Province 0 is loaded even when the tree is empty; showCities then leaves both lower
        // levels empty.
        showCities(0);

        provincePicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(PickerView picker, int position) {
                // The bound check covers an empty level, where position 0 is already past the end:
                // with no provinces, no callback runs and the lower wheels stay as they are.
                if (position >= provinces.size()) return;
                if (listener != null) {
                    listener.onProvinceSelected(provinces.get(position));
                }
                showCities(position);
                // setCurrentItem calls the city level's listener
                cityPicker.setCurrentItem(0);
            }
        });
        cityPicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(PickerView picker, int position) {
                // When a province has no cities, showCities has already emptied the district list,
                // so returning here still leaves both lower levels empty and consistent.
                if (position >= cities.size()) return;
                if (listener != null) {
                    listener.onCitySelected(cities.get(position));
                }
                showCounties(position);
                districtPicker.setCurrentItem(0);
            }
        });
        districtPicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(PickerView picker, int position) {
                // The last level only reports; there is nothing below it to refill.
                if (position >= counties.size()) return;
                if (listener != null) {
                    listener.onAreaSelected(counties.get(position));
                }
            }
        });
    }

    /**
     * Anchors the window to the bottom at full width with a 0.7 dim and a transparent background.
     */
    void setupWindow() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.dimAmount = 0.7f;
        attributes.alpha = 1f;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.Dialog_Animation);
    }

    /**
     * Fills the city level with the province's cities and the district level with the first city's districts
     */
    private void showCities(int provinceIndex) {
        cities.clear();
        // An index past the end and a province without a child list both give an empty city level,
        // as in showCities(0) on an empty tree.
        if (provinceIndex < provinces.size() && provinces.get(provinceIndex).childs != null) {
            cities.addAll(provinces.get(provinceIndex).childs);
        }
        cityAdapter.notifyDataChanged();
        // The district level always follows the first city, matching the city wheel being reset to
        // row 0 by the province listener.
        showCounties(0);
    }

    /**
     * Applies the same rule as showCities one level down. It does not move the district wheel; the
     * city pick listener does that.
     */
    private void showCounties(int cityIndex) {
        counties.clear();
        if (cityIndex < cities.size() && cities.get(cityIndex).childs != null) {
            counties.addAll(cities.get(cityIndex).childs);
        }
        districtAdapter.notifyDataChanged();
    }

    public void setListener(OnCityPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Done calls onConfirm before closing; cancel and any other view only close.
        switch (v.getId()) {
            case R.id.city_picker_btn_complete:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    public interface OnCityPickListener {
        void onProvinceSelected(NewCityBody.DataProvince province);

        void onCitySelected(NewCityBody.NewCity city);

        void onAreaSelected(NewCityBody.NewCounty county);

        void onConfirm();
    }

    /**
     * Shows region names; the dialog owns the list and calls notifyDataChanged when it changes
     */
    static class NameAdapter extends TextPickerAdapter {
        /**
         * The list object the dialog changes; the adapter reads it directly and never copies it.
         */
        private final List<?> items;

        NameAdapter(Context context, List<?> items) {
            super(context, R.layout.item_city_picker);
            this.items = items;
            setTextColor(Color.BLACK);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Reads the name field by the element's runtime type; an element that is neither a
            // province nor a city is cast to a county.
            Object item = items.get(index);
            if (item instanceof NewCityBody.DataProvince) {
                return ((NewCityBody.DataProvince) item).name;
            } else if (item instanceof NewCityBody.NewCity) {
                return ((NewCityBody.NewCity) item).name;
            }
            return ((NewCityBody.NewCounty) item).name;
        }
    }
}
