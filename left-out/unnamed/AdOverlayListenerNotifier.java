/*
 * Forwards each of the eleven callbacks of the ads overlay listener interface zzr to the listeners
 * in the set given to the ListenerSet base, each as a single dispatch of a fixed event object. Six
 * of the overrides are synchronized and five are not.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;

import java.util.Set;

public final class AdOverlayListenerNotifier extends ListenerSet implements zzr
{
	@Override
	public final void zzdA()
	{
		dispatch(OverlayShownAction.INSTANCE);
	}

	@Override
	public final synchronized void zzdW()
	{
		dispatch(OverlayEvents.RESUMED);
	}

	@Override
	public final synchronized void zzdX(int p)
	{
		// This is the only callback with an argument. The int goes into a new OverlayClosedAction
		// tagged with byte 2, while every other callback dispatches a static instance.
		dispatch(new OverlayClosedAction(p, (byte)2));
	}

	@Override
	public final void zzdp()
	{
		dispatch(ConsentRequest.OVERLAY_PAUSED_EVENT);
	}

	@Override
	public final void zzdq()
	{
		dispatch(AdStateEvents.OVERLAY_STARTED);
	}

	@Override
	public final void zzdr()
	{
		dispatch(AdLifecycleEvents.OVERLAY_STOPPED);
	}

	@Override
	public final synchronized void zzdw()
	{
		dispatch(AdDisplayEvents.OVERLAY_BACKGROUNDED);
	}

	@Override
	public final synchronized void zzdx()
	{
		dispatch(OverlayOpenedAction.INSTANCE);
	}

	@Override
	public final synchronized void zzdy()
	{
		dispatch(OverlayHiddenAction.INSTANCE);
	}

	@Override
	public final void zzdz()
	{
		dispatch(OverlayVisibleAction.INSTANCE);
	}

	@Override
	public final synchronized void zzh()
	{
		dispatch(OverlayDismissedAction.INSTANCE);
	}

	public AdOverlayListenerNotifier(Set set)
	{
		super(set);
	}
}
