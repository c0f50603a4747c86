package app.rx;

import com.veltanix.module.core.exceptions.ApiException;
import com.veltanix.module.core.exceptions.LoginTimeException;

import app.event.model.TitledHolder;
import app.ui.DisposableContainer;
import timber.log.Timber;

/**
 * What the base subscribers do with a failed request: the server's message is shown as a toast; a
 * failed login goes on the bus instead (LoginPresenter shows it and reads the login count). Set up
 * once by TrustApplication.
 */
public final class ErrorReporter {
    private static DisposableContainer toaster;
    private static RxBus bus;

    private ErrorReporter() {
    }

    /**
     * A later call replaces both targets for all subscribers.
     */
    public static void init(DisposableContainer appToaster, RxBus appBus) {
        toaster = appToaster;
        bus = appBus;
    }

    static void report(Throwable e) {
        // Every failure is logged, whatever its type. Throwables that match neither branch are
        // only logged.
        Timber.e(e, "request failed");
        // Before init runs, bus and toaster are null, and reports are only logged. A login failure
        // is posted to the bus and is not toasted.
        if (e instanceof LoginTimeException && bus != null) {
            LoginTimeException error = (LoginTimeException) e;
            bus.post(new TitledHolder(error.apiError, error.loginTimes));
        } else if (e instanceof ApiException && toaster != null) {
            toaster.showText(e.getMessage());
        }
    }
}
