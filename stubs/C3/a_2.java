package C3;

// Stand-in for the ads SDK's client singleton type (see T2.d_2).
public class a_2 {
}
