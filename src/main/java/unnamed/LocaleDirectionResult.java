package unnamed;

/** The locale key last seen, and whether the layout is right to left (null: leave it as it is). */
public final class LocaleDirectionResult {
    public final String key;
    public final Boolean rtl;

    public LocaleDirectionResult(String key, Boolean rtl) {
        this.key = key;
        this.rtl = rtl;
    }
}
