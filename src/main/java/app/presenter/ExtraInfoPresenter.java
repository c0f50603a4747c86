/*
 * Presenter bound to a PropertyListView with an injected CoreApi. It declares no request methods
 * of its own.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Inject;

import app.base.AbstractPresenter;

public class ExtraInfoPresenter extends AbstractPresenter<PropertyListView> {

    private CoreApi repository;

    @Inject
    public ExtraInfoPresenter(CoreApi repository) {
        this.repository = repository;
    }
}
