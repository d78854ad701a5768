package androidx.recyclerview.widget;

/** The lists' adapter base: RecyclerView.Adapter over the holder base E0_2. */
public abstract class a0_2 extends RecyclerView.Adapter<E0_2> {
}
