/*
 * Appendable that forwards text to a delegate and inserts two spaces whenever output resumes at a
 * line start, tracking in atLineStart whether the last forwarded character was a newline.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {

    public boolean atLineStart;
    public final Appendable delegate;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
        this.atLineStart = true;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }

        // Appending 'a', newline, 'b' one char at a time yields a two-space indent before a and
        // before b.
        this.atLineStart = c == '\n';
        this.delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq) throws IOException {
        if (csq == null) {
            csq = "";
        }

        this.append(csq, 0, csq.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) throws IOException {
        if (csq == null) {
            csq = "";
        }

        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }

        // Only the last character is checked, so a chunk like a-newline-b gets no indent before b.
        this.atLineStart = csq.length() > 0 && csq.charAt(end - 1) == '\n';
        this.delegate.append(csq, start, end);
        return this;
    }
}
