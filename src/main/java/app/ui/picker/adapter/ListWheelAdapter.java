/*
 * Exposes a List as items for a WheelAdapter wheel, keeping the list reference it is given rather
 * than a copy.
 */
package app.ui.picker.adapter;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class ListWheelAdapter<T> implements WheelAdapter
{
    /**
     * Items
     */
    private List<T> items;

    /**
     * Constructor
     * @param items the items
     */
    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int index)
    {
        // An out-of-range index yields an empty string instead of throwing.
        if (index >= 0 && index < items.size())
        {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int indexOf(Object o)
    {
        // Gives -1 when the item is absent, per List.indexOf.
        return items.indexOf(o);
    }
}
