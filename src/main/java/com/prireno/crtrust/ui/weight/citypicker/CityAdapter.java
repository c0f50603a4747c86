/*
 * Backs one wheel of the city picker. It holds a list of CityCode rows and gives the
 * TextPickerAdapter base their count and each row's name. The dialog can look up a row's code or
 * the whole row by index. Callers replace the full list through setCities, which then notifies the
 * picker that the data changed.
 */
package com.prireno.crtrust.ui.weight.citypicker;

import android.content.Context;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.CityCode;
import com.veltanix.module.core.ui.pickview.adapter.TextPickerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：城市选择适配器
 */
public class CityAdapter extends TextPickerAdapter {

    private List<CityCode> cityList = new ArrayList<>();

    public CityAdapter(Context context) {
        super(context, R.layout.item_city_picker);
        setTextColor(-16777216);
    }

    @Override public int getCount() {
        return cityList.size();
    }

    @Override protected CharSequence getItemText(int index) {
        return cityList.get(index).getName();
    }

    /**
     * 通过index获取对应的城市编码
     */
    String getCityCodeAt(int index) {
        // Unlike getCityAt, an index outside the list makes List.get throw here.
        return cityList.get(index).getCode();
    }

    /**
     * 通过index获取对应的城市; null when the list has no such row, such as an empty list
     */
    CityCode getCityAt(int index) {
        return index >= 0 && index < cityList.size() ? cityList.get(index) : null;
    }

    /**
     * 设置城市列表
     */
    void setCities(List<CityCode> cities) {
        // Clearing first means the new rows replace the old ones instead of being added after
        // them.
        cityList.clear();
        cityList.addAll(cities);
        notifyDataChanged();
    }

}
