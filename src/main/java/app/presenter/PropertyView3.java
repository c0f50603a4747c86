/*
 * Declares a view type that adds no callbacks of its own beyond BaseView.
 */
package app.presenter;

import app.base.BaseView;

public interface PropertyView3 extends BaseView {

}
