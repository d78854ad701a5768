package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's client singleton type (see AdClientHolder).
public class AdClient {
}
