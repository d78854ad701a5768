package ads;

import com.google.android.gms.internal.ads.u8;

// Stand-in for the ads SDK's flag reader; a flag reads as its own value.
public class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final AdSettings flags = this;

    public Object a(u8 flag) {
        return flag.p();
    }
}
