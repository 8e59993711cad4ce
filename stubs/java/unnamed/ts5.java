package unnamed;

/** protobuf-lite: a generated message and its unknown fields (GeneratedMessageLite). */
public abstract class ts5 {
    public ju5 zzt = ju5.EMPTY;
}
