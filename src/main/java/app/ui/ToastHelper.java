/*
 * Shows Android toasts for the DisposableContainer contract, all built from the Application
 * context. Each show path builds a Toast, cancels the one shown before through clear, shows the
 * new one and keeps it in currentToast for the next clear. showText, showResource and showView use
 * the duration chosen by the chainable setLongDuration and setShortDuration, while
 * showTextWithDuration takes its duration as an argument. When a show call runs off the main
 * thread on a thread with no Looper, it prepares one and runs it until the toast's view detaches,
 * and only then returns.
 */
package app.ui;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.veltanix.module.utils.Preconditions;

import com.pelnerex.fvc.media.Logger2;

public final class ToastHelper implements DisposableContainer
{
    private final Application application;
    private Toast currentToast;
    /**
     * Read by showToast2 at each show, so a setter call affects only toasts shown after it; starts
     * as the short length.
     */
    private int duration = Toast.LENGTH_SHORT;

    public ToastHelper(Application application) {
        this.application = application;
    }

    /**
     * Compares against the main looper's thread, so a Toast built on any other thread gets a
     * Looper prepared for it first, unless it already has one.
     */
    private static boolean isOffMainThread()
    {
        return Thread.currentThread() != Looper.getMainLooper().getThread();
    }

    /**
     * Quits this thread's Looper once the toast's view leaves the window, or at once when the
     * toast has no view of its own to host.
     */
    private static void quitLooperWhenHidden(Toast toast)
    {
        final Looper looper = Looper.myLooper();
        View view = toast.getView();
        if(view == null)
        {
            looper.quitSafely();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(View v) {}

            @Override
            public void onViewDetachedFromWindow(View v)
            {
                looper.quitSafely();
            }
        });
    }

    /**
     * Shared by showText, showResource and showView; view is non-null only from showView, and text
     * is null only from there.
     */
    private Toast showToast2(View view, CharSequence text)
    {
        Logger2.log("showToast()," + text);

        // Android's Toast needs a Looper on the thread that creates it; one the thread already
        // has is used and left running.
        boolean ownLooper = isOffMainThread() && Looper.myLooper() == null;
        if(ownLooper)
            Looper.prepare();

        Toast toast;

        if(view != null)
        {
            toast = new Toast(this.application);
            toast.setView(view);
            toast.setDuration(this.duration);
            if(text != null)
                toast.setText(text);
        }
        else
        {
            toast = Toast.makeText(this.application, text, this.duration);
            toast.setText(text);
        }

        // Cancels the toast kept from the previous call before showing this one, so the earlier
        // one is withdrawn rather than left to run out its time.
        clear();
        toast.show();

        if(ownLooper)
        {
            quitLooperWhenHidden(toast);
            // Looper.loop blocks here until quitLooperWhenHidden's quitSafely runs, so on such a
            // thread the call returns, and currentToast is set, only after the toast has been
            // hidden.
            Looper.loop();
        }

        this.currentToast = toast;

        return toast;
    }

    /**
     * Used only by showTextWithDuration, which always passes a null view, so the duration argument
     * reaches Toast.makeText and the duration field is left untouched.
     */
    private Toast showToastWithDuration(View view, CharSequence text, int duration)
    {
        Logger2.log("showToastL()," + text);

        boolean ownLooper = isOffMainThread() && Looper.myLooper() == null;
        if(ownLooper)
            Looper.prepare();

        Toast toast;

        if(view != null)
        {
            toast = new Toast(this.application);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(text);
        }
        else
        {
            toast = Toast.makeText(this.application, text, duration);
            toast.setText(text);
        }

        clear();
        toast.show();

        if(ownLooper)
        {
            quitLooperWhenHidden(toast);
            Looper.loop();
        }

        this.currentToast = toast;

        return toast;
    }

    @Override
    public void showTextWithDuration(CharSequence text, int duration)
    {
        showToastWithDuration(null, text, duration);
    }

    @Override
    public DisposableContainer setLongDuration()
    {
        this.duration = Toast.LENGTH_LONG;
        return this;
    }

    @Override
    public void showText(CharSequence text)
    {
        showToast2(null, text);
    }

    @Override
    public void clear()
    {
        if(currentToast != null) currentToast.cancel();
    }

    @Override
    public void showResource(@StringRes int text)
    {
        showToast2(null, this.application.getString(text));
    }

    @Override
    public void showView(View view)
    {
        showToast2(Preconditions.requireNonNullWithMessage(view, "view == null"), null);
    }

    @Override
    public DisposableContainer setShortDuration()
    {
        this.duration = Toast.LENGTH_SHORT;
        return this;
    }
}
