package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalvabex.ilock.os.custom.ViewSearch;

/**
 * Kind 3: the input of ViewSearch. After each change the clear button shows while there is text,
 * and the search's listener gets the query.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ViewSearch search;
    public final byte kind;

    public SearchTextWatcher(ViewSearch search, byte kind) {
        this.search = search;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Only the text after the change is read.
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Handled once the change is complete.
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ViewSearch search = this.search;
        String query = search.getText();
        // INVISIBLE rather than GONE keeps the button's space, so the input does not change width
        // as text comes and goes.
        search.clearButton.setVisibility(query.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        SearchResultListener listener = search.resultListener;
        // With no listener set, only the clear button updates.
        if (listener != null) {
            listener.onSearch(query);
        }
    }
}
