package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

// Stand-in for gms Task: listeners run when the task finishes, or at once if it already has.
public class Task {
    public Object result;
    public Exception error;
    public boolean complete;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && error == null;
    }

    /**
     * Listeners run on the adding or finishing thread, not the main thread as in gms Task.
     */
    public void addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    void finish(Object result, Exception error) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            this.result = result;
            this.error = error;
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            listener.onComplete(this);
        }
    }
}
