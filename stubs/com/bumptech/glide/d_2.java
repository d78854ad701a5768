package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import config.ConfigCompleteListener;

// Stand-in for gms Tasks / Task: c() runs a callable on an executor (Tasks.call); listeners run
// when the task finishes, or at once if it already has.
public class d_2 {
    public Object result;
    public Exception error;
    public boolean complete;
    private final List<ConfigCompleteListener> listeners = new ArrayList<>();

    public static d_2 c(Executor executor, Callable<?> callable) {
        d_2 task = new d_2();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    public boolean isSuccessful() {
        return complete && error == null;
    }

    public void addListener(ConfigCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    private void finish(Object result, Exception error) {
        List<ConfigCompleteListener> waiting;
        synchronized (this) {
            this.result = result;
            this.error = error;
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ConfigCompleteListener listener : waiting) {
            listener.onComplete(this);
        }
    }
}
