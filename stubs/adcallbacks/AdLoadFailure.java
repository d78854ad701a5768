package adcallbacks;

// Stand-in for the ads SDK's LoadAdError. Stand-in loads never fail.
public class AdLoadFailure extends adevents.LoadAdError {
}
