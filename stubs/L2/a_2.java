package L2;

// Stand-in for the ads SDK's AdLoadCallback: b = failed to load, d = loaded (with the ad).
public abstract class a_2 {
    public void b(J2.k_2 loadAdError) {
    }

    public void d(Object ad) {
    }
}
