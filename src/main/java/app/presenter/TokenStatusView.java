/*
 * Lets a presenter deliver either a token status or the exception that stopped it.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.TokenStatus;

import app.base.BaseView;

public interface TokenStatusView extends BaseView {
    void showError(Exception e);
    void showTokenStatus(TokenStatus status);
}
