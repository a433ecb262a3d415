/*
 * Passes each React Native soft exception to the filter first. Only exceptions the filter accepts
 * reach the handler, with the same category and cause. With the filter shown here, exceptions with
 * a null cause are dropped.
 */
package unnamed;

import com.facebook.react.bridge.ReactSoftExceptionLogger;

/** Hands the soft exceptions that the filter accepts to the handler. */
public final class SoftExceptionListener implements ReactSoftExceptionLogger.ReactSoftExceptionListener {
    public final SoftExceptionFilter filter;
    public final SoftExceptionHandler handler;

    public SoftExceptionListener(SoftExceptionFilter filter, SoftExceptionHandler handler) {
        this.filter = filter;
        this.handler = handler;
    }

    @Override
    public void logSoftException(String category, Throwable cause) {
        if (filter.accept(category, cause)) {
            handler.handle(category, cause);
        }
    }
}
