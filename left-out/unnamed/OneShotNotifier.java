/*
 * Dispatches DISPATCH_ONCE_EVENT to its listeners at most once; synchronization keeps two
 * concurrent calls from both dispatching.
 */
package unnamed;

import java.util.Set;

public final class OneShotNotifier extends ListenerSet
{
	public boolean dispatched;

	public final synchronized void dispatchOnce()
	{
		if(!dispatched){
			dispatch(ConsentRequest.DISPATCH_ONCE_EVENT);
			dispatched = true;
		}
	}

	public OneShotNotifier(Set set)
	{
		super(set);
	}
}
