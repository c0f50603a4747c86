/*
 * Drives a refund view through TrustRepository. It loads the refund state, the refund-reason list
 * and the income list, and it downloads a contract into the cache directory as contract.pdf, then
 * hands the file's path to the view. loadIncomeList chains two requests and keeps the first result
 * in the refundState field, so that onNext can pass both results to the view. saveContractFile
 * runs inside the download chain's flatMap and signals failure with an empty path. The chain turns
 * that empty path into an error, which the view shows as a message.
 */
package app.presenter;

import android.content.Context;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.RefundState;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.DataDicBody;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.repository.TrustRepository;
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

public class RefundPresenter extends AbstractPresenter<RefundView> {
    private TrustRepository repository;
    /**
     * loadIncomeList's flatMap writes this field before the income request is sent, and the same
     * call's onNext reads it.
     */
    private RefundState refundState;

    @Inject
    public RefundPresenter(TrustRepository repository) {
        this.repository = repository;
    }

    /**
     * The state is requested for orderNo and shown, and loading is hidden in onFinally.
     */
    public void loadRefundState(String orderNo) {
        final OrderNoBody body = new OrderNoBody(orderNo);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getRefundState(body))
            .subscribe(new ActionSubscriber<RefundState>() {
                @Override
                public void onFinally() {
                    view.hideLoading();
                }

                @Override
                public void onNext(RefundState refundState) {
                    view.showRefundState(refundState);
                }
            }));
    }


    public void downloadContract(String orderNo, final Context context, final String fileName) {
        // The contract request combines orderNo with ContractFiledId.TypeInvalid and an empty
        // third argument.
        final ContractFiledId body = new ContractFiledId(orderNo,
            ContractFiledId.TypeInvalid,
            "");
        view.showLoading();
        // flatMap writes the body to disk before anything reaches the subscriber. An empty path
        // becomes an error carrying a fixed message, which onError then displays.
        subscriptions.add(applyNetworkSchedulers(repository.loadContract(body)
            .flatMap(new rx.functions.Func1<ResponseBody, rx.Observable<String>>() {
                @Override
                public rx.Observable<String> call(ResponseBody responseBody) {
                    String path = saveContractFile(context, responseBody);
                    if (!StringUtils.isEmpty(path)) {
                        return rx.Observable.just(path);
                    }
                    return rx.Observable.error(new Throwable("缓存合同文件失败，请重试"));
                }
            }))
            .subscribe(new ActionSubscriber<String>() {
                @Override
                public void onFinally() {
                    view.hideLoading();
                }

                @Override
                public void onNext(String filePath) {
                    // fileName comes from the caller and is only passed on to the view. The file
                    // on disk is always named contract.pdf.
                    view.showRefund(filePath, fileName);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Every failure, whether from the network or from saving, is shown through its
                    // message.
                    view.showMessage(e.getMessage());
                }
            }));
    }

    /**
     * Returns the absolute path of the written file, or an empty string on failure, and
     * downloadContract treats the empty string as an error. Every call writes the same cache file,
     * so a later download overwrites an earlier one.
     */
    private String saveContractFile(Context context, ResponseBody body) {
        String contractCache = "contract.pdf";
        File dir = StoragePaths.getCacheDirectory(context);
        File pdfFile = new File(dir, contractCache);
        // An existing file is deleted and created again empty. If creating it fails, the method
        // returns before the body is read.
        if (pdfFile.exists()) {
            pdfFile.delete();
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                return "";
            }
        }
        // The loop writes only the count each read returns. For example, a 10000-byte body takes
        // at least three reads, such as 4096, 4096 and 1808.
        byte[] bytes = new byte[4096];
        InputStream is = null;
        OutputStream o = null;
        // Only a length of exactly 0 stops here. OkHttp reports -1 when the length is unknown, so
        // such bodies still reach the copy loop.
        if (body.contentLength() == 0) {
            return "";
        }
        try {
            is = body.byteStream();
            o = new FileOutputStream(pdfFile);
            while (true) {
                int read = is.read(bytes);
                if (read == -1) {
                    break;
                }
                o.write(bytes, 0, read);
            }
            o.flush();
            return pdfFile.getAbsolutePath();
        } catch (IOException e) {
            return "";
        } finally {
            // a failure while closing discards the result
            try {
                if (is != null) is.close();
                if (o != null) o.close();
            } catch (IOException e) {
                return "";
            }
        }
    }

    /**
     * Fetches the refund state first and then the income list with the same body. If the state
     * request fails, the income request is never sent and onNext does not run.
     */
    public void loadIncomeList(String orderNo) {
        final OrderNoBody body = new OrderNoBody(orderNo);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getRefundState(body)
            .flatMap(new rx.functions.Func1<RefundState, rx.Observable<List<InCome>>>() {
                @Override
                public rx.Observable<List<InCome>> call(RefundState refundState) {
                    // The state is stored in the field because the value flatMap returns carries
                    // only the income list.
                    RefundPresenter.this.refundState = refundState;
                    return repository.loadIncomeList(body);
                }
            }))
            .subscribe(new ActionSubscriber<List<InCome>>() {
                @Override
                public void onFinally() {
                    view.hideLoading();
                }

                @Override
                public void onNext(List<InCome> incomes) {
                    view.showIncomes(incomes, refundState);
                }
            }));
    }

    /**
     * Sends a DataDicBody keyed REFUND_REASON and passes the returned DataDic list to the view.
     * Loading is hidden in onFinally.
     */
    public void loadRefundReasons() {
        view.showLoading();
        DataDicBody body = new DataDicBody("REFUND_REASON");
        subscriptions.add(applyNetworkSchedulers(repository.loadServerAddress(body)).subscribe(new ActionSubscriber<List<DataDic>>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(List<DataDic> dataDics) {
                view.showDataDics(dataDics);
            }
        }));
    }
}
