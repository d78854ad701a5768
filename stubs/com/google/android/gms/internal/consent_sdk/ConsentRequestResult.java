package com.google.android.gms.internal.consent_sdk;

// Stand-in for the result of a UMP consent info update (a success carries nothing).
public class ConsentRequestResult {
}
