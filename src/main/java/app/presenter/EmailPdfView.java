package app.presenter;

import app.base.BaseView;

/**
 * Description: 发送电子邮件View
 */
public interface EmailPdfView extends BaseView {
    /**
     * Called once the PDF email request succeeds.
     */
    void onEmailSent();

    void showError(String message);
}
