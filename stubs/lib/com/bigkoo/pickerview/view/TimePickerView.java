// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): wheels for the date and time
// parts chosen by the builder's type; confirm reports the date they show.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    /**
     * The years are fixed to 1900 to 2100 in this stub, unlike Android-PickerView, whose builder
     * can set the start and end dates of the time picker.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    // Calendar fields of the six wheels and the first value of each
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {START_YEAR, 1, 1, 0, 0, 0};
    private static final int[] MAX = {END_YEAR, 12, 31, 23, 59, 59};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar shown;

    public TimePickerView(PickerOptions options) {
        super(options);
        shown = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int part = i;
            wheels[i] = addWheel(options.timeLabels[i]);
            wheels[i].setAdapter(new NumberAdapter(MIN[i], MAX[i]));
            wheels[i].setOnItemSelectedListener(index -> {
                readWheel(part);
                if (part <= 1) {
                    updateDays();
                }
            });
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                int value = shown.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                wheels[i].setCurrentItem(value - MIN[i]);
            }
        }
        updateDays();
    }

    private void readWheel(int part) {
        int value = MIN[part] + wheels[part].getCurrentItem();
        if (part == 2) {
            shown.set(Calendar.DAY_OF_MONTH, Math.min(value, shown.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (part <= 1) {
            // from the 1st, so that a short month does not roll over; updateDays puts the day back
            shown.set(Calendar.DAY_OF_MONTH, 1);
            shown.set(FIELDS[part], part == 1 ? value - 1 : value);
        } else {
            shown.set(FIELDS[part], value);
        }
    }

    /** Keeps the day wheel to the days of the shown month. */
    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        int day = MIN[2] + wheels[2].getCurrentItem();
        int max = shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setAdapter(new NumberAdapter(1, max));
        wheels[2].setCurrentItem(Math.min(day, max) - 1);
        shown.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
    }

    @Override
    protected void returnData(View submit) {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                readWheel(i);
            }
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(shown.getTime(), submit);
        }
    }

    private static class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return String.valueOf(min + index);
        }

        @Override
        public int indexOf(String o) {
            return Integer.parseInt(o) - min;
        }
    }
}
