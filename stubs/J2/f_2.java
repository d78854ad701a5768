package J2;

// Stand-in for the ads SDK's AdRequest (built from an AdRequest.Builder).
public class f_2 {
    public final e_2 builder;

    public f_2(e_2 builder) {
        this.builder = builder;
    }
}
