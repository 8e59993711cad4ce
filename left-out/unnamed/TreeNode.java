/*
 * Tree node over the range start to end, with a child map that starts empty, no parent, and an
 * identity-hash-based toString.
 */
package unnamed;

import java.util.HashMap;

public final class TreeNode {
    public final HashMap children;
    public final int end;
    public TreeNode parent;
    public int start;

    public TreeNode(int start, int end) {
        this.children = new HashMap(0);
        // A start after end calls Logger.fail, and then throw null raises a NullPointerException.
        if (start > end) {
            Logger.fail();
            throw null;
        }
        this.start = start;
        this.end = end;
        this.parent = null;
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        int length = String.valueOf(identityHashCode).length();
        return ErrorFactory.format(identityHashCode, "Node", new StringBuilder(length + 4));
    }
}
