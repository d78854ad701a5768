package startup;

import android.content.Context;

// Stand-in for FirebaseApp.initializeApp: keeps the application context, once.
public class AppInitializer {
    public static Context context;

    public static synchronized void init(Context appContext) {
        if (context == null) {
            context = appContext.getApplicationContext();
        }
    }
}
