/*
 * Has only a private constructor, so it cannot be instantiated.
 */
package database.util;

public final class DatabaseUtils {
    private DatabaseUtils() {

    }
}
