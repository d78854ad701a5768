/*
 * Provides one shared instance, main, built at class load from an e_2 executor and the main
 * Looper; the constructor stores only the executor.
 */
package app.services;

import W2.e_2;

import android.os.Looper;

public final class MainThreadHandler {
    public static final MainThreadHandler main;
    public final e_2 executor;

    static {
        MainThreadHandler mainThreadHandler = new MainThreadHandler(new e_2(26), Looper.getMainLooper());
        main = mainThreadHandler;
    }

    public MainThreadHandler(e_2 executor, Looper looper) {
        this.executor = executor;
    }
}
