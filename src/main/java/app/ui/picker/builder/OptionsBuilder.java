/*
 * Fluent builder for an options picker: each setter writes one or more fields of a single
 * PickerConfig and returns the builder for chaining, and build hands that config to a new
 * OptionsPickerView. The constructor fills in the context and the OptionsPickerHost and passes 1
 * to PickerConfig, where TimeBuilder passes 2. Setters may be called in any order before build;
 * when several write the same field, the last call wins. Fields no setter touches keep whatever
 * PickerConfig starts them with.
 */
package app.ui.picker.builder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import app.ui.picker.config.PickerConfig;
import app.ui.picker.listener.OnOptionsSelectListener;
import app.ui.picker.listener.OptionsPickerHost;
import app.ui.picker.listener.PickerAdapter;
import app.ui.picker.view.OptionsPickerView;

import com.contrarywind.view.WheelView;

public class OptionsBuilder
{
    /**
     * One config for the builder's whole life; every build call passes this same instance, so
     * views built from one builder share it.
     */
    private PickerConfig config;

    public OptionsBuilder(Context context, OptionsPickerHost optionsPickerHost)
    {
        this.config = new PickerConfig(1);
        this.config.context = context;
        this.config.optionsPickerHost = optionsPickerHost;
    }

    public OptionsBuilder setTextOffset(int offset)
    {
        // Writes labelOffset, the field TimeBuilder.setLabelOffset writes.
        this.config.labelOffset = offset;
        return this;
    }

    public OptionsBuilder setLabel(String label)
    {
        // Single label field, separate from label1 to label3 set by setLabels.
        this.config.label = label;
        return this;
    }

    public OptionsBuilder setDividerWidth(int line_width)
    {
        this.config.dividerWidth = line_width;
        return this;
    }

    public OptionsBuilder setTextColorOut(@ColorInt int textColorOut)
    {
        this.config.textColorCenter = textColorOut;
        return this;
    }

    /**
     * 设置滚轮item的内边距
     */
    public OptionsBuilder setItemPadding(int padding_h, int padding_i, int padding_j)
    {
        // Paddings go to itemPadding1, 2 and 3 in argument order.
        this.config.itemPadding1 = padding_h;
        this.config.itemPadding2 = padding_i;
        this.config.itemPadding3 = padding_j;
        return this;
    }

    public OptionsBuilder setSelectedTextSize(int textSize)
    {
        // Third writer of itemTextSize besides setTextSize and setTextSizeOut.
        this.config.itemTextSize = textSize;
        return this;
    }

    public OptionsBuilder setCenterTextColor(int center_color)
    {
        this.config.centerTextColor = center_color;
        return this;
    }

    public OptionsBuilder setBackgroundColor(int background_color)
    {
        this.config.backgroundColor = background_color;
        return this;
    }

    public OptionsBuilder setSubmitText(String submitText)
    {
        // Null is stored as given; the builder does not substitute a default text.
        this.config.submitText = submitText;
        return this;
    }

    public OptionsBuilder setTypeface(Typeface typeface)
    {
        this.config.typeface = typeface;
        return this;
    }

    /**
     *
     * 设置是否循环滚动
     * @param is_cyclic 循环滚动
     * @return
     */
    public OptionsBuilder setCyclic(boolean is_cyclic)
    {
        // Writes config.cyclic; TimeBuilder.setCyclic writes the separate timeCyclic field.
        this.config.cyclic = is_cyclic;
        return this;
    }

    public OptionsBuilder setOnClickListener(View.OnClickListener onClickListener)
    {
        this.config.onClickListener = onClickListener;
        return this;
    }

    public <T> OptionsPickerView<T> build()
    {
        // The element type T is chosen by the caller at this point; nothing in the builder ties it
        // to the adapter set earlier.
        return new OptionsPickerView<>(this.config);
    }

    public OptionsBuilder setOutsideCancelable(boolean outsideCancelable)
    {
        this.config.outsideCancelable = outsideCancelable;
        return this;
    }

    public OptionsBuilder setDividerVisible(boolean dividerVisible)
    {
        // Writes dividerVisible, not the timeDividerVisible field TimeBuilder uses.
        this.config.dividerVisible = dividerVisible;
        return this;
    }

