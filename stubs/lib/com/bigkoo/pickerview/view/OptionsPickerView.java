// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a picker with one wheel of
// options; confirm reports the chosen index.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        // This stub builds only one wheel, unlike Android-PickerView, whose options picker can
        // also take second and third item lists for more wheels. So here the change listener and
        // the confirm listener always get 0 for the second and third indexes.
        wheel1 = addWheel(options.label1);
        wheel1.setOnItemSelectedListener(index -> {
            if (options.optionsSelectChangeListener != null) {
                options.optionsSelectChangeListener.onOptionsSelectChanged(index, 0, 0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        final List<T> items = optionsItems == null ? new ArrayList<T>() : new ArrayList<>(optionsItems);
        wheel1.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return index >= 0 && index < items.size() ? items.get(index) : null;
            }

            @Override
            public int indexOf(T o) {
                return items.indexOf(o);
            }
        });
        wheel1.setCurrentItem(options.option1);
    }

    @Override
    protected void returnData(View submit) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), 0, 0, submit);
        }
    }
}
