package unnamed;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Room: a table's expected or found schema, compared as Room's TableInfo. */
public final class TableSchema {
    public final TableInfo info;

    public TableSchema(TableInfo info) {
        this.info = info;
    }

    /** The expected schema from ColumnSchema values, ForeignKeySchema and IndexSchema elements. */
    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> infoColumns = new HashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            infoColumns.put((String) column.getKey(), ((ColumnSchema) column.getValue()).column);
        }
        Set<TableInfo.ForeignKey> infoForeignKeys = new HashSet<>();
        for (Object foreignKey : foreignKeys) {
            infoForeignKeys.add(((ForeignKeySchema) foreignKey).foreignKey);
        }
        Set<TableInfo.Index> infoIndices = new HashSet<>();
        for (Object index : indices) {
            infoIndices.add(((IndexSchema) index).index);
        }
        this.info = new TableInfo(name, infoColumns, infoForeignKeys, infoIndices);
    }

    /** The schema the table has in the database. */
    public static TableSchema read(SupportDb database, String tableName) {
        return new TableSchema(TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
