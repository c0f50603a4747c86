/*
 * Marker view interface that adds nothing to BaseView; PlaceholderPresenter binds to it.
 */
package app.presenter;

import app.base.BaseView;

public interface EmptyView extends BaseView {
}
