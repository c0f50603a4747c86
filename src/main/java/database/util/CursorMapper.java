package database.util;

import android.database.Cursor;

import androidx.annotation.f0;
import androidx.annotation.j;

/**
 * Turns the cursor's current row into one object.
 */
public interface CursorMapper<T> {
    @j
    @f0
    T map(@f0 final Cursor cursor);
}
