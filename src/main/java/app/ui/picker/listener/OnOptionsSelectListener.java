package app.ui.picker.listener;

/**
 * Called while the wheels move, before the choice is confirmed.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
