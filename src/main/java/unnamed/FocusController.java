/*
 * Drives a host view toward input focus and reports a single FocusResult to a listener, waiting on
 * the host for whichever condition is missing. syncFocus checks in turn that the view is attached,
 * laid out with a nonzero size, in a focused window and focused itself. At the first missing
 * condition it registers one wait through registerCancel and returns, while observeWindowFocus
 * installs focus and window-focus observers. After finish has run, every public entry point except
 * clearCallbacks returns at once; clearCallbacks runs and drops all four stored removers.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FocusController {
    public final FocusHost host;
    public final FocusResultListener onFocusChange;
    public RemoveListenerAction focusCleanup;
    public Invokable windowFocusCleanup;
    public RemoveListenerAction layoutCleanup;
    public Invokable cancelAction;
    /**
     * Sticky: observeWindowFocus can turn it from false to true but never back.
     */
    public boolean savedFocus;
    public boolean requested;
    /**
     * Set by finish; despite its name it marks the controller as finished, and syncFocus, finish
     * and observeWindowFocus return early once it is true.
     */
    public boolean attached;
    public boolean notified;
    /**
     * Never reset, so syncFocus requests focus at most once for the life of the controller.
     */
    public boolean focusRequested;
    /**
     * Set whenever syncFocus sees the view focused; a later pass that finds it unfocused in a
     * focused window reports FOCUS_LOST instead of requesting focus again.
     */
    public boolean hadFocus;

    public FocusController(FocusHost focusHost, FocusResultListener focusResultListener) {
        this.host = focusHost;
        this.onFocusChange = focusResultListener;
    }

    public final void syncFocus() {
        View view = host.view;

        if (attached) {
            return;
        } else {
            // At most one wait is pending: the previous one is cancelled before this pass decides
            // what to wait for next.
            Invokable cancel = this.cancelAction;

            if (cancel != null) {
                cancel.invoke();
            }

            this.cancelAction = null;

            if (view.isFocused()) {
                hadFocus = true;
            }

            if (!view.isAttachedToWindow()) {
                registerCancel(new MethodReference(1, this.host, FocusHost.class, "onAttached", "onAttached(Lkotlin/jvm/functions/Function0;)Lkotlin/jvm/functions/Function0;", 0, 8));

                return;
            } else {
                // The attach-state listener is added only once, because its remover in
                // layoutCleanup stays set until clearCallbacks runs.
                if (layoutCleanup == null) {
                    FocusControllerCallback attachCallback = new FocusControllerCallback(this, 0);
                    AttachStateListener listener = new AttachStateListener(attachCallback, 0);
                    view.addOnAttachStateChangeListener(listener);
                    this.layoutCleanup = new RemoveListenerAction(5, this.host, listener);
                }

                boolean attachedToWindow = view.isAttachedToWindow();
                int fieldWidth = view.getWidth();
                int fieldHeight = view.getHeight();

                // Example: an attached view measured at 0 by 0 fails this test and waits for
                // onLaidOut, while one at 100 by 40 goes on to the window-focus check.
                if (attachedToWindow && fieldWidth > 0 && fieldHeight > 0) {
                    if (view.hasWindowFocus()) {
                        if (view.isFocused()) {
                            host.runWhenFocused(new FocusControllerRunnable(this, 0));
                        } else {
                            if (hadFocus) {
                                finish(FocusResult.FOCUS_LOST);
                            } else {
                                FocusHost focusHost = host;
                                MethodReference reference = new MethodReference(1, focusHost, FocusHost.class, "onFieldFocused", "onFieldFocused(Lkotlin/jvm/functions/Function0;)Lkotlin/jvm/functions/Function0;", 0, 11);
                                registerCancel(reference);

                                // The wait is registered before focus is requested, and the
                                // request is skipped while the view is not shown.
                                boolean shown = view.isShown();

                                if (!focusRequested && shown) {
                                    focusRequested = true;
                                    if (view instanceof FocusableField) {
                                        ((FocusableField) view).requestFieldFocus();
                                    } else {
                                        view.requestFocus();
                                    }
                                }
                            }
                        }
                    } else {
                        FocusHost focusHost = host;
                        MethodReference reference = new MethodReference(1, focusHost, FocusHost.class, "onWindowFocusGained", "onWindowFocusGained(Lkotlin/jvm/functions/Function0;)Lkotlin/jvm/functions/Function0;", 0, 10);
                        registerCancel(reference);
                    }

                } else {
                    FocusHost focusHost = host;
                    MethodReference reference = new MethodReference(1, focusHost, FocusHost.class, "onLaidOut", "onLaidOut(Lkotlin/jvm/functions/Function0;)Lkotlin/jvm/functions/Function0;", 0, 9);
                    registerCancel(reference);
                }
            }
        }
    }

    public final void finish(FocusResult result) {
        if (attached) {
            return;
        } else {
            attached = true;
            if (!notified) {
                notified = true;
                onFocusChange.invoke(result);
            }

            clearCallbacks();

            return;
        }
    }

    public final void observeWindowFocus() {
        if (attached) {
            return;
        } else {
            // focusState may be null; comparing it with Boolean.TRUE through Equality.areEqual
            // treats null as not focused.
            boolean isFocused = savedFocus || Equality.areEqual(host.focusState(), Boolean.TRUE);
            this.savedFocus = isFocused;

            FocusControllerCallback focusCallback = new FocusControllerCallback(this, 3);
            this.focusCleanup = host.observeFocus(focusCallback);

            FocusControllerCallback windowFocusCallback = new FocusControllerCallback(this, 1);
            MutableFlag flag = new MutableFlag();
            WindowFocusListener onWindowFocusChangeListener = new WindowFocusListener(flag, windowFocusCallback, 1);
            host.view.getViewTreeObserver().addOnWindowFocusChangeListener(onWindowFocusChangeListener);

            this.windowFocusCleanup = new RemoveListenerAction(4, this.host, onWindowFocusChangeListener);

            return;
        }
    }

    public final void clearCallbacks() {
        Invokable cancel = this.cancelAction;

        if (cancel != null) {
            cancel.invoke();
        }

        // Each field is nulled after its remover runs, so a repeated call invokes nothing twice.
        this.cancelAction = null;
        RemoveListenerAction focusRemover = this.focusCleanup;

        if (focusRemover != null) {
            focusRemover.invoke();
        }

        this.focusCleanup = null;
        Invokable windowFocusRemover = this.windowFocusCleanup;

        if (windowFocusRemover != null) {
            windowFocusRemover.invoke();
        }

        this.windowFocusCleanup = null;
        RemoveListenerAction layoutRemover = this.layoutCleanup;

        if (layoutRemover != null) {
            layoutRemover.invoke();
        }

        this.layoutCleanup = null;
    }

    /**
     * Hands a new callback of kind 2 to one of the host's wait methods and keeps the Invokable it
     * returns as the means to cancel that wait.
     */
    public final void registerCancel(Function1 register) {
        FocusControllerCallback retryCallback = new FocusControllerCallback(this, 2);
        cancelAction = (Invokable) register.invoke(retryCallback);
    }
}
