package unnamed;

public final class PipelineStepContent {
    private PipelineStepContent() {
    }

    /**
     * Renders one step in a group keyed by its tag. A step runs while it is enabled and active; onStart is
     * called when it starts running and onStop when a running step stops, unless it is retained. Renders
     * that leave the state as it was call nothing.
     */
    public static void render(StepScope scope, boolean isEnabled, boolean isActive, boolean isRetained, String tag,
            StepScope parent, Callback onStart, Callback onStop, Callback onError, Callback onComplete,
            StepDispatcher dispatcher, StepContext context, StepComposer composer, int changed, int changed1) {
        composer.startReplaceableGroup(String.valueOf(tag).hashCode());
        boolean running = isEnabled && isActive;
        Object wasRunning = composer.rememberedValue();
        if (!Boolean.valueOf(running).equals(wasRunning)) {
            composer.updateRememberedValue(running);
            if (running) {
                onStart.invoke();
            } else if (Boolean.TRUE.equals(wasRunning) && !isRetained) {
                onStop.invoke();
            }
        }
        composer.end(false);
    }
}
