/*
 * Downloads contract documents, saves them to a cache file, and tells ContractView where to find
 * them. It also confirms contracts and loads extra contract elements. loadContract and
 * loadBuyBackContract share one flow: saveContractFile writes the ResponseBody inside flatMap, an
 * empty path becomes an error, and a valid path reaches showContractFile. Both methods write to
 * the same cache file name, so a later download replaces the earlier file.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.AddContractElementBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.StoragePaths;
import com.prireno.crtrust.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;
import rx.Subscriber;

public class ContractPresenter2 extends AbstractPresenter<ContractView> {

    private CoreApi repository;

    @Inject
    public ContractPresenter2(CoreApi repository) {
        this.repository = repository;
    }


    /**
     * Writes the body to contract.pdf in the cache directory and returns its absolute path. It
     * returns an empty string when the body reports zero length or when an IOException occurs.
     * Every call targets the same name, so an existing file is deleted and recreated first.
     */
    private String saveContractFile(Context context, ResponseBody body) {
        String path = "";
        File file = null;
        try {
            file = new File(StoragePaths.getCacheDirectory(context), "contract.pdf");
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                // OkHttp's contentLength is -1 when the size is unknown, so only an explicit zero
                // stops the copy. Bodies of unknown length are still streamed.
                final long fileSize = body.contentLength();
                if (fileSize == 0) {
                    // Returns before any stream is opened, so the finally block has nothing to
                    // close.
                    return "";
                }
                inputStream = body.byteStream();

                // FileOutputStream creates or truncates the file, so the bytes written here
                // replace any earlier content.
                outputStream = new FileOutputStream(file);
                while (true) {
                    // Copies in 4096-byte chunks. read returns how many bytes it filled, such as
                    // 4096 for a full chunk and fewer for the last one, and -1 at end of stream.
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }
                outputStream.flush();
                // The path is set only after the loop and flush succeed, so a partial write leaves
                // it empty.
                path = file.getAbsolutePath();
            } catch (IOException e) {
                // 读写失败时返回空路径
            } finally {
                // close can throw IOException here, and the outer catch then returns an empty path
                // even though the copy finished.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // 建文件或关闭流失败时同样返回空路径
            path = "";
        }
        return path;

    }

    /**
     * Sends the confirmation and calls showConfirmSuccess once the server answers.
     */
    public void confirmContract(ConfirmContractBody requestBody) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.confirmContract(requestBody))
                .subscribe(new ActionSubscriber<HttpResponse>(){
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        view.showConfirmSuccess();
                    }
                })
        );
    }

    public void loadAddContractElements(String orderCode){
        OrderNoBody orderNoBody = new OrderNoBody(orderCode);
        // Uses a plain Subscriber with empty onCompleted and onError. No loading indicator is
        // involved, a failure leaves the view unchanged, and only a delivered element reaches
        // showAddContractElements.
        subscriptions.add(applyNetworkSchedulers(repository.getAddContractElements(orderNoBody)).subscribe(new Subscriber<AddContractElementBody>() {
            @Override
            public void onNext(AddContractElementBody response) {
                view.showAddContractElements(response);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }




    public void loadContract(
            String ategeryNo, String orderCode, String orderType, Context context, String contractName) {

        // ategeryNo, orderCode and orderType are packed, in that order, into a ContractFiledId
        // body.
        final ContractFiledId body =
                new ContractFiledId(
                        ategeryNo,
                        orderCode,
                        orderType);
        view.showLoading();
        subscriptions
                .add(applyNetworkSchedulers(repository.loadContract(body)
                                .flatMap(new Func1<ResponseBody, Observable<String>>() {
                                    @Override
                                    public Observable<String> call(ResponseBody body) {
                                        // An empty path from saveContractFile becomes an error
                                        // carrying the retry message, which onError then shows
                                        // through showError.
                                        String path = saveContractFile(context, body);
                                        if (!StringUtils.isEmpty(path)) {
                                            return Observable.just(path);
                                        }
                                        return Observable.error(new Throwable("缓存合同文件失败，请重试"));
                                    }
                                }))
                                .subscribe(new ActionSubscriber<String>() {

                                    @Override
                                    public void onNext(String s) {
                                        view.showContractFile(s, contractName);
                                    }

                                    @Override
                                    public void onFinally() {
                                        view.hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The base error handling runs first, then the message is
                                        // shown; for a failed cache write, that is the message
                                        // built in flatMap.
                                        super.onError(e);
                                        view.showError(e.getMessage());
                                    }
                                }));

    }


    /**
     * Follows the same download, save and show flow as loadContract. Here the caller supplies the
     * ContractFiledId, and the file comes from loadContractBuyBackOrAdd.
     */
    public void loadBuyBackContract(final ContractFiledId body, Context context, String contractName) {

        view.showLoading();
        subscriptions
                .add(applyNetworkSchedulers(repository.loadContractBuyBackOrAdd(body)
                                .flatMap(new Func1<ResponseBody, Observable<String>>() {
                                    @Override
                                    public Observable<String> call(ResponseBody body) {
                                        String path = saveContractFile(context, body);
                                        if (!StringUtils.isEmpty(path)) {
                                            return Observable.just(path);
                                        }
                                        return Observable.error(new Throwable("缓存合同文件失败，请重试"));
                                    }
                                }))
                                .subscribe(new ActionSubscriber<String>() {

                                    @Override
                                    public void onNext(String s) {
                                        view.showContractFile(s, contractName);
                                    }

                                    @Override
                                    public void onFinally() {
                                        view.hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        view.showError(e.getMessage());
                                    }
                                }));

    }

}
