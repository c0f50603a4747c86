/*
 * Subclasses supply the count and the text for each index; getItemView binds that text into a row
 * view, inflating one only when none is passed in, and notifyDataChanged runs every registered
 * observer so a PickerView re-measures and redraws.
 */
package com.veltanix.module.core.ui.pickview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text adapter for PickerView: each row is inflated from itemResource (the root or its first TextView shows the text).
 */
public abstract class TextPickerAdapter {
    private final Context context;
    private final int itemResource;
    /**
     * Applied on every bind, since a reused row keeps the color of its last bind; a change shows
     * from the next bind on.
     */
    private int textColor = 0xFF585858;
    private final List<Runnable> observers = new ArrayList<>();

    protected TextPickerAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResource = itemResource;
    }

    public abstract int getCount();

    protected abstract CharSequence getItemText(int index);

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public View getItemView(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        TextView textView = findTextView(view);
        if (textView != null) {
            // An index outside the count shows an empty row instead of calling getItemText.
            textView.setText(index >= 0 && index < getCount() ? getItemText(index) : "");
            textView.setTextColor(textColor);
        }
        return view;
    }

    /**
     * Depth-first: returns the root if it is a TextView, else the first TextView among its
     * descendants in child order, or null.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView child = findTextView(group.getChildAt(i));
                if (child != null) return child;
            }
        }
        return null;
    }

    public void registerObserver(Runnable observer) {
        // Registering the same observer twice has no effect.
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }

    /**
     * Call after the data changes; PickerView redraws.
     */
    public void notifyDataChanged() {
        // Iterates a copy, so an observer may register or unregister during notification.
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
