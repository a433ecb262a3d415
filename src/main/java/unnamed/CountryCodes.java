package unnamed;

import java.util.Locale;

public final class CountryCodes {
    private CountryCodes() {
    }

    /** The trimmed code in upper case, or null when it is null or blank. */
    public static String normalize(String countryCode) {
        if (countryCode == null || StringChecks.isBlank(countryCode)) {
            return null;
        }
        return countryCode.trim().toUpperCase(Locale.ROOT);
    }
}
