/*
 * Drives account opening and identity checks: it uploads vision files, submits vision info,
 * requests identity images and supply service, reports errors, opens accounts, and downloads a
 * contract PDF into the cache directory. Requests go through VisionRepository or TrustRepository,
 * are wrapped by applyNetworkSchedulers and added to the shared subscriptions, and most show a
 * loading indicator first. A successful account opening updates AccountStore before the view is
 * told, and uploadAuthentication can chain into openAccount depending on the flags the server
 * returns.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OpenAccount;
import com.veltanix.module.core.data.api.model.SupplyServerBody;
import com.veltanix.module.core.data.api.model.UploadAuthResult;
import com.veltanix.module.core.data.api.model.UploadVisionImageBody;
import com.veltanix.module.core.data.api.model.request.ArtifalErrorReport;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.ImageRequest;
import com.veltanix.module.core.data.api.model.request.OpenAccountBody;
import com.veltanix.module.core.data.api.model.request.SupplyServerRequest;
import com.veltanix.module.core.data.api.model.request.VisionBody;
import com.veltanix.module.core.data.api.model.request.VisionInfo;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;
import com.veltanix.module.utils.AccountStore;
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
import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.EmptyObserver;
import app.rx.FinallySubscriber;

public class IdentityPresenter extends AbstractPresenter<OpenAccountView> {

    /**
     * Serves the identity image, vision info and vision upload calls, while trustRepository serves
     * the contract, account, error-report and supply calls.
     */
    private VisionRepository identityRepository;
    /**
     * Receives the identity fields of each successful account opening.
     */
    private AccountStore accountStore;
    private TrustRepository trustRepository;

    @Inject
    public IdentityPresenter(VisionRepository identityRepository,
                             AccountStore accountStore,
                             TrustRepository trustRepository) {
        this.identityRepository = identityRepository;
        this.accountStore = accountStore;
        this.trustRepository = trustRepository;
    }

    /**
     * Saves the contract body as a PDF file and returns its path, or an empty string on failure.
     */
    private String saveContractFile(Context context, ResponseBody body, String realName) {
        // The outer try catches IOExceptions from createNewFile or from closing the streams. A
        // close failure in the inner finally overrides a pending return, so the method yields ""
        // instead.
        try {
            File file;
            // A non-empty realName names the file, so "abc" gives abc.pdf in the cache directory;
            // otherwise the fixed name contract.pdf is used. In either case, a later download with
            // the same name overwrites the earlier file.
            if (!StringUtils.isEmpty(realName)) {
                file = new File(StoragePaths.getCacheDirectory(context), realName + ".pdf");
            } else {
                file = new File(StoragePaths.getCacheDirectory(context), "contract.pdf");
            }
            // An existing file with the same name is replaced by an empty one before writing.
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }

            InputStream is = null;
            byte[] buf = new byte[4096];
            int len;
            OutputStream os = null;
            try {
                // Only a declared length of exactly zero aborts the save. OkHttp reports -1 for an
                // unknown length, and that case still goes on to copy.
                if (body.contentLength() == 0) {
                    return "";
                }
                is = body.byteStream();
                os = new FileOutputStream(file);
                // Copies in 4096-byte chunks and writes only the count read. When each read fills
                // the buffer, a 10000-byte body is written as 4096, 4096 and 1808 bytes.
                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.flush();
                // Returned only after a full copy and flush; callers treat any non-empty result as
                // success.
                return file.getAbsolutePath();
            } catch (IOException e) {
                return "";
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
        }
        return "";
    }

    /**
     * Shows loading, fetches the contract bytes for fileId, saves them through saveContractFile
     * under realName, and passes the saved path with title to showResult. Loading is hidden in
     * onNext and onError, because onFinally is empty.
     */
    public void downloadContract(String fileId, final Context context, final String title, final String realName) {
        view.showLoading5();
        ContractFiledId contractFiledId = new ContractFiledId();
        // The request always uses the TypeFiLe template type; only filedId varies.
        contractFiledId.tempType = ContractFiledId.TypeFiLe;
        contractFiledId.filedId = fileId;
        subscriptions.add(applyNetworkSchedulers(trustRepository.loadContract(contractFiledId)
                .flatMap(new rx.functions.Func1<ResponseBody, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResponseBody responseBody) {
                        String path = saveContractFile(context, responseBody, realName);
                        if (!StringUtils.isEmpty(path)) {
                            return Observable.just(path);
                        }
                        // An empty path becomes an error, so a failed save ends in onError, which
                        // shows the error's message through showMessage.
                        return Observable.error(new Throwable("缓存合同文件失败，请重试"));
                    }
                }))
                .subscribe(new ActionSubscriber<String>() {
                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onNext(String s) {
                        view.hideLoading();
                        view.showResult(s, title);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base onError runs first, then hideLoading and showMessage, so both
                        // the offline HttpException and a failed save reach showMessage.
                        super.onError(throwable);
                        view.hideLoading();
                        view.showMessage(throwable.getMessage());
                    }
                })
        );
    }

    public void fetchNoIdentyImage(ImageRequest body) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(identityRepository.loadNoIdentityImage(body))
                .subscribe(new ActionSubscriber<NoIdentyImage>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(NoIdentyImage image) {
                        view.showIdentyImage(image);
                    }
                })
        );
    }

    public void openAccount(OpenAccountBody launch) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(trustRepository.openAccount(launch))
                .subscribe(new ActionSubscriber<OpenAccount>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(OpenAccount openAccount) {
                        // The five identity fields are stored before showOpenAccount, so code
                        // reached from the view already sees the updated AccountStore.
                        accountStore.updateIdentity(openAccount.isCertified, openAccount.realName, openAccount.certificateNo, openAccount.invitationCode, openAccount.identityType);
                        view.showOpenAccount(openAccount);
                    }
                }));
    }

    /**
     * Fire-and-forget: there is no loading indicator, and onNext ignores the HttpResponse.
     */
    public void reportArtifal(ArtifalErrorReport report) {
        subscriptions.add(applyNetworkSchedulers(trustRepository.reportArtifal(report)).subscribe(new EmptyObserver<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
            }
        }));
    }

    public void supplyServer(SupplyServerRequest request) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(trustRepository.supplyServer(request))
                .subscribe(new ActionSubscriber<SupplyServerBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(SupplyServerBody body) {
                        view.showSupplyServer(body);
                    }
                })
        );
    }

    public void submitVisionInfo(String locale, VisionInfo visionInfo) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(identityRepository.submitVisionInfo(locale, visionInfo))
                .subscribe(new FinallySubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.showLoading2();
                    }
                }));
    }

    /**
     * Uploads the file with the VisionBody for the given locale; on success it only calls showDone
     * and does not read the response.
     */
    public void uploadVision(String locale, File file, VisionBody body) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(identityRepository.uploadVisionFile(locale, file, body))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.showDone();
                    }
                }));
    }

    /**
     * Sends only the locale, with no file, and passes the returned fileId to showToast.
     */
    public void uploadVisionImage(String locale) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(identityRepository.loadVisionImageBody(locale))
                .subscribe(new ActionSubscriber<UploadVisionImageBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(UploadVisionImageBody imageBody) {
                        view.showToast(imageBody.fileId);
                    }
                }));
    }

    public void uploadAuthentication(String locale, File file, VisionInfo visionInfo) {
        view.showLoading5();
        // Loading stays shown until onNext or onError, because onFinally is empty here.
        subscriptions.add(applyNetworkSchedulers(identityRepository.uploadVisionImage(locale, file, visionInfo))
                .subscribe(new FinallySubscriber<UploadAuthResult>() {
                    @Override
                    public void onFinally() {

                    }

                    public void onNext(UploadAuthResult uploadAuthResult) {
                        // Loading is hidden before branching, because the openAccount branch shows
                        // its own indicator and adds its own subscription.
                        view.hideLoading();

                        // A null or non-"1" certification result fails the equals check and goes
                        // to showSuccess. With a result of "1", a custflag of "1" opens an account
                        // using financialManagerId, and any other custflag, such as "0", calls
                        // showManager(false, null).
                        if ("1".equals(uploadAuthResult.getCustomerCertResult())) {
                            if (!"1".equals(uploadAuthResult.getCustflag())) {
                                view.showManager(false, null);
                            } else {
                                final OpenAccountBody accountBody = new OpenAccountBody(uploadAuthResult.getCustflag(), uploadAuthResult.getFinancialManagerId());
                                openAccount(accountBody);
                            }
                        } else {

                            view.showSuccess();
                        }
                    }

                    public void onError(Throwable t) {

                        super.onError(t);
                        view.hideLoading();
                    }
                })
        );
    }

}
