package unnamed;

/** Action 0: the field has focus, so the controller finishes with FOCUSED. */
public final class FocusControllerRunnable implements Runnable {
    public final FocusController controller;
    public final int actionId;

    public FocusControllerRunnable(FocusController controller, int actionId) {
        this.controller = controller;
        this.actionId = actionId;
    }

    @Override
    public void run() {
        controller.finish(FocusResult.FOCUSED);
    }
}
