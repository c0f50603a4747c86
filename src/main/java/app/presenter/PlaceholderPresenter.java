/*
 * Presenter with no behavior beyond AbstractPresenter, bound to EmptyView.
 */
package app.presenter;

import app.base.AbstractPresenter;

public class PlaceholderPresenter extends AbstractPresenter<EmptyView> {
}
