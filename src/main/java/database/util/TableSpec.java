/*
 * Holds a table's name, its column names and the set of primary-key columns, stored as given
 * without copying.
 */
package database.util;

import java.util.Set;

public class TableSpec {
    public final String tableName;
    public final String[] columns;
    public final Set<String> primaryKeys;

    public TableSpec(String tableName, String[] columns, Set<String> primaryKeys) {
        this.tableName = tableName;
        this.columns = columns;
        this.primaryKeys = primaryKeys;
    }
}
