package unnamed;

import android.view.View;

/** The view that text input connects to. */
public final class InputViewHolder {
    public final View view;

    public InputViewHolder(View view) {
        this.view = view;
    }
}
