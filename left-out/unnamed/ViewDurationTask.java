/*
 * Reflective task that reports a view holder's duration. The constructor settles the value from
 * the holder, and execute passes it through the inherited method and stores the result on the
 * builder's message.
 */
package unnamed;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;

public final class ViewDurationTask extends ReflectiveTask
{
	public final ViewHolderInfo source;
	public long timestamp;

	public ViewDurationTask(ServiceHost serviceHost, ViewPreset viewPreset, int idx, ViewHolderInfo viewHolderInfo)
	{
		super(serviceHost, "", "", viewPreset, idx, 53);
		source = viewHolderInfo;
		if(viewHolderInfo != null){
			long l = viewHolderInfo.duration;
			// Only values of -2 or less are checked. The -3 is written into the shared holder
			// itself, not just into this task.
			if(l <= -2L){
				Reference reference = viewHolderInfo.viewRef;
				View view = reference != null ? (View)reference.get() : null;
				// the view is gone, so mark the value as unavailable
				if(view == null) viewHolderInfo.duration = -3L;
			}
			timestamp = viewHolderInfo.duration;
		}
	}

	@Override
	public final void execute() throws IllegalAccessException, InvocationTargetException
	{
		ViewHolderInfo viewHolderInfo = source;
		// Without a holder nothing is invoked and the builder is left unchanged.
		if(viewHolderInfo == null) return;
		long l = (Long)method.invoke(null, timestamp);
		builder.copyOnWrite();
		((ServiceStub)builder.instance).setDuration(l);
	}
}
