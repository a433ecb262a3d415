package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Action 0: the view was detached, so the controller finishes; any other action syncs focus again. */
public final class FocusControllerCallback implements Function0<Unit> {
    public final FocusController controller;
    public final int actionId;

    public FocusControllerCallback(FocusController controller, int actionId) {
        this.controller = controller;
        this.actionId = actionId;
    }

    @Override
    public Unit invoke() {
        if (actionId == 0) {
            controller.finish(FocusResult.DETACHED);
        } else {
            controller.syncFocus();
        }
        return Unit.INSTANCE;
    }
}
