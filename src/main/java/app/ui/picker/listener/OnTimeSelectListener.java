package app.ui.picker.listener;

import java.util.Date;

/**
 * Called while the wheels move, before the date is confirmed.
 */
public interface OnTimeSelectListener {
    void onTimeSelectChanged(Date date);
}
