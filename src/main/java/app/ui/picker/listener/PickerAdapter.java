package app.ui.picker.listener;

import android.view.View;

/**
 * Binds the picker's own layout (set with setAdapter(level, adapter)).
 */
public interface PickerAdapter {
    void customLayout(View v);
}
