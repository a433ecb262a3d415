package unnamed;

import androidx.activity.OnBackPressedCallback;

/** A back callback that starts enabled. */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback() {
        super(true);
    }
}
