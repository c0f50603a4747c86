/*
 * Fluent builder for a date and time picker, shaped like OptionsBuilder: every setter writes
 * fields of one PickerConfig and returns the builder, and build hands that config to a new
 * TimePickerView. The constructor stores the context and TimePickerHost and passes 2 to
 * PickerConfig. Several settings use time-specific fields, such as timeCyclic, timeDividerVisible
 * and the six display and label fields, while shared ones like itemTextSize or titleColor use the
 * same names as in OptionsBuilder. Calls may come in any order before build, and the last write to
 * a field wins.
 */
package app.ui.picker.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import app.ui.picker.config.PickerConfig;
import app.ui.picker.listener.OnTimeSelectListener;
import app.ui.picker.listener.PickerAdapter;
import app.ui.picker.listener.TimePickerHost;
import app.ui.picker.view.TimePickerView;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimeBuilder
{
    /**
     * Passed by reference to each TimePickerView built, so views built from one builder share it.
     */
    private PickerConfig config;

    public TimeBuilder(Context context, TimePickerHost timePickerHost)
    {
        this.config = new PickerConfig(2);
        this.config.context = context;
        this.config.timePickerHost = timePickerHost;
    }

    public TimeBuilder setTextColorCenter(@ColorInt int textColorCenter)
    {
        // Writes textColorCenter, separate from the textColorOut field set by setTextColorOut.
        this.config.textColorCenter = textColorCenter;
        return this;
    }

    public TimeBuilder setDisplayFields(int year_enable,
                                           int month_enable,
                                           int day_enable,
                                           int hour_enable,
                                           int minute_enable,
                                           int second_enable)
    {
        // Six display values in year, month, day, hour, minute, second order, stored as given.
        this.config.yearDisplay = year_enable;
        this.config.monthDisplay = month_enable;
        this.config.dayDisplay = day_enable;
        this.config.hourDisplay = hour_enable;
        this.config.minuteDisplay = minute_enable;
        this.config.secondDisplay = second_enable;
        return this;
    }

    public TimeBuilder setOnTimeSelectListener(OnTimeSelectListener listener)
    {
        // Stored only; the builder never invokes the listener.
        this.config.onTimeSelectListener = listener;
        return this;
    }

    public TimeBuilder setItemTextSize(int itemTextSize)
    {
        // itemTextSize is the field that OptionsBuilder's text size setters write too.
        this.config.itemTextSize = itemTextSize;
        return this;
    }

    public TimeBuilder setDividerWidth(int line_width)
    {
        this.config.dividerWidth = line_width;
        return this;
    }

    public TimeBuilder setBackgroundColor(int background_color)
    {
        this.config.backgroundColor = background_color;
        return this;
    }

    // 确定
    public TimeBuilder setSubmitText(String submitText)
    {
        // Null is stored as given; no default text is substituted here.
        this.config.submitText = submitText;
        return this;
    }

    public TimeBuilder setType(boolean[] type)
    {
        // The array itself is stored, not a copy, so changing it afterwards changes what config
        // holds.
        this.config.type = type;
        return this;
    }

    public TimeBuilder setOnClickListener(View.OnClickListener onClickListener)
    {
        this.config.onClickListener = onClickListener;
        return this;
    }

    public TimePickerView build()
    {
        // Unlike OptionsBuilder.build, this is not generic.
        return new TimePickerView(this.config);
    }

    public TimeBuilder setOutsideCancelable(boolean outsideCancelable)
    {
        this.config.outsideCancelable = outsideCancelable;
        return this;
    }

    public TimeBuilder setDividerVisible(boolean dividerVisible)
    {
        // Writes config.timeDividerVisible.
        this.config.timeDividerVisible = dividerVisible;
        return this;
    }

    public TimeBuilder setDialog(boolean dialog)
    {
        // Sets config.isDialog, as OptionsBuilder.setDialog does.
        this.config.isDialog = dialog;
        return this;
    }

    /**
     *
     * Deprecated use setTextColorOut(int textColorOut)
     *
     * @param textSize
     * @return
     */
    @Deprecated
    public TimeBuilder setTextSize(int textSize)
    {
        this.config.textColorOut = textSize;
        return this;
    }

    public TimeBuilder setSubmitColor(int textColorConfirm)
    {
        this.config.submitColor = textColorConfirm;
        return this;
    }

    public TimeBuilder setCancelColor(int textColorCancel)
    {
        this.config.cancelColor = textColorCancel;
        return this;
    }

    public TimeBuilder setCancelText(String textContentCancel)
    {
        this.config.cancelText = textContentCancel;
        return this;
    }

    public TimeBuilder setTitleColor(int textColorTitle)
    {
        this.config.titleColor = textColorTitle;
        return this;
    }

    public TimeBuilder setDate(Calendar date)
    {
        // The Calendar reference is kept as is, so mutating it later changes config.date too.
        this.config.date = date;
        return this;
    }

    public TimeBuilder setDecorView(ViewGroup decorView)
    {
        this.config.decorView = decorView;
        return this;
    }

    public TimeBuilder setTitleBgColor(@ColorInt int bgColorTitle)
    {
        this.config.titleBgColor = bgColorTitle;
        return this;
    }

    public TimeBuilder setDividerType(WheelView.DividerType dividerType)
    {
        // One of WheelView's DividerType values, stored unchanged.
        this.config.dividerType = dividerType;
        return this;
    }

    public TimeBuilder setTitleSize(int textSizeTitle)
    {
        this.config.titleSize = textSizeTitle;
        return this;
    }

    // 显示时间单位
    public TimeBuilder setLabels(String year, String month, String day, String hour, String minute,
                                    String second)
    {
        // Labels go to the six unit fields in the same order as setDisplayFields.
        this.config.yearLabel = year;
        this.config.monthLabel = month;
        this.config.dayLabel = day;
        this.config.hourLabel = hour;
        this.config.minuteLabel = minute;
        this.config.secondLabel = second;

        return this;
    }

    public TimeBuilder setAdapter(int level, PickerAdapter adapter)
    {
        // Level and adapter replace any earlier pair together.
        this.config.adapterLevel = level;
        this.config.pickerAdapter = adapter;
        return this;
    }

    public TimeBuilder setLineSpacing(float lineSpacing)
    {
        // Float spacing passed through unchanged, with no range check.
        this.config.lineSpacing = lineSpacing;
        return this;
    }

    /**
     * 是否循环滚动
     */
    public TimeBuilder setCyclic(boolean cyclic)
    {
        // Writes timeCyclic, not the cyclic field that OptionsBuilder sets.
        this.config.timeCyclic = cyclic;
        return this;
    }

    public TimeBuilder setFocusable(boolean focusable)
    {
        this.config.focusable = focusable;
        return this;
    }

    public TimeBuilder setTextColorOut(@ColorInt int textColorOut)
    {
        // Shares textColorOut with setTextSize, so the later of the two calls decides the value.
        this.config.textColorOut = textColorOut;
        return this;
    }

    public TimeBuilder setRangeDate(Calendar start, Calendar end)
    {
        // Both Calendar references are stored as given, with no check that start precedes end.
        this.config.startDate = start;
        this.config.endDate = end;
        return this;
    }

    public TimeBuilder setItemsVisible(int count)
    {
        // Stored without a range check.
        this.config.itemsVisibleCount = count;
        return this;
    }

    public TimeBuilder setLabelOffset(int labelOffset)
    {
        // The same labelOffset field that OptionsBuilder.setTextOffset writes.
        this.config.labelOffset = labelOffset;
        return this;
    }

    public TimeBuilder setLabel(String label) {
        // Single label field, separate from the six unit labels set by setLabels.
        this.config.label = label;
        return this;
    }

    public TimeBuilder setDividerColor(@ColorInt int dividerColor)
    {
        // dividerColor has no setter in OptionsBuilder.
        this.config.dividerColor = dividerColor;
        return this;
    }
}
