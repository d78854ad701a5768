package J2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the ads SDK's AdRequest.Builder: keeps test devices and network extras; nothing is sent.
public class e_2 {
    public final List<String> testDevices = new ArrayList<>();
    public final Bundle extras = new Bundle();

    public e_2 addTestDevice(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    // addNetworkExtrasBundle
    public e_2 a(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
