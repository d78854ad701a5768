package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

// Stand-in for the UMP SDK's registry. No consent is needed here: requests succeed at once, ads may
// be requested and no form is ever shown.
public class ConsentManager {
    private static ConsentManager instance;

    public final ConsentInformationSource informationSource = new ConsentInformationSource(new ConsentInformation(this));
    public final BackgroundExecutor executor = new BackgroundExecutor();

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}
