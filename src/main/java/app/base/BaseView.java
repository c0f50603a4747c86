/*
 * Loading-indicator callbacks shared by every view that a presenter here drives.
 */
package app.base;

public interface BaseView {
    void showLoading5();

    void showLoading();

    void hideLoading();
}
