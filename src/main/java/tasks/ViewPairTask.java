package tasks;

import android.view.View;

/** Acts on two views later; kind 18: shows both (the premium offer's close crosses). */
public final class ViewPairTask implements Runnable {
    public final int kind;
    public final View first;
    public final View second;

    public ViewPairTask(int kind, View first, View second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                first.setVisibility(View.VISIBLE);
                second.setVisibility(View.VISIBLE);
                break;
        }
    }
}
