package U2;

// Stand-in for the ads SDK's InterstitialAd: b = set the content callback, c = show.
public class a_2 extends admodel.AdHolder {
    public a_2(String adUnitId) {
        super(adUnitId);
    }
}
