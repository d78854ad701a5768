/*
 * Keeps one AppDatabase for the whole process. getDatabase creates it on the first call while
 * holding the lock on the shared INSTANCE, builds it from the application context, and returns
 * that same object on later calls.
 */
package app.support.util;

import data.AppDatabase;

import android.content.Context;

public final class DatabaseHolder {
    public static final DatabaseHolder INSTANCE;
    public AppDatabase database;

    static {
        DatabaseHolder databaseHolder = new DatabaseHolder();
        databaseHolder.database = null;
        INSTANCE = databaseHolder;
    }

    public static AppDatabase getDatabase(Context context) {
        DatabaseHolder databaseHolder = INSTANCE;
        AppDatabase database;
        // Holding the singleton's lock makes the null check and the creation one step, so two
        // threads calling first at the same time create only one database.
        synchronized (databaseHolder) {
            if (databaseHolder.database == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                databaseHolder.database = new AppDatabase(applicationContext, false);
            }
            database = databaseHolder.database;
        }
        return database;
    }
}
