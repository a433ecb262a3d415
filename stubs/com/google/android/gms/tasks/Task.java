// Stand-in for Play services' Task: an outcome (a result or an exception) whose listeners run on
// the main looper once it is settled. Not Google's code.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    /**
     * Play services provides forResult and forException on Tasks, not on Task.
     */
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    public synchronized void setResult(T result) {
        this.result = result;
        settle();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        settle();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Before completion this returns null, and after a failure it throws IllegalStateException.
     * Play services throws IllegalStateException and RuntimeExecutionException respectively.
     */
    public synchronized T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return whenComplete(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    private synchronized Task<T> whenComplete(Runnable listener) {
        if (complete) {
            new Handler(Looper.getMainLooper()).post(listener);
        } else {
            pending.add(listener);
        }
        return this;
    }

    private void settle() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable listener : pending) {
            main.post(listener);
        }
        pending.clear();
    }
}
