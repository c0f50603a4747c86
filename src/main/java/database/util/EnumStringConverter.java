/*
 * Stores an enum as its constant name and reads it back with Enum.valueOf; for example, a constant
 * RED is stored as "RED".
 */
package database.util;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class EnumStringConverter<T extends Enum<T>> implements TwoWayConverter<T, String> {
    private final Class<T> enumType;

    private EnumStringConverter(Class<T> enumType) {
        this.enumType = enumType;
    }

    public static <T extends Enum<T>> EnumStringConverter<T> of(Class<T> cls) {
        Objects.requireNonNull(cls, "cls == null");
        return new EnumStringConverter<>(cls);
    }

    @NonNull
    @Override
    public T fromDbValue(String s) {
        // An unknown name throws IllegalArgumentException, and a null name throws
        // NullPointerException.
        return Enum.valueOf(enumType, s);
    }

    @Override
    public String toDbValue(@NonNull T t) {
        return t.name();
    }
}
