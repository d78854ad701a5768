package J2;

import android.content.Context;

// Stand-in for the ads SDK's AdView (the banner).
public class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
