/*
 * Presents the consecutive integers from minValue to maxValue, both included, as WheelAdapter
 * items.
 */
package app.ui.picker.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class RangeWheelAdapter implements WheelAdapter
{
    /**
     * 最大值
     */
    private int maxValue;

    /**
     * 最小值
     */
    private int minValue;

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public RangeWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount()
    {
        // Inclusive count: min 1 and max 12 give 12 - 1 + 1 = 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index)
    {
        if (index >= 0 && index < getItemsCount())
        {
            // Index 0 maps to minValue; with min 1, index 11 gives 12, and an out-of-range index
            // returns 0.
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int indexOf(Object o)
    {
        try
        {
            // A null or non-Integer argument throws on unboxing or cast and yields -1; no range
            // check is made.
            return (Integer) o - minValue;
        }
        catch (Exception e)
        {
            return -1;
        }
    }
}
