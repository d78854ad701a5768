package com.google.firebase;

import android.content.Context;

// Stand-in for FirebaseApp: initializeApp keeps the application context, once.
public class FirebaseApp {
    public static Context context;

    public static synchronized void initializeApp(Context appContext) {
        if (context == null) {
            context = appContext.getApplicationContext();
        }
    }
}
