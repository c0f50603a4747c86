/*
 * Contract for showing short-lived messages from text, a string resource or a view, with chainable
 * duration setters and a clear call.
 */
package app.ui;

import android.view.View;

import androidx.annotation.StringRes;

public interface DisposableContainer
{
    void showText(CharSequence text);
    DisposableContainer setLongDuration();
    void showResource(@StringRes int resource);
    void clear();
    void showView(View view);
    DisposableContainer setShortDuration();
    void showTextWithDuration(CharSequence text, int duration);

}
