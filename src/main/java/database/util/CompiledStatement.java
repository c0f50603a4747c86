/*
 * Pairs an SQL string with its compiled SQLiteStatement, both public and final. The three nested
 * abstract subclasses add nothing but a type, so code can require an insert, update or delete
 * statement by its class.
 */
package database.util;

import android.database.sqlite.SQLiteStatement;

public abstract class CompiledStatement {
    public final String query;
    public final SQLiteStatement statement;

    /**
     * Neither argument is checked for null.
     */
    protected CompiledStatement(final String query,
                                final SQLiteStatement statement) {
        this.query = query;
        this.statement = statement;
    }

    public static abstract class InsertStatement extends CompiledStatement {
        protected InsertStatement(String query, SQLiteStatement statement) {
            super(query, statement);
        }
    }

    public static abstract class UpdateStatement extends CompiledStatement {
        protected UpdateStatement(String query, SQLiteStatement statement) {
            super(query, statement);
        }
    }

    public static abstract class DeleteStatement extends CompiledStatement {
        protected DeleteStatement(String query, SQLiteStatement statement) {
            super(query, statement);
        }
    }
}
