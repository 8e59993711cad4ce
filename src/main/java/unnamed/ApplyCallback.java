package unnamed;

/**
 * The answer of the "apply now" dialog (AppDialog kind 0) after a theme was saved: true when the
 * theme is to be applied at once.
 */
public interface ApplyCallback {
    /**
     * Boxed because of the callback's type. ApplyDialogClickListener always passes true or false,
     * never null.
     */
    void onResult(Boolean apply);
}
