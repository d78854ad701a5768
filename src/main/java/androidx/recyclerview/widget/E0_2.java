package androidx.recyclerview.widget;

import android.view.View;

/** The lists' row holder base: RecyclerView.ViewHolder. */
public abstract class E0_2 extends RecyclerView.ViewHolder {

    public E0_2(View itemView) {
        super(itemView);
    }
}
