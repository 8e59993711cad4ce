/*
 * Click listener for a ViewSearch whose action byte picks the response. Action 0 closes the
 * search, 1 restores the search row and clears it, and any other value only clears the input.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zalvabex.ilock.os.custom.ViewSearch;

public final class ViewSearchClickListener implements View.OnClickListener
{
	public final byte action;
	public final ViewSearch search;

	public ViewSearchClickListener(ViewSearch viewSearch, byte b)
	{
		action = b;
		search = viewSearch;
	}

	@Override
	public final void onClick(View view)
	{
		ViewSearch viewSearch = search;
		switch(action){
			case 0:
				viewSearch.closeSearch(true);
				break;
			case 1:
				viewSearch.searchOverlay.setVisibility(View.GONE);
				viewSearch.searchInput.animate().translationX(0.0F).setDuration((long)250).start();
				viewSearch.searchIcon.animate().translationX(0.0F).setDuration((long)250).start();
				viewSearch.cancelButton.setVisibility(View.VISIBLE);
				viewSearch.searchInput.setText("");
				(new Handler()).postDelayed(new FocusRunnable(viewSearch, (byte)0), (long)270);
				break;
			default:
				viewSearch.searchInput.setText("");
				break;
		}
	}
}
