/*
 * Maps the current row of a Cursor to one non-null object.
 */
package database.util;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;

public interface CursorMapper<T> {
    @CheckResult
    @NonNull
    T map(@NonNull final Cursor cursor);
}
