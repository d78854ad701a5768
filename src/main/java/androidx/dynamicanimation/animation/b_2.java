package androidx.dynamicanimation.animation;

/** Views of the album screen (kind 12, layout 2131427356): x the file grid, y back, z the title. */
public final class b_2 {
    public final Object root;
    public final Object x;
    public final Object y;
    public final Object z;
    public final int kind;

    public b_2(Object root, Object x, Object y, Object z, int kind) {
        this.root = root;
        this.x = x;
        this.y = y;
        this.z = z;
        this.kind = kind;
    }
}
