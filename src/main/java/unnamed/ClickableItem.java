package unnamed;

import android.view.View;

/** An item that runs its own click listener, if any, and then its click feedback. */
public final class ClickableItem {
    public View.OnClickListener onClickListener;
    public final ClickFeedback clickFeedback;

    public ClickableItem(ClickFeedback clickFeedback) {
        this.clickFeedback = clickFeedback;
    }
}
