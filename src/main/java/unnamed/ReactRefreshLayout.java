package unnamed;

import android.content.Context;

/** The refresh layout of a React view; its refresh is reported to JS. */
public final class ReactRefreshLayout extends RefreshLayout {
    public ReactRefreshLayout(Context context) {
        super(context);
    }
}
