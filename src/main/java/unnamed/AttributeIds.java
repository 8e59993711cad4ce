/*
 * Holds a fixed table of twelve integer IDs in ascending order, in one shared static array.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] attributeIds;
    static {
        attributeIds = new int[]{16842948, 16842987, 16842993, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969374, 2130969741, 2130969838, 2130969850};
    }
}
