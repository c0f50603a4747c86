/*
 * Presenter that asks the server to email a PDF, in a general form and a financial form. Each
 * method shows loading, runs the repository call through applyNetworkSchedulers and adds the
 * subscription to the inherited holder. Success calls onEmailSent; failure passes the throwable's
 * message to showError.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.request.EmailPdfFinancialRequest;
import com.veltanix.module.core.data.api.model.request.PdfSendEmailBody;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import okhttp3.ResponseBody;

/**
 * Description: 发送电子邮件Presenter
 */
public class SendEmailPdfPresenter extends AbstractPresenter<EmailPdfView> {
    private TrustRepository repository;

    @Inject
    public SendEmailPdfPresenter(TrustRepository repository) {
        this.repository = repository;
    }

    /**
     * Only arrival of a body counts as success; its content is not read.
     */
    public void sendEmailPdf(PdfSendEmailBody request) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(repository.sendEmailPdf(request))
                        .subscribe(new ActionSubscriber<ResponseBody>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                // Hidden before onEmailSent so the view reacts to success with the
                                // indicator already gone; onFinally hides it again.
                                view.hideLoading();
                                view.onEmailSent();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // The message may be null when the throwable carries none.
                                view.showError(throwable.getMessage());
                            }
                        }));
    }

    /**
     * Same flow as sendEmailPdf, but with the financial request and repository call.
     */
    public void sendEmailPdfFinancial(EmailPdfFinancialRequest request) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(repository.sendEmailPdfFinancial(request))
                        .subscribe(new ActionSubscriber<ResponseBody>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                view.hideLoading();
                                view.onEmailSent();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                view.showError(throwable.getMessage());
                            }
                        }));
    }
}
