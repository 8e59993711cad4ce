/*
 * Base for Labeled values whose toString returns the name given to the constructor.
 */
package unnamed;

public abstract class NamedValue implements Labeled {
    public final String name;

    public NamedValue(String str) {
        this.name = str;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
