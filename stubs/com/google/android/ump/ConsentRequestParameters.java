package com.google.android.ump;

// Stand-in for the UMP SDK's ConsentRequestParameters.
public class ConsentRequestParameters {
    public final int kind;

    public ConsentRequestParameters(int kind) {
        this.kind = kind;
    }
}
