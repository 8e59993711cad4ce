package unnamed;

import androidx.room.util.TableInfo;

import java.util.List;

/** Room: an expected index. */
public final class IndexSchema {
    public final TableInfo.Index index;

    public IndexSchema(String name, boolean unique, List columns) {
        this.index = new TableInfo.Index(name, unique, columns);
    }
}
