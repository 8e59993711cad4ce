package unnamed;

import androidx.room.util.TableInfo;

import java.util.List;

/** Room: an expected foreign key. */
public final class ForeignKeySchema {
    public final TableInfo.ForeignKey foreignKey;

    public ForeignKeySchema(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
