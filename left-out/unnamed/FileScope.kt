/*
 * Reads and parses a file through a FileParser until close() sets the shared flag that every later
 * read checks. A missing file yields the parser's default value.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileScope(
    val file: File,
    val parser: FileParser,
) : ScopeCloseable {

    val closed = AtomicBoolean(false)

    open suspend fun readFile(): Any? {
        if (closed.get()) {
            error("This scope has already been closed.")
        }
        return try {
            val stream = FileInputStream(file)
            stream.use { parser.parse(it) }
        } catch (e: FileNotFoundException) {
            // A FileNotFoundException for a file that exists is retried once, and a second failure
            // propagates.
            if (file.exists()) {
                val stream = FileInputStream(file)
                stream.use { parser.parse(it) }
            } else {
                parser.defaultValue
            }
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
