/*
 * dispatch answers by number: 1 gives byte 1, 3 an e82 on the default instance, 4 a new empty
 * message, 5 a ti4, 6 the default instance and 7 the parser; any other number ends in throw null.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage2 {
	private static final ProtoMessage2 DEFAULT_INSTANCE;
	private int bitField0;
	private String name;
	private String value;
	private static volatile y72 PARSER;

	public ProtoMessage2() {
		this.name = "";
		this.value = "";
	}

	@Override
	public final Object dispatch(int what) {
		switch (what - 1) {
			case 0:
				return (byte) 1;
			case 2:
				return new e82(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
			case 3:
				return new ProtoMessage2();
			case 4:
				return new ti4(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking on the volatile PARSER creates at most one LazyParser,
				// even under concurrent calls.
				y72 parser = ProtoMessage2.PARSER;
				if (parser == null) {
					synchronized (ProtoMessage2.class) {
						parser = ProtoMessage2.PARSER;
						if (parser == null) {
							parser = new LazyParser(DEFAULT_INSTANCE);
							ProtoMessage2.PARSER = parser;
						}
					}
				}
				return parser;
		}
		throw null;
	}

	static {
		ProtoMessage2 protoMessage2 = new ProtoMessage2();
		GeneratedMessage2.putInt(ProtoMessage2.class, protoMessage2);
		DEFAULT_INSTANCE = protoMessage2;
	}
}
