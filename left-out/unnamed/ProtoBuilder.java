/*
 * Mutators for a ProtoMessage6 builder: every setter and clear method first calls copyOnWrite from
 * the base class, and only then passes instance to the matching static ProtoMessage6 helper, so
 * the write lands on whatever message instance refers to after that call.
 */
package unnamed;

public final class ProtoBuilder extends ProtoBuilderBase {
    public ProtoBuilder(ProtoParent protoParent) {
        super(protoParent);
    }

    public final void clearName() {
        copyOnWrite();
        ProtoMessage6.clearName((ProtoMessage6) this.instance);
    }

    public final void clearValue() {
        copyOnWrite();
        ProtoMessage6.clearValue((ProtoMessage6) this.instance);
    }

    public final void setCount(int i) {
        copyOnWrite();
        ProtoMessage6.setCount((ProtoMessage6) this.instance, i);
    }

    public final void setName(String name) {
        copyOnWrite();
        ProtoMessage6.setName((ProtoMessage6) this.instance, name);
    }

    public final void setOffset(int i) {
        copyOnWrite();
        ProtoMessage6.setOffset((ProtoMessage6) this.instance, i);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        ProtoMessage6.setTimestamp((ProtoMessage6) this.instance, timestamp);
    }
}
