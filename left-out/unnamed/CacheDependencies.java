/*
 * Groups a directory, an executor service, a time source and a Transformer into one object; each
 * is set once by the constructor and exposed as a public final field.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class CacheDependencies {
    public final File directory;

    public final ExecutorService executor;

    public final TimeSource clock;

    public final Transformer logger;


    public CacheDependencies(File directory, ExecutorService executor, TimeSource clock, Transformer logger) {
        this.directory = directory;
        this.executor = executor;
        this.clock = clock;
        this.logger = logger;
    }
}
