package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room: the database a schema is created in and validated against. */
public interface SupportDb extends SupportSQLiteDatabase {
    default void execute(String sql) {
        execSQL(sql);
    }
}
