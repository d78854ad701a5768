package J2;

// Stand-in for the ads SDK's FullScreenContentCallback: a = dismissed, c = failed to show, e = shown.
public abstract class r_2 {
    public void a() {
    }

    public void c(i3.m adError) {
    }

    public void e() {
    }
}
