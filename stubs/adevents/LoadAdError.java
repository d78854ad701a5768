package adevents;

// Stand-in for the ads SDK's LoadAdError. Stand-in loads never fail.
public class LoadAdError extends J2.k_2 {
}
