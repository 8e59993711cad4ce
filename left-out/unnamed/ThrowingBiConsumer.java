/*
 * Singleton BiConsumer whose accept always throws the exception built from its first argument by
 * ErrorFactory.create. Loading the class registers nested field and number descriptors of Setting
 * with ClassRegistry.
 */
package unnamed;

public final class ThrowingBiConsumer implements BiConsumer {
	public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

	static {
		final java.lang.Class<Setting> clazz = Setting.class;
		final java.lang.Class<Setting> clazz2 = Setting.class;

		ClassRegistry.register(
				ClassRegistry.field(
						Setting.class,
						ClassRegistry.number(
								ClassRegistry.field(
										clazz2,
										ClassRegistry.number(
												ClassRegistry.field(
														clazz,
														new Option(1)
												),
												2
										)
								),
								3
						)
				)
		);
	}

	@java.lang.Override
	public final void accept(java.lang.Object obj, java.lang.Object obj2) {
		
			// The second argument is ignored.
			throw ErrorFactory.create(obj);
		
	}
}