    public OptionsBuilder setDialog(boolean dialog)
    {
        this.config.isDialog = dialog;
        return this;
    }

    /**
     *
     * Deprecated use setTextSizeOut(int textSizeOut)
     *
     * @param textSize
     * @return
     */
    @Deprecated
    public OptionsBuilder setTextSize(int textSize)
    {
        // Shares config.itemTextSize with setTextSizeOut, so whichever of the two is called last
        // decides the value.
        this.config.itemTextSize = textSize;
        return this;
    }

    public OptionsBuilder setSubmitColor(int submitColor)
    {
        this.config.submitColor = submitColor;
        return this;
    }

    public OptionsBuilder setCancelColor(int cancelColor)
    {
        this.config.cancelColor = cancelColor;
        return this;
    }

    public OptionsBuilder setCancelText(String cancelText)
    {
        this.config.cancelText = cancelText;
        return this;
    }

    public OptionsBuilder setTitleColor(int textColorTitle)
    {
        this.config.titleColor = textColorTitle;
        return this;
    }

    public OptionsBuilder setLinkage(boolean linkage1, boolean linkage2, boolean linkage3)
    {
        // One flag per wheel level, in argument order.
        this.config.linkage1 = linkage1;
        this.config.linkage2 = linkage2;
        this.config.linkage3 = linkage3;
        return this;
    }

    public OptionsBuilder setDecorView(ViewGroup decorView)
    {
        // Stored only; the builder does not attach anything to this group.
        this.config.decorView = decorView;
        return this;
    }

    public OptionsBuilder setTitleBgColor(@ColorInt int bgColorTitle)
    {
        this.config.titleBgColor = bgColorTitle;
        return this;
    }

    public OptionsBuilder setDividerType(WheelView.DividerType dividerType)
    {
        // One of WheelView's DividerType values, stored as given.
        this.config.dividerType = dividerType;
        return this;
    }

    public OptionsBuilder setTitleSize(int textSizeTitle)
    {
        this.config.titleSize = textSizeTitle;
        return this;
    }

    public OptionsBuilder setLabels(String label1, String label2, String label3)
    {
        // Labels for levels one to three, in argument order.
        this.config.label1 = label1;
        this.config.label2 = label2;
        this.config.label3 = label3;
        return this;
    }

    public OptionsBuilder setAdapter(int level, PickerAdapter adapter)
    {
        // Level and adapter are stored together, so a later call replaces both.
        this.config.adapterLevel = level;
        this.config.pickerAdapter = adapter;
        return this;
    }

    public OptionsBuilder setLabelSize(int labelTextSize)
    {
        // labelSize is separate from itemTextSize, so label and item text sizes can differ.
        this.config.labelSize = labelTextSize;
        return this;
    }

    public OptionsBuilder setLineSpacing(float lineSpacing)
    {
        // Float spacing passed through unchanged; no range check is made here.
        this.config.lineSpacing = lineSpacing;
        return this;
    }

    public OptionsBuilder setOnOptionsSelectListener(OnOptionsSelectListener listener)
    {
        // Stored in config only; the builder never calls it.
        this.config.onOptionsSelectListener = listener;
        return this;
    }

    public OptionsBuilder setFocusable(boolean focusable)
    {
        this.config.focusable = focusable;
        return this;
    }

    public OptionsBuilder setTextSizeOut(int textSizeOut)
    {
        // Writes config.itemTextSize, the same field setTextSize writes.
        this.config.itemTextSize = textSizeOut;
        return this;
    }

    public OptionsBuilder setItemsVisible(int itemsVisibleCount)
    {
        this.config.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    public OptionsBuilder setSelectedPositions(int option1, int option2)
    {
        // Sets only option1 and option2; option3 keeps its previous value, unlike
        // setSelectedPositionsAll.
        this.config.option1 = option1;
        this.config.option2 = option2;
        return this;
    }

    public OptionsBuilder setSelectedPositionsAll(int option1, int option2, int option3)
    {
        this.config.option1 = option1;
        this.config.option2 = option2;
        // Writes all three selected positions; the indices are not checked against adapter sizes
        // here.
        this.config.option3 = option3;
        return this;
    }

    public OptionsBuilder setMarginLines(int marginLines)
    {
        // Stored as given with no range check.
        this.config.marginLines = marginLines;
        return this;
    }
}
