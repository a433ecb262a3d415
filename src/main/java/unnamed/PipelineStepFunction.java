/*
 * A two-argument function that captures every setting of one pipeline step. Each invoke hands
 * them, together with the StepComposer passed as p1, to PipelineStepContent.render, and then
 * returns Unit. No state changes between calls, so repeated invocations render with the same
 * captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipelineStepFunction implements Function2 {
    public final StepScope scope;
    public final boolean isEnabled;
    public final boolean isActive;
    public final boolean isRetained;
    public final String tag;
    public final StepScope parent;
    public final Callback onStart;
    public final Callback onStop;
    public final Callback onError;
    public final Callback onComplete;
    public final StepDispatcher dispatcher;
    public final StepContext context;
    public final int flags;
    public final int repeatCount;

    /**
     * Parameters are stored one-to-one. Their order mirrors the render call in invoke, apart from
     * the composer and the two flag words.
     */
    public PipelineStepFunction(
            StepScope scope,
            boolean isEnabled, boolean isActive, boolean isRetained, String tag, StepScope parent,
            Callback onStart, Callback onStop, Callback onError, Callback onComplete, StepDispatcher dispatcher,
            StepContext context,
            int flags, int repeatCount
    ) {
        this.scope = scope;
        this.isEnabled = isEnabled;
        this.isActive = isActive;
        this.isRetained = isRetained;
        this.tag = tag;
        this.parent = parent;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onError = onError;
        this.onComplete = onComplete;
        this.dispatcher = dispatcher;
        this.context = context;
        this.flags = flags;
        this.repeatCount = repeatCount;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        StepComposer block = (StepComposer) p1;
        // Both flag words go through ChangedFlags.update before rendering: flags with its lowest bit
        // set, and repeatCount as the second one; p2 is never read.
        int count = ChangedFlags.update(this.flags | 1);
        int repeats = ChangedFlags.update(this.repeatCount);
        // Argument order must match render's parameter list exactly: the twelve captured values,
        // then the composer, then the two updated flag words.
        PipelineStepContent.render
        (
                scope, isEnabled, isActive, isRetained, tag, parent,
                onStart, onStop, onError, onComplete, dispatcher, context,
                block, count, repeats
        );
        return Unit.INSTANCE;

    }
}
