/*
 * Adds one DispatchedObserver to its dispatcher's observer list and removes it again as lifecycle
 * events move into and out of targetEvent. The up event into that state adds the observer and runs
 * invalidateCallback. The matching down event removes it and runs the callback again. ON_DESTROY
 * removes it through the dispatcher.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverAdapter implements LifecycleEventListener {

	public final ObserverDispatcher dispatcher;

	public final LifecycleState targetEvent;

	public final DispatchedObserver observer;

	public LifecycleObserverAdapter(ObserverDispatcher dispatcher, LifecycleState targetEvent, DispatchedObserver observer) {
		this.dispatcher = dispatcher;
		this.targetEvent = targetEvent;
		this.observer = observer;
	}

	@Override
	public final void onStateChanged(LifecycleHost host, LifecycleEvent event) {

		ObserverDispatcher dispatcher = this.dispatcher;
		// Dereferences dispatcher and Companion so that a null one fails here, before any list
		// change.
		dispatcher.getClass();

		Runnable runnable = dispatcher.invalidateCallback;
		CopyOnWriteArrayList list = dispatcher.observers;

		LifecycleEvent.Companion companion = LifecycleEvent.Companion;

		companion.getClass();

		LifecycleState targetEvent = this.targetEvent;

		int ordinal = targetEvent.ordinal();

		LifecycleEvent downEvent = null;

		// Event that moves the lifecycle up into the target state
		LifecycleEvent upEvent = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START : LifecycleEvent.ON_CREATE;

		DispatchedObserver observer = this.observer;

		// For target ordinals 2, 3 and 4 the up events are ON_CREATE, ON_START and ON_RESUME. Any
		// other target leaves upEvent null, so only ON_DESTROY can act.
		if (event == upEvent) {

			list.add(observer);

			runnable.run();

			return;
		}

		LifecycleEvent destroyEvent = LifecycleEvent.ON_DESTROY;

		// ON_DESTROY is checked before the down-event table. For ordinal 2, whose down event is
		// also ON_DESTROY, removal therefore goes through removeObserver and never reaches
		// list.remove and the callback.
		if (event == destroyEvent) {

			dispatcher.removeObserver(observer);

			return;
		}

		// Event that moves the lifecycle down out of the target state
		int downOrdinal = targetEvent.ordinal();

		if (downOrdinal != 2) {

			if (downOrdinal != 3) {

				if (downOrdinal == 4) {

					downEvent = LifecycleEvent.ON_PAUSE;
				}
			} else {

				downEvent = LifecycleEvent.ON_STOP;
			}
		} else {

			downEvent = destroyEvent;
		}

		if (event == downEvent) {

			list.remove(observer);

			runnable.run();
		}
	}
}
