/*
 * Holds a tag and an optional extra string and passes both to each TagConsumer it is applied to.
 * Only the one-argument constructor checks the tag length against the 23-character cap, and that
 * constructor leaves extra null.
 */
package unnamed;

public final class Logger2 implements ObjectConsumer {
    public final String tag;
    public final String extra;

    public Logger2(String type) {
        Preconditions2.checkArgument(
                type.length() <= 23,
                "tag \"%s\" is longer than the %d character maximum",
                type,
                23);
        tag = type;
        extra = null;
    }

    public Logger2(String type, String value) {
        tag = type;
        extra = value;
    }

    @Override
    public final void accept(Object obj) {
        ((TagConsumer) obj).accept(tag, extra);
    }
}
