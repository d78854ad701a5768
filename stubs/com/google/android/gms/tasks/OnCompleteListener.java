package com.google.android.gms.tasks;

// Stand-in for gms OnCompleteListener: told when a Task has finished.
public interface OnCompleteListener {
    void onComplete(Object task);
}
