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
 * 功能：省/市/区三级地区选择，数据来自已加载的地区树（api/district/getTree）。
 * 每一级滚动选定后回调监听，并把下一级重置到第一项（下一级随之回调）；点"完成"回调 onConfirm。
 */
public class NewCityPickerDialog extends Dialog implements View.OnClickListener {

    private OnCityPickListener listener;

    private final PickerView provincePicker;
    private final PickerView cityPicker;
    private final PickerView districtPicker;

    private final NameAdapter provinceAdapter;
    private final NameAdapter cityAdapter;
    private final NameAdapter districtAdapter;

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

        provinceAdapter = new NameAdapter(context, provinces);
        cityAdapter = new NameAdapter(context, cities);
        districtAdapter = new NameAdapter(context, counties);
        provincePicker.setVisibleItems(5);
        cityPicker.setVisibleItems(5);
        districtPicker.setVisibleItems(5);
        provincePicker.setAdapter(provinceAdapter);
        cityPicker.setAdapter(cityAdapter);
        districtPicker.setAdapter(districtAdapter);

        // 初始显示第一个省、其第一个市、其第一个区；此时尚未设置监听，不回调
        if (body != null && body.childs != null) {
            provinces.addAll(body.childs);
        }
        provinceAdapter.notifyDataChanged();
        showCities(0);

        provincePicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(PickerView picker, int position) {
                if (position >= provinces.size()) return;
                if (listener != null) {
                    listener.onProvinceSelected(provinces.get(position));
                }
                showCities(position);
                // setCurrentItem 会回调市一级的监听
                cityPicker.setCurrentItem(0);
            }
        });
        cityPicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(PickerView picker, int position) {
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
                if (position >= counties.size()) return;
                if (listener != null) {
                    listener.onAreaSelected(counties.get(position));
                }
            }
        });
    }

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
     * 市一级换成该省的城市，区一级随之换成第一个市的区县
     */
    private void showCities(int provinceIndex) {
        cities.clear();
        if (provinceIndex < provinces.size() && provinces.get(provinceIndex).childs != null) {
            cities.addAll(provinces.get(provinceIndex).childs);
        }
        cityAdapter.notifyDataChanged();
        showCounties(0);
    }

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
     * 显示地区名称；列表由弹窗持有，变化后 notifyDataChanged
     */
    static class NameAdapter extends TextPickerAdapter {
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
