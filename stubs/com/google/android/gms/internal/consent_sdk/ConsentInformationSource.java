package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

// Stand-in for the UMP SDK's provider of the ConsentInformation.
public class ConsentInformationSource {
    public final ConsentInformation info;

    public ConsentInformationSource(ConsentInformation info) {
        this.info = info;
    }

    public ConsentInformation get() {
        return info;
    }
}
