package unnamed;

import java.util.Arrays;
import java.util.List;

/** Preference keys of the earlier label layout, cleared once the six labels are stored. */
public final class EarlierLabelKeys {
    public static final List<String> KEYS = Arrays.asList("title", "button", "subtitle");

    private EarlierLabelKeys() {
    }
}
