package app.ui.picker.listener;

import android.view.View;

/**
 * Receives the confirmed options of an options picker.
 */
public interface OptionsPickerHost {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
