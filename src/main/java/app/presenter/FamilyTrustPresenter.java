/*
 * Handles family-trust signing, order-contract lookup and contract download for a FamilyTrustView2
 * through TrustRepository. Signing and the order lookup hide the loader in onNext and onError and
 * leave onFinally empty; the download hides it in onFinally instead. downloadContract chains the
 * download into saveContractFile inside flatMap, so the view gets either a cached PDF path or an
 * error message.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureRequestBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractRequestBody;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.utils.StoragePaths;
import com.prireno.crtrust.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Observable;

import app.rx.ActionSubscriber;
import app.base.AbstractPresenter;

public class FamilyTrustPresenter extends AbstractPresenter<FamilyTrustView2> {

    private TrustRepository repository;

    @Inject
    public FamilyTrustPresenter(TrustRepository repository) {
        this.repository = repository;
    }

    /**
     * Passes the body straight to familyTrustSignature. On success the loader is hidden before the
     * signature result is shown.
     */
    public void signFamilyTrust(FamilyTrustSignatureRequestBody body) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.familyTrustSignature(body))
                .subscribe(new ActionSubscriber<FamilyTrustSignatureBody>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(FamilyTrustSignatureBody signatureBody) {
                        view.hideLoading();
                        view.showFamilyTrustSignature(signatureBody);
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.hideLoading();
                    }
                }));
    }

    /**
     * Writes the body to fileName plus ".pdf" in the cache directory, or to contract.pdf when
     * fileName is empty; for example, fileName "deed" gives deed.pdf. Returns the absolute path,
     * or an empty string for a zero content length, a copy error, or a creation or close error
     * caught by the outer handler.
     */
    private String saveContractFile(Context context, ResponseBody body, String fileName) {
        try {
            File mFile;
            if (!StringUtils.isEmpty(fileName)) {
                mFile = new File(StoragePaths.getCacheDirectory(context), fileName + ".pdf");
            } else {

                mFile = new File(StoragePaths.getCacheDirectory(context), "contract.pdf");
            }

            // A file left by an earlier download with the same name is removed first, so repeated
            // downloads with one fileName replace each other.
            if (mFile.exists()) {
                mFile.delete();
                mFile.createNewFile();
            }

            InputStream is = null;
            OutputStream fos = null;
            try {
                byte[] buf = new byte[4096];
                int len;
                // OkHttp's -1 means unknown length, and such bodies are still copied; only zero is
                // rejected.
                if (body.contentLength() == 0) {
                    return "";
                }
                is = body.byteStream();
                fos = new FileOutputStream(mFile);
                // Copies 4096 bytes at a time, writing only the len bytes each read returned.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();

                return mFile.getAbsolutePath();
            } catch (IOException e) {
                return "";
            } finally {
                // a failure while closing makes the whole save fail
                if (is != null) is.close();
                if (fos != null) fos.close();
            }
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Uses the fixed tempType ContractFiledId.TypeFiLe with fileId as the id. name and fileId go
     * back to showFamilyContract together with the saved path, while fileName only picks the
     * cached file's name.
     */
    public void downloadContract(String fileId, Context context, String name, String fileName) {
        view.showLoading5();
        ContractFiledId id = new ContractFiledId();
        id.tempType = ContractFiledId.TypeFiLe;
        id.filedId = fileId;
        subscriptions.add(applyNetworkSchedulers(repository.loadContract(id).flatMap(resp ->
                {
                    // An empty path becomes Observable.error, and onError below shows that
                    // Throwable's message through showError.
                    String filePath = saveContractFile(context, resp, fileName);
                    if (!StringUtils.isEmpty(filePath))
                        return Observable.just(filePath);
                    else
                        return Observable.error(new Throwable("\u7f13\u5b58\u5408\u540c\u6587\u4ef6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"));
                }
        )).subscribe(new ActionSubscriber<String>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(String filePath) {
                view.showFamilyContract(filePath, name, fileId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError(e.getMessage());
            }
        }));
    }

    /**
     * Wraps orderNo and contractType into the request body. On success the loader is hidden and
     * then the returned contract data is shown; on failure the loader is only hidden.
     */
    public void queryFamilyOrderContract(String orderNo, Integer contractType) {
        view.showLoading5();
        QueryFamilyOrderContractRequestBody body = new QueryFamilyOrderContractRequestBody(orderNo, contractType);
        subscriptions.add(applyNetworkSchedulers(repository.queryFamilyOrderContract(body))
                .subscribe(new ActionSubscriber<QueryFamilyOrderContractBody>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(QueryFamilyOrderContractBody body) {
                        view.hideLoading();
                        view.showFamilyOrderContract(body);
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.hideLoading();
                    }
                }));
    }
}
