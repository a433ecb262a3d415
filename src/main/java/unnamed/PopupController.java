/*
 * Dismisses the controller's PopupWindow when a click arrives; a null controller throws
 * NullPointerException.
 */
package unnamed;

import android.widget.PopupWindow;

/** A popup that a click dismisses. */
public final class PopupController {
    public final PopupWindow popup;

    public PopupController(PopupWindow popup) {
        this.popup = popup;
    }

    public static void handleClick(PopupController controller) {
        controller.popup.dismiss();
    }
}
