package com.google.android.gms.internal.ads;

import android.content.Context;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;

import java.util.Date;

// Stand-in for the app-open ad manager: b is set while an ad shows, c is the loaded ad (t6), a()
// loads one, which succeeds at once as there is no network.
public class cc {
    public boolean b;
    public Object c;

    public void a(Context context) {
        if (c != null) {
            return;
        }
        c = new t6("app_open");
        Controller.lastAdLoadTime = new Date().getTime();
    }
}
