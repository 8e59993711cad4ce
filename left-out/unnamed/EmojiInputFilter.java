/*
 * InputFilter that runs typed or pasted text through the EmojiManager once emoji loading is in
 * state 1. In states 0 and 3 it registers a lazily created EmojiWatcher for initialization and
 * passes the text through unchanged. Any other state, and the layout editor's edit mode, also
 * return the source unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiWatcher callback = null;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned destination, int destinationStart, int destinationEnd) {
        CharSequence fallbackSource;
        TextView textView = this.textView;
        CharSequence charSequence = source;

        // In edit mode the manager is never touched.
        if (textView.isInEditMode()) {
            return charSequence;
        } else {
            EmojiManager manager = EmojiManager.getInstance();
            int state = manager.getLoadState();

            switch (state) {
                default:
                    return charSequence;
                case 0:
                case 3: {
                    EmojiManager manager2 = EmojiManager.getInstance();

                    // The watcher is created once and cached in the callback field, so repeated
                    // filter calls register the same instance.
                    EmojiWatcher cachedCallback = this.callback;
                    EmojiWatcher callback = (cachedCallback != null) ? cachedCallback
                            : (this.callback = new EmojiWatcher(this.textView, this));

                    manager2.registerInitCallback(callback);

                    return charSequence;
                }
                case 1: {
                    // Processing is skipped only when the destination is empty, the replaced range
                    // is 0..0, and the source is the very same object as the TextView's current
                    // text (an identity comparison).
                    if (destinationEnd != 0 || destinationStart != 0 || destination.length() != 0 || charSequence != textView.getText()) {
                        if (charSequence != null) {
                            fallbackSource = charSequence;
                            // When only part of the source is being inserted, for example start 2
                            // and end 5 of "abcdefg", just "cde" is processed. The result then
                            // replaces that range.
                            if (!(start == 0 && end == charSequence.length())) {
                                fallbackSource = charSequence.subSequence(start, end);
                            }

                            return EmojiManager.getInstance()
                                    .process(fallbackSource, 0, fallbackSource.length());
                        }
                    }

                    // fallback
                    return charSequence;
                }
            }
        }
    }
}
