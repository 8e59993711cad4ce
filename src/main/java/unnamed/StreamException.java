/*
 * An IOException with a message, an optional cause, and a closed flag that starts false.
 */
package unnamed;

import java.io.IOException;

public class StreamException extends IOException
{
    public StreamException(String reason)
    {
        super(reason);
    }

    public StreamException(String reason, Throwable wrapped) {
        super(reason, wrapped);
    }

    public boolean closed = false;
}
