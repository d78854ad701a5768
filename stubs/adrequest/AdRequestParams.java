package adrequest;

// Stand-in for the ads SDK's AdRequest.
public class AdRequestParams extends J2.f_2 {
    public AdRequestParams(J2.e_2 builder) {
        super(builder);
    }
}
