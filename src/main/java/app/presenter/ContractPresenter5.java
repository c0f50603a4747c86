/*
 * Downloads a contract document for a BuyBackQueryView, caches it as contract.pdf in the cache
 * directory and hands the local path to the view; it also sends a product id query. Both download
 * methods pass the repository's ResponseBody to saveContractFile inside flatMap. An empty returned
 * path becomes a stream error. They then run the chain through applyNetworkSchedulers and register
 * the subscription. Loading is shown before each request and hidden in onFinally.
 */
package app.presenter;

import android.content.Context;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

import com.veltanix.module.core.data.api.model.QueryProductIdBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.QueryProductIdRequest;
import com.veltanix.module.core.repository.CoreApi;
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
import rx.functions.Func1;

public class ContractPresenter5 extends AbstractPresenter<BuyBackQueryView> {
    private CoreApi contractRepository;
    private TrustRepository trustRepository;

    @Inject
    public ContractPresenter5(CoreApi contractRepository, TrustRepository trustRepository) {
        this.contractRepository = contractRepository;
        this.trustRepository = trustRepository;
    }

    // Writes the body to contract.pdf and returns its path, or "" on failure
    private String saveContractFile(Context context, ResponseBody body) {
        // This outer try catches IOException from createNewFile and from closing the streams; an
        // exception thrown by close in the finally block replaces the pending return, so even a
        // fully written file then yields "".
        try {
            // The name is fixed, so each download, from either method, replaces the previous
            // cached contract.
            File target = new File(StoragePaths.getCacheDirectory(context), "contract.pdf");
            if (target.exists()) {
                // An existing file is removed and recreated empty before any bytes are written.
                target.delete();
                target.createNewFile();
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                // Only a reported length of exactly 0 stops here; an unknown length of -1 still
                // goes on to copy. The finally block then sees null streams and closes nothing.
                if (body.contentLength() == 0)
                    return "";
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(target);
                // Copies at most 4096 bytes per write until read returns -1; for example, a
                // 10000-byte body delivered in full reads is written as 4096, 4096 and 1808 bytes.
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return target.getAbsolutePath();
            } catch (IOException e) {
                // A failure mid-copy returns "" and leaves the partly written file on disk.
                return "";
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * context is captured by the flatMap function and used to find the cache directory when the
     * body arrives.
     */
    public void downloadContract(ContractFiledId contractFiledId, Context context, final String contractIdInner) {
        view.showLoading();
        //下载合约
        Observable<String> downloadContractOb = contractRepository.loadContract(contractFiledId)
                .flatMap(new Func1<ResponseBody, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResponseBody printBody) {
                        //保存到本地
                        String localFilePath = saveContractFile(context, printBody);
                        // An empty path, from a zero-length body or a failed write, is turned into
                        // an error so the view never receives an empty path.
                        if (!StringUtils.isEmpty(localFilePath)) {
                            return Observable.just(localFilePath);
                        }
                        return Observable.<String>error(new Throwable("缓存合同文件失败，请重试"));
                    }
                });
        subscriptions.add(applyNetworkSchedulers(downloadContractOb)
                .subscribe(new ActionSubscriber<String>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(String filePath) {
                        // contractIdInner passes through unchanged alongside the cached file path.
                        view.showQueryResult(filePath,contractIdInner);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    /**
     * Same flow as downloadContract, but the body comes from loadContractBuyBackOrAdd; both write
     * the same contract.pdf.
     */
    public void downloadContractBuyBackOrAdd(ContractFiledId contractFiledId, Context context, final String contractIdInner) {
        view.showLoading();
        //下载合约
        Observable<String> downloadContractOb = contractRepository.loadContractBuyBackOrAdd(contractFiledId)
                .flatMap(new Func1<ResponseBody, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResponseBody printBody) {
                        //保存到本地
                        String localFilePath = saveContractFile(context, printBody);
                        if (!StringUtils.isEmpty(localFilePath)) {
                            return Observable.just(localFilePath);
                        }
                        return Observable.<String>error(new Throwable("缓存合同文件失败，请重试"));
                    }
                });
        subscriptions.add(applyNetworkSchedulers(downloadContractOb)
                .subscribe(new ActionSubscriber<String>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(String filePath) {
                        view.showQueryResult(filePath,contractIdInner);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    /**
     * The only method that uses trustRepository; it queries by benefit code with loading shown
     * until onFinally.
     */
    public void queryProductId(QueryProductIdRequest queryProductIdRequest) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(trustRepository.queryProductIdByBenefitCode(queryProductIdRequest))
                .subscribe(new ActionSubscriber<QueryProductIdBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(QueryProductIdBody queryProductIdBody) {
                        //nothing
                    }
                }));
    }
}
