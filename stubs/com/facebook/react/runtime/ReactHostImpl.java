// Stand-in for React Native's ReactHostImpl: plays the host's part and no more. It keeps the
// React context (f), its lifecycle state (o.c), its packages, the listeners (r) told when the
// host goes away, the pending reload task (v), a logger (n), the host executor (d) and the
// destroy step (e). No JS engine runs. Not React Native's code.
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.common.LifecycleState;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.q;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.PendingTask;

public class ReactHostImpl implements q {
    /** Told when the host is destroyed. */
    public interface DestroyListener {
        void onHostDestroyed();
    }

    /** The host's lifecycle state holder (minified). */
    public static final class StateHolder {
        public volatile LifecycleState c = LifecycleState.BEFORE_CREATE;
    }

    public final ReactContext f;
    public final StateHolder o = new StateHolder();
    public final List<DestroyListener> r = new CopyOnWriteArrayList<>();
    public final Object delegate;

    /** The host's logger (minified): writes tagged messages to the Android log. */
    public static final class Logger {
        public void n(String tag, String message) {
            android.util.Log.d(tag, message);
        }
    }

    /** The reload under way, or null. */
    public volatile PendingTask v;
    public final Logger n = new Logger();
    public final Executor d = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "react-host");
        thread.setDaemon(true);
        return thread;
    });

    public ReactHostImpl(Context context, Object delegate, Object componentFactory) {
        this.f = new ReactContext(context);
        this.delegate = delegate;
    }

    @Override
    public void onHostResume(Activity activity) {
        f.onHostResume(activity);
        o.c = LifecycleState.RESUMED;
    }

    @Override
    public void onHostPause(Activity activity) {
        f.onHostPause();
        o.c = LifecycleState.BEFORE_RESUME;
    }

    /** Minified onHostPause. */
    public void h(Activity activity) {
        onHostPause(activity);
    }

    @Override
    public void onHostDestroy(Activity activity) {
        f.onHostDestroy();
        o.c = LifecycleState.BEFORE_CREATE;
    }

    /** Tears the host down: every destroy listener is told. */
    public void destroy() {
        onHostDestroy(null);
        for (DestroyListener listener : r) {
            listener.onHostDestroyed();
        }
    }

    /** Minified destroy step: tears the host down for reason and returns the finished task. */
    public PendingTask e(String reason) {
        destroy();
        return PendingTask.forResult(null);
    }
}
