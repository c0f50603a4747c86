/*
 * Presenter that loads order contracts and a post-button status, and downloads a contract PDF into
 * the app cache for the view to open. Each public method builds a request, runs the repository
 * call through applyNetworkSchedulers, and adds the subscription to the inherited subscriptions
 * holder. Results go to the ContractView2 callbacks in onNext, and loading is hidden in onFinally.
 * downloadContract chains the download with saveContractFile inside one stream, so the view only
 * receives a local file path once the bytes are on disk.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.PostButtonStatusBody;
import com.veltanix.module.core.data.api.model.QueryAllContractsBody;
import com.veltanix.module.core.data.api.model.QueryOrderContractListResponse;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.PageInfo;
import com.veltanix.module.core.data.api.model.request.PostButtonStatusRequest;
import com.veltanix.module.core.data.api.model.request.QueryAllContractsRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import com.pelnerex.fvc.media.Logger2;
import app.rx.ActionSubscriber;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.StoragePaths;
import com.prireno.crtrust.utils.StringUtils;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;

public class ContractPresenter3 extends AbstractPresenter<ContractView2> {
    /**
     * Injected once through the constructor and shared by every request method.
     */
    private CoreApi repository;

    @Inject
    public ContractPresenter3(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Writes the body to the cache directory and returns its absolute path, or "" on an empty body
     * or any I/O failure; downloadContract treats "" as an error.
     */
    private String saveContractFile(Context context, ResponseBody body, String name) {
        File file = null;
        OutputStream os = null;
        InputStream is = null;
        try {
            // Example: name "lease" gives cacheDir/lease.pdf; an empty name falls back to
            // cacheDir/contract.pdf, so unnamed downloads overwrite one another.
            if (!StringUtils.isEmpty(name)) {
                file = new File(StoragePaths.getCacheDirectory(context), name + ".pdf");
            } else
                file = new File(StoragePaths.getCacheDirectory(context), "contract.pdf");

            // A file left by an earlier download with the same name is replaced rather than
            // appended to.
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }

            byte[] buffer = new byte[4096];
            // Only an exact length of 0 stops here; an unknown length (-1) still goes on to read
            // the stream.
            if (body.contentLength() == 0) {
                return "";
            }
            is = body.byteStream();
            os = new FileOutputStream(file);
            // Copies in chunks of up to 4096 bytes until read returns -1 at end of stream.
            for (; ; ) {
                int count = is.read(buffer);
                if (count == -1) {
                    break;
                }
                os.write(buffer, 0, count);
            }
            os.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Ignore
        } finally {
            // A return from this finally block overrides the path already returned by the try
            // block, so a failed close turns a success into "".
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                // A failed close means the cached file cannot be trusted
                return "";
            }
        }
        // Reached only when an IOException in the try block was caught and ignored.
        return "";
    }

    /**
     * Shows loading, then passes the full list of contracts for the order to the view.
     */
    public void queryAllContracts(String orderNo) {
        view.showLoading();
        QueryAllContractsRequest request = new QueryAllContractsRequest(orderNo);
        subscriptions.add(
                applyNetworkSchedulers(repository.queryAllContractsOfOrder(request))
                        .subscribe(new ActionSubscriber<List<QueryAllContractsBody>>() {
                            @Override
                            public void onFinally() {
                               view.hideLoading();
                            }

                            @Override
                            public void onNext(List<QueryAllContractsBody> bodies) {
                                view.showAllContracts(bodies);
                            }
                        }));
    }

    public void queryOrderContractList(PageInfo info) {
        subscriptions.add(
                applyNetworkSchedulers(repository.queryOrderContractList(info))
                        .subscribe(new ActionSubscriber<QueryOrderContractListResponse>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(QueryOrderContractListResponse response) {
                                // Only the list from the response reaches the view; the other
                                // fields are dropped.
                                view.showOrderContracts(response.getList());
                            }
                        }));
    }

    /**
     * Passes the status body for the order to the view unchanged.
     */
    public void queryPostButtonStatus(String orderNo) {
        PostButtonStatusRequest request = new PostButtonStatusRequest(orderNo);
        subscriptions.add(
                applyNetworkSchedulers(repository.getPostButtonStatus(request))
                        .subscribe(new ActionSubscriber<PostButtonStatusBody>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(PostButtonStatusBody statusBody) {
                                view.showButtonStatus(statusBody);
                            }
                        }));
    }

    /**
     * The final parameters are captured by the anonymous callbacks; orderNo and contractNumber are
     * handed back to the view with the saved path.
     */
    public void downloadContract(final String contractNumber, final Context context,
                                 final String orderNo, final String contractName) {
        // Logs a start timestamp for timing the download.
        Logger2.log(System.currentTimeMillis() + "");
        view.showLoading();
        ContractFiledId body = new ContractFiledId();
        body.tempType = ContractFiledId.TypeFiLe;
        body.filedId = contractNumber;
        Logger2.log(contractNumber + " - -- " + ContractFiledId.TypeFiLe);
        // The flatMap sits inside the stream given to applyNetworkSchedulers, so the file is
        // written before anything reaches the subscriber.
        subscriptions.add(
                applyNetworkSchedulers(repository.loadContract(body)
                        .flatMap(new Func1<ResponseBody, Observable<String>>() {
                            @Override
                            public Observable<String> call(ResponseBody responseBody) {
                                String filePath = saveContractFile(context, responseBody, contractName);
                                if (!StringUtils.isEmpty(filePath)) {
                                    return Observable.just(filePath);
                                } else {
                                    // An empty path is turned into an error, so onError runs
                                    // instead of onNext and the view shows this fixed message.
                                    return Observable.error(new Throwable("缓存合同文件失败，请重试"));
                                }
                            }
                        }))
                        .subscribe(new ActionSubscriber<String>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(String s) {
                               view.showContractInfo(s,orderNo,contractNumber);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                               // For a save failure this is the fixed message from the flatMap;
                               // for other errors it is whatever the throwable carries.
                               view.showMessage(throwable.getMessage());
                            }
                        }));
    }

}
