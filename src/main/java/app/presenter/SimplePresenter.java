/*
 * Presenter for a CustomLevelView that only stores an injected TrustRepository and adds no methods
 * beyond AbstractPresenter.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

import app.base.AbstractPresenter;

public class SimplePresenter extends AbstractPresenter<CustomLevelView> {
    private TrustRepository repository;

    @Inject
    public SimplePresenter(TrustRepository repository) {
        this.repository = repository;
    }
}
