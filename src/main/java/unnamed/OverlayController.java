package unnamed;

import android.view.View;

/** An overlay that a click on it hides. */
public final class OverlayController {
    public final View overlay;

    public OverlayController(View overlay) {
        this.overlay = overlay;
    }

    public static void handleClick(OverlayController controller) {
        controller.overlay.setVisibility(View.GONE);
    }
}
