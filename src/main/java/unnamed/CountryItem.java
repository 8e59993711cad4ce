package unnamed;

/**
 * One language of the language picker: its flag, its name and the language code the app locale
 * is set to.
 */
public final class CountryItem {
    /**
     * flagRes is the resource id of the flag image, not a bitmap.
     */
    public final int flagRes;
    public final String name;
    public final String code;

    public CountryItem(int flagRes, String name, String code) {
        this.flagRes = flagRes;
        this.name = name;
        this.code = code;
    }
}
