package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The container of stack screens; synced once its children match the screens. */
public final class ScreenContainerLayout extends FrameLayout {
    public boolean synced;

    public ScreenContainerLayout(Context context) {
        super(context);
    }

    public void sync() {
        synced = true;
        requestLayout();
    }
}
