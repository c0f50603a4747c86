/*
 * Drives a credentials screen with three independent network calls on VisionRepository: fetching a
 * list of image URLs, submitting credentials with image URLs, and uploading proof files. Each
 * method first calls showLoading5 on the view, then subscribes through applyNetworkSchedulers, and
 * hides loading again in onFinally. Because the view is used at once, it must be attached before
 * any call. Each subscription is added to the subscriptions set inherited from AbstractPresenter.
 */
package app.presenter;

import android.content.Context;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;
import com.google.gson.reflect.TypeToken;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.CredentialsRequestBody;
import com.veltanix.module.core.data.api.model.request.UploadProof;
import com.veltanix.module.core.repository.VisionRepository;
import com.veltanix.module.utils.JsonUtils;
import com.pelnerex.fvc.media.Logger2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CredentialsPresenter extends AbstractPresenter<UploadProofView2> {
    private VisionRepository fileRepository;
    private Context context6;

    @Inject
    public CredentialsPresenter(VisionRepository repository, Context context6) {
        this.fileRepository = repository;
        this.context6 = context6;
    }

    public void loadStringList(String agNo) {
        this.view.showLoading5();
        this.subscriptions.add(applyNetworkSchedulers(this.fileRepository.downloadFile(agNo)).subscribe(new FinallySubscriber<ResponseBody>() {
            @Override
            public void onFinally() {
                CredentialsPresenter.this.view.hideLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    Logger2.log("onNext: " + responseBody);
                    // OkHttp lets a response body be read only once, so the text is kept in s and
                    // parsed from there.
                    String s = responseBody.string();
                    // Parses the body as JSON, takes the data string inside the result object, and
                    // reads it as a list of strings. For example,
                    // {"result":{"data":"[\"a\",\"b\"]"}} gives the view [a, b]. If the result
                    // object is absent, optJSONObject returns null and the next call throws; the
                    // catch prints the error, and the view then gets no list at all.
                    List<String> stringList = (List) JsonUtils.fromJsonType(new JSONObject(s).optJSONObject("result").optString("data"), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    CredentialsPresenter.this.view.showImageUrls(stringList);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }));
    }

    public void submitCredentials(List<String> imageUrls, CredentialsRequestBody body) {
        this.view.showLoading5();
        this.subscriptions.add(applyNetworkSchedulers(this.fileRepository.submitCredentials(imageUrls, body)).subscribe(new FinallySubscriber<HttpResponse>() {
            @Override
            public void onFinally() {
                CredentialsPresenter.this.view.hideLoading();
            }

            @Override
            public void onNext(HttpResponse response) {
                // The response contents are never inspected, so any emitted response counts as
                // success.
                CredentialsPresenter.this.view.onUploadSuccess();
            }
        }));
    }

    public void uploadProofs(List<String> fileNames, String paperNo) {
        this.view.showLoading5();
        this.subscriptions.add(applyNetworkSchedulers(this.fileRepository.loadUploadProofs(fileNames, paperNo)).subscribe(new FinallySubscriber<List<UploadProof>>() {
            @Override
            public void onFinally() {
                CredentialsPresenter.this.view.hideLoading();
            }

            @Override
            public void onNext(List<UploadProof> imageUrls) {
                // The proof list from the repository is handed to the view unchanged.
                CredentialsPresenter.this.view.showUploadProofs(imageUrls);
            }
        }));
    }
}
