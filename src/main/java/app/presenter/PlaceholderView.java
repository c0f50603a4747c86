/*
 * Marker view interface that adds nothing to BaseView.
 */
package app.presenter;

import app.base.BaseView;

public interface PlaceholderView extends BaseView{
}
