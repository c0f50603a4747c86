/*
 * Uploads a list of handwritten-signature images through VisionRepository and passes the returned
 * upload records to the view. Loading is shown before the request and hidden in onFinally. The
 * onError override only delegates to the base handler, so errors are handled the same way as in
 * the other presenters.
 */
package app.presenter;

import android.content.Context;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;
import com.veltanix.module.core.data.api.model.UploadHandwrittenBody;
import com.veltanix.module.core.repository.VisionRepository;

import java.util.List;

import javax.inject.Inject;

public class HandwrittenSignaturePresenter extends AbstractPresenter<HandwrittenUploadView> {
    private VisionRepository fileRepository;
    private Context context7;

    @Inject
    public HandwrittenSignaturePresenter(VisionRepository repository, Context context7) {
        this.fileRepository = repository;
        this.context7 = context7;
    }

    public void uploadHandwrittenSignature(List<String> imageUrls) {
        this.view.showLoading5();
        this.subscriptions.add(applyNetworkSchedulers(this.fileRepository.uploadHandwrittenSignature(imageUrls)).subscribe(new FinallySubscriber<List<UploadHandwrittenBody>>() {
            @Override
            public void onFinally() {
                HandwrittenSignaturePresenter.this.view.hideLoading();
            }

            @Override
            public void onNext(List<UploadHandwrittenBody> urls) {
                // The list from the repository reaches the view unchanged.
                HandwrittenSignaturePresenter.this.view.showHandwrittenUploads(urls);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }));
    }
}
