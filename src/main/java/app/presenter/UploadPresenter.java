/*
 * Works with VisionRepository for proof uploads: it loads a proof count into a LoadCountView and
 * sends image URLs with an auth type for upload, showing the loading indicator during each
 * request.
 */
package app.presenter;

import android.content.Context;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.FinallySubscriber;

import com.veltanix.module.core.data.api.model.request.UploadProof;
import com.veltanix.module.core.repository.VisionRepository;

import java.util.List;

import javax.inject.Inject;

public class UploadPresenter extends AbstractPresenter<LoadCountView> {
    private VisionRepository repository;
	private Context context10;

    @Inject
	public UploadPresenter(VisionRepository repository, Context context10) {
        this.repository = repository;
        this.context10 = context10;
    }

    public void loadProofCount() {
	    view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadCount())
                .subscribe(new ActionSubscriber<Integer>(){
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The Integer is unboxed into showCount's int parameter, so a null count
                        // would throw a NullPointerException here.
                        view.showCount(integer);
                    }
                }));
    }

    /**
     * The view sees this request only through the loading indicator, shown here and hidden in
     * onFinally.
     */
    public void uploadProof(List<String> imageUrls, String authType) {
	    view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadUploadProofs(imageUrls, authType))
                .subscribe(new FinallySubscriber<List<UploadProof>>() {
            @Override
            public void onFinally() { view.hideLoading(); }

            @Override
            public void onNext(List<UploadProof> proofs) {
            }
        }));
    }
}
