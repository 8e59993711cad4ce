package unnamed;

/** Room: whether a database's schema matched, and if not, what was expected and found. */
public final class SchemaResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public SchemaResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
