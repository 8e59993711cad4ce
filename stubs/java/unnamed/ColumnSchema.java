package unnamed;

import androidx.room.util.TableInfo;

/** Room: an expected column: primary-key position, origin, name, type, default and NOT NULL. */
public final class ColumnSchema {
    public final TableInfo.Column column;

    public ColumnSchema(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
