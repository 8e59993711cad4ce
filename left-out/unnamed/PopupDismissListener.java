/*
 * Passes the popup window's dismiss callback on to the owning PopupController's onPopupDismissed,
 * and keeps no state of its own.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener
{
	public final PopupController owner;

	public PopupDismissListener(PopupController popupController)
	{
		owner = popupController;
	}

	@Override
	public final void onDismiss()
	{
		owner.onPopupDismissed();
	}
}
