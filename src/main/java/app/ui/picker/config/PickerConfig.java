/*
 * A plain holder for every setting an options picker or a time picker can use, grouped into
 * options, time and style fields. It has no methods of its own, so the builders write the public
 * fields directly and the picker views read them. A field the builders never set keeps the value
 * given here, or zero, false or null where none is given.
 */
package app.ui.picker.config;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import app.ui.picker.listener.OnOptionsSelectListener;
import app.ui.picker.listener.OnTimeSelectListener;
import app.ui.picker.listener.OptionsPickerHost;
import app.ui.picker.listener.PickerAdapter;
import app.ui.picker.listener.TimePickerHost;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Settings of one options or time picker, filled by OptionsBuilder / TimeBuilder and read by the
 * picker views.
 */
public class PickerConfig {
    public Context context;
    public ViewGroup decorView;
    public OptionsPickerHost optionsPickerHost;
    public TimePickerHost timePickerHost;
    public OnOptionsSelectListener onOptionsSelectListener;
    public OnTimeSelectListener onTimeSelectListener;
    public View.OnClickListener onClickListener;
    public PickerAdapter pickerAdapter;
    public int adapterLevel;

    // options
    public String label1;
    public String label2;
    public String label3;
    public int option1;
    public int option2;
    public int option3;
    /**
     * All three linkage flags start on, so each options column starts linked unless a builder
     * clears its flag.
     */
    public boolean linkage1 = true;
    public boolean linkage2 = true;
    public boolean linkage3 = true;
    public boolean cyclic;
    public int itemPadding1;
    public int itemPadding2;
    public int itemPadding3;

    // time: year, month, day, hour, minute, second
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean timeCyclic;
    public boolean timeDividerVisible = true;
    /**
     * The per-column display values default to 1 for year, month and day and to 0 for hour, minute
     * and second, matching which columns the type array turns on by default.
     */
    public int yearDisplay = 1;
    public int monthDisplay = 1;
    public int dayDisplay = 1;
    public int hourDisplay;
    public int minuteDisplay;
    public int secondDisplay;
    public String yearLabel;
    public String monthLabel;
    public String dayLabel;
    public String hourLabel;
    public String minuteLabel;
    public String secondLabel;

    // style
    public String label;
    public int labelOffset;
    public int labelSize;
    public String submitText;
    public String cancelText;
    /**
     * Colours are Android ARGB ints; every default here has a full alpha byte, so each is opaque.
     */
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleColor = 0xFF000000;
    public int titleBgColor = 0xFFF5F5F5;
    public int backgroundColor = 0xFFFFFFFF;
    public int titleSize = 18;
    public int itemTextSize = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int centerTextColor;
    public int dividerColor = 0xFFD5D5D5;
    public int dividerWidth;
    /**
     * The default wheel divider style is FILL, drawn in dividerColor.
     */
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public boolean dividerVisible = true;
    /**
     * Nine rows of the wheel are visible by default, with lineSpacing 1.6 between rows.
     */
    public int itemsVisibleCount = 9;
    public int marginLines;
    public float lineSpacing = 1.6f;
    public Typeface typeface = Typeface.MONOSPACE;
    /**
     * The picker starts out cancelable from outside and not shown as a dialog; builders change
     * either by setting the field.
     */
    public boolean outsideCancelable = true;
    public boolean isDialog;
    public boolean focusable;

    /**
     * pickerType: 1 options, 2 time; the picker views do not read it.
     */
    public PickerConfig(int pickerType) {
    }
}
