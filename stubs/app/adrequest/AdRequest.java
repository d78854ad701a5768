package app.adrequest;

// Stand-in for the ads SDK's AdRequest.
public class AdRequest extends J2.f_2 {
    public AdRequest(J2.e_2 builder) {
        super(builder);
    }
}
