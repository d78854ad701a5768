package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;

import java.util.Date;

// Stand-in for the app-open ad manager: isShowingAd is set while an ad shows, appOpenAd is the
// loaded ad, loadAd() loads one, which succeeds at once as there is no network.
public class AppOpenAdManager {
    public boolean isShowingAd;
    public Object appOpenAd;

    public void loadAd(Context context) {
        if (appOpenAd != null) {
            return;
        }
        appOpenAd = new AppOpenAd("app_open");
        Controller.lastAdLoadTime = new Date().getTime();
    }
}
