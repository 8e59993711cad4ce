package unnamed;

/** A progress listener that passes progress to the listener it wraps (t) through r(). */
public abstract class p15 implements tv1 {
    public Object t;

    public abstract void r(int done, int total, int step);
}
