/*
 * Acts as a PairConsumer that ignores its second argument and throws whatever
 * ErrorFactory.toException makes of the first, so accept never returns normally.
 */
package unnamed;

public final class ExceptionRethrower implements PairConsumer {

	public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

	static {
		Class<LifecycleException> firstType = LifecycleException.class;
		Class<LifecycleException> secondType = LifecycleException.class;
		// Runs once at class load and registers LifecycleException through three nested
		// ClassRegistry bindings with orders 2 and 3 around an Option(1).
		ClassRegistry.register(
				ClassRegistry.bind(
						LifecycleException.class,
						ClassRegistry.withOrder(
								ClassRegistry.bind(
										secondType,
										ClassRegistry.withOrder(ClassRegistry.bind(firstType, new Option(1)), 2)),
								3)));
	}

	public ExceptionRethrower() {
	}

	@Override
	public final void accept(Object e, Object env) {
		rethrow(e, env);
	}

	public final void rethrow(Object e, Object env) {

		throw ErrorFactory.toException(e);
	}
}
