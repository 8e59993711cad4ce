package unnamed;

import java.util.Arrays;

/** protobuf-lite: the fields of a message its schema does not know, by tag (UnknownFieldSetLite). */
public final class ju5 {
    public static final ju5 EMPTY = new ju5(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean mutable;

    public ju5(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    /** A new empty, mutable set. */
    public static ju5 a() {
        return new ju5(0, new int[8], new Object[8], true);
    }

    public void addField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int length = count < 4 ? 8 : count + (count >> 1);
            tags = Arrays.copyOf(tags, length);
            objects = Arrays.copyOf(objects, length);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }
}
