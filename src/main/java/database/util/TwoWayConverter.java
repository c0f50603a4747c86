package database.util;

import androidx.annotation.NonNull;

/**
 * 用于 Bean 中的字段与数据库字段之间的转换
 *
 * @param <T> Java Bean 中字段的类型
 * @param <S> 数据库表中字段对应的类型
 */
public interface TwoWayConverter<T, S> {
    /**
     * A Java value is always produced, never null.
     */
    @NonNull
    T fromDbValue(S s);

    /**
     * The input is never null.
     */
    S toDbValue(@NonNull T t);
}
