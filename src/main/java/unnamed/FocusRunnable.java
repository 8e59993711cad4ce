/*
 * Moves focus and the soft keyboard for a ViewSearch: mode 0 focuses the input and either opens
 * the keyboard or closes the search, while other modes hide the keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zalvabex.ilock.os.custom.ViewSearch;

public final class FocusRunnable implements Runnable {
   public final byte mode;
   public final ViewSearch search;

   public FocusRunnable(ViewSearch search,byte mode) {
      this.mode = mode;
      this.search = search;
   }

   @Override
   public final void run(){
      ViewSearch search = this.search;
      switch (this.mode) {
         case 0: {
            int state = ViewSearch.initialState;
            search.searchInput.requestFocus();
            search.searchInput.setSelected(true);
            int[] location = new int[2];
            search.getLocationInWindow(location);
            // Compares the view's left edge with a quarter of the display width: on a
            // 1080-pixel-wide display, x = 100 is under 270 and shows the keyboard, while x = 500
            // closes the search instead.
            if (location[0] < search.getResources().getDisplayMetrics().widthPixels / 4) {
               Context context = search.getContext();
               EditText input = search.searchInput;
               InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
               // getSystemService can return null, so the manager is checked before use.
               if (manager != null) {
                  manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
               }
            } else {
               search.closeSearch(false);
            }
            return;
         }
         default: {
            int state = ViewSearch.initialState;
            Context context = search.getContext();
            View input = search.searchInput;
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
               // Hiding needs the input's window token; HIDE_NOT_ALWAYS leaves a keyboard shown
               // with SHOW_FORCED in place.
               manager.hideSoftInputFromWindow(input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return;
         }
      }
   }
}
