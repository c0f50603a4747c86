/*
 * Drives an ApplyRecordView from CoreApi calls: paged apply records, a single-record existence
 * check, a property list and contract downloads. Each request is wrapped by applyNetworkSchedulers
 * and registered in the inherited subscriptions. downloadContract chains the download into
 * saveContractFile inside flatMap. An empty returned path is turned into an error there, so the
 * view receives either a file path or an error message.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.ApplyRecordListBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.request.AssetCertificateRequest;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.StoragePaths;
import com.prireno.crtrust.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Observable;

import app.rx.EmptySubscriber;
import app.rx.FinallySubscriber;
import app.rx.ActionSubscriber;
import app.base.AbstractPresenter;

public class AssetCertificatePresenter extends AbstractPresenter<ApplyRecordView> {
    private CoreApi repository;

    @Inject
    public AssetCertificatePresenter(CoreApi repository) {
        this.repository = repository;
    }


    /**
     * Streams the body to contract.pdf in the cache directory and returns its absolute path. It
     * returns an empty string on any failure: a zero content length, an IOException while copying,
     * or an IOException from file creation or closing, which the outer handler catches. Because
     * the name is fixed, each download replaces the previous file.
     */
    private String saveContractFile(Context context, ResponseBody body) {
        try {
            File mFile = new File(StoragePaths.getCacheDirectory(context), "contract.pdf");
            if (mFile.exists()) {
                mFile.delete();
                mFile.createNewFile();
            }

            InputStream is = null;
            OutputStream fos = null;
            try {
                byte[] buf = new byte[4096];
                int len;
                // OkHttp reports -1 when the length is unknown, so only an explicit zero counts as
                // empty. Bodies of unknown length are still copied.
                if (body.contentLength() == 0) {
                    return "";
                }
                is = body.byteStream();
                fos = new FileOutputStream(mFile);
                // Copies in 4096-byte chunks until read returns -1. With full reads, a 10,000-byte
                // body goes out as 4096 + 4096 + 1808. Writing only len bytes keeps the short last
                // chunk from carrying stale buffer bytes.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();

                return mFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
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
     * Passes the caller's request through unchanged and shows the returned list. On failure, the
     * Throwable's message goes to showError after the superclass handling.
     */
    public void loadApplyRecords(AssetCertificateRequest mRequest) {
        subscriptions.add(applyNetworkSchedulers(repository.getApplyRecordList(mRequest))
                .subscribe(new FinallySubscriber<List<ApplyRecordListBody>>() {

                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<ApplyRecordListBody> mApplyRecordListBodies) {
                        view.showApplyRecords(mApplyRecordListBodies);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * Builds a ContractFiledId from the three strings, downloads the body and saves it. name is
     * not part of the request; it only travels on to showContractFile.
     */
    public void downloadContract(String tempType, String fieldId, String corpNo, Context context, String name) {
        ContractFiledId id = new ContractFiledId(tempType, fieldId, corpNo);
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.loadContract(id).flatMap(resp ->
                {
                    // An empty path becomes Observable.error. That error reaches onError below,
                    // which displays its message through showError.
                    String filePath = saveContractFile(context, resp);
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
            public void onNext(String s) {
                 view.showContractFile(s,name);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError(e.getMessage());
            }
        }));
    }

    /**
     * Asks for page 1 with a page size of 1 and audit status "0", so the view only learns whether
     * any such record exists.
     */
    public void checkApplyRecords() {
        AssetCertificateRequest param = new AssetCertificateRequest()
                .setPageSize(1)
                .setPageNum(1)
                .setAuditStatus("0");
        subscriptions.add(applyNetworkSchedulers(repository.getApplyRecordList(param))
                .subscribe(new FinallySubscriber<List<ApplyRecordListBody>>() {

                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<ApplyRecordListBody> mApplyRecordListBodies) {
                        // A null list and an empty list both report false; any non-empty list
                        // reports true.
                        if(mApplyRecordListBodies!=null&&mApplyRecordListBodies.size()!=0){
                            view.showHasRecords(true);
                        }else {
                            view.showHasRecords(false);
                        }
                    }
                }));
    }

    /**
     * Loading is hidden in onNext on success and in onError on failure.
     */
    public void loadPropertyList() {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.loadPropertyList())
                .subscribe(new EmptySubscriber<PropertyListResponse>() {

                    @Override
                    public void onNext(PropertyListResponse propertyListResponse) {
                        view.showPropertyList(propertyListResponse);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                }));
    }
}
