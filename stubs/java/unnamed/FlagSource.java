package unnamed;

/** measurement: the source flag values are read from; with no overrides a flag reads its default. */
public final class FlagSource {
    public static final LazyValue supplier = () -> Boolean.TRUE;
}
