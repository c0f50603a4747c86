/*
 * Presenter for a DataView that takes a VisionRepository and an Android Context through injection
 * and keeps both in fields; it defines no operations of its own.
 */
package app.presenter;

import android.content.Context;

import app.base.AbstractPresenter;

import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Inject;

public class ContextualPresenter extends AbstractPresenter<DataView> {
    private VisionRepository repository;
    private Context context3;

    @Inject
    public ContextualPresenter(VisionRepository repository, Context context3) {
        this.repository = repository;
        this.context3 = context3;
    }
}
