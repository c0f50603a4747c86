/*
 * Presenter for an EarningDetailView that only receives and stores a CoreApi through injection; it
 * defines no requests of its own.
 */
package app.presenter;

import app.base.AbstractPresenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Inject;

public class RepositoryPresenter extends AbstractPresenter<EarningDetailView> {
    private CoreApi repository;

    @Inject
    public RepositoryPresenter(CoreApi repository) {
        this.repository = repository;
    }
}
