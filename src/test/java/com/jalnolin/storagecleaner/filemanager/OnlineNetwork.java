package com.jalnolin.storagecleaner.filemanager;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The stand-in phone is online, as a phone usually is: its network reaches the internet (Robolectric's
 * own network has no such capability). A test of the offline paths sets {@link #online} to false.
 */
@Implements(ConnectivityManager.class)
public class OnlineNetwork extends ShadowConnectivityManager {

    public static boolean online = true;

    @Implementation
    protected NetworkCapabilities getNetworkCapabilities(Network network) {
        if (!online) return null;
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        return capabilities;
    }
}
