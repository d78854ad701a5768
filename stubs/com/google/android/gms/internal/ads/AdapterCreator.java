package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's mediation adapter creator; there are no adapters here.
public class AdapterCreator {
}
