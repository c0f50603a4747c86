package app.presenter;

import app.base.BaseView;

/**
 * Marker view that adds no methods to BaseView.
 */
public interface BaseEmptyView extends BaseView {
}
