// Stand-in for React Native's ReactSoftExceptionLogger: soft exceptions go to the listeners.
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReactSoftExceptionLogger {
    public interface ReactSoftExceptionListener {
        void logSoftException(String category, Throwable cause);
    }

    private static final List<ReactSoftExceptionListener> listeners = new CopyOnWriteArrayList<>();

    private ReactSoftExceptionLogger() {
    }

    public static void addListener(ReactSoftExceptionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * With no listener this drops the exception; React Native logs it instead.
     */
    public static void logSoftException(String category, Throwable cause) {
        for (ReactSoftExceptionListener listener : listeners) {
            listener.logSoftException(category, cause);
        }
    }
}
