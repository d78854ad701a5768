package J2;

// Stand-in for the ads SDK's AdSize (in dp); d marks an adaptive size.
public class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 k = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
