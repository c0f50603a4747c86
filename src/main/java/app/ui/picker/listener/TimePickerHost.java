package app.ui.picker.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the confirmed date of a time picker.
 */
public interface TimePickerHost {
    void onTimeSelect(Date date, View v);
}
