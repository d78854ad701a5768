package adrequest;

// Stand-in for the ads SDK's AdRequest.Builder.
public class AdRequestParamsBuilder extends J2.e_2 {
}
