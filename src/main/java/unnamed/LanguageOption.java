package unnamed;

/**
 * One numeral system the lock-screen clock can use: its name, its style id (as DateFormatter
 * localizeDigits takes it) and the ten digits written in it as a sample. The picker reads the id
 * as index when it applies the choice.
 */
public final class LanguageOption {
    public final String name;
    public final int id;
    public final int index;
    public final String sampleText;

    public LanguageOption(String name, int id) {
        this.name = name;
        this.id = id;
        // index always equals id. The sample is computed once, from the ten ASCII digits.
        this.index = id;
        this.sampleText = DateFormatter.localizeDigits(id, "0123456789");
    }
}
