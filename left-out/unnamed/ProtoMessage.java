/*
 * Message class with two int fields, width and height, read through getters, plus one shared
 * default instance.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage {
	private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
	private int bitField0_;
	private int width_;
	private int height_;

	public static ProtoMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
		// The converted index picks the result: 2 gives message info for the default instance, 3 a
		// new empty message, and 4 a builder on the default instance. 0, 1 and any other index
		// give null.
		int i = StringUtils2.toMethodIndex(methodToInvoke);
		switch (i) {
			case 0:
			case 1:
			default:
				return null;
			case 2:
				Object[] objects = new Object[] {"", "", ""};
				return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new ProtoMessage();
			case 4:
				return new MessageBuilder2(DEFAULT_INSTANCE);
		}
	}

	public final int getWidth() {
		return width_;
	}

	public final int getHeight() {
		return height_;
	}

	static {
		// DEFAULT_INSTANCE is declared above this block, so it is already built when it is
		// registered.
		GeneratedMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
	}
}
