package T2;

// Stand-in for the ads SDK's client holder; b is the client.
public class d_2 {
    public static final C3.a_2 b = new C3.a_2();
}
