package admodel;

// Stand-in for the ads SDK's full-screen ad, as the splash screen keeps it.
public class AdHolder extends fullscreen.AdHolder {
    public AdHolder(String adUnitId) {
        super(adUnitId);
    }
}
