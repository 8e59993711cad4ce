/*
 * Maps a FileKey to a File and writes an item binding for a key.
 */
package unnamed;

import java.io.File;

public interface FileResolver {
    File resolveFile(FileKey key);
    void writeFile(FileKey key, ItemContentBinding binding);
}
