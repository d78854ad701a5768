package adcallbacks;

// Stand-in for the ads SDK's AdListener (spelling of the shared ad listener, see adevents.AdEventListener).
public abstract class AdEventListener extends adevents.AdEventListener {
    public void onAdFailedToLoad(AdLoadFailure error) {
    }
}
