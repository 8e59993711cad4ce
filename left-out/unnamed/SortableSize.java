/*
 * Size entry ordered by pixel area. It also carries a 0/1 flag recording whether supportFlags
 * satisfy the config's requiredFlags.
 */
package unnamed;

public final class SortableSize extends SizedBase implements Comparable {
    public final int area;
    public final int flag;

    public SortableSize(int index, Context2 context2, int position, Config config, int supportFlags) {
        super(index, context2, position);
        this.flag = Flags.hasFlag(supportFlags, config.requiredFlags) ? 1 : 0;
        Dimensions dimensions = this.dimensions;
        int width = dimensions.width;
        // Area is -1 when either dimension is -1. For example, width 640 with height -1 gives -1,
        // so such entries sort before any non-negative area.
        this.area = (width == -1 || dimensions.height == -1) ? -1 : width * dimensions.height;
    }

    @Override
    public final int getFlag() {
        return this.flag;
    }

    @Override
    public final int compareTo(Object obj) {
        return Integer.compare(this.area, ((SortableSize) obj).area);
    }
}
