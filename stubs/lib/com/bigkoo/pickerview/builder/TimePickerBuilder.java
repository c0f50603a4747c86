// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder): collects the settings of
// a date/time picker; build() makes the TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }
    public TimePickerBuilder setCancelText(String text) { options.textContentCancel = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { options.textContentConfirm = text; return this; }
    public TimePickerBuilder setContentTextSize(int sizeSp) { options.textSizeContent = sizeSp; return this; }
    public TimePickerBuilder setTitleSize(int sizeSp) { options.textSizeTitle = sizeSp; return this; }
    public TimePickerBuilder setTitleText(String text) { options.textContentTitle = text; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { options.cyclic = cyclic; return this; }
    public TimePickerBuilder setTitleColor(int color) { options.textColorTitle = color; return this; }
    public TimePickerBuilder setSubmitColor(int color) { options.textColorConfirm = color; return this; }
    public TimePickerBuilder setCancelColor(int color) { options.textColorCancel = color; return this; }
    public TimePickerBuilder setTitleBgColor(int color) { options.bgColorTitle = color; return this; }
    public TimePickerBuilder setBgColor(int color) { options.bgColorWheel = color; return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { options.lineSpacingMultiplier = multiplier; return this; }
    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }
    public TimePickerBuilder isCenterLabel(boolean centerOnly) { options.isCenterLabel = centerOnly; return this; }
    public TimePickerBuilder isDialog(boolean dialog) { options.isDialog = dialog; return this; }

    /** The stand-in's wheels centre their text; offsets are not used. */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int minute, int second) {
        // Android-PickerView stores these six offsets and shifts each wheel's text sideways by
        // them; this stub ignores all six, so every wheel keeps its default position.
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minute, String second) {
        options.timeLabels = new String[]{year, month, day, hours, minute, second};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
