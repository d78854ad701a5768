package app.vault;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.jalnolin.storagecleaner.filemanager.R;

import java.util.function.Consumer;

/**
 * The vault's pattern pad: nine dots numbered 1 to 9 in a 3x3 grid. A touch that goes down, passes
 * over dots and lifts hands the dots it met, in order, to listener as a string such as "14789";
 * a tap on one dot hands that one dot.
 */
public final class PatternView extends GridLayout {
    public final StringBuilder pattern = new StringBuilder();
    public Consumer<String> listener;

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        int margin = size / 4;
        for (int i = 1; i <= 9; i++) {
            TextView dot = new TextView(context);
            dot.setText(String.valueOf(i));
            dot.setGravity(Gravity.CENTER);
            dot.setTextColor(Color.BLACK);
            dot.setBackgroundResource(R.drawable.vault_dot);
            // A click that does not come through onTouchEvent (accessibility, tests) is a tap
            dot.setOnClickListener(view -> {
                pattern.setLength(0);
                add((TextView) view);
                finish();
            });
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.setLength(0);
                // fall through: the dot under the finger is the first one
            case MotionEvent.ACTION_MOVE:
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View dot = getChildAt(i);
                    dot.getHitRect(rect);
                    if (rect.contains((int) event.getX(), (int) event.getY())) {
                        add((TextView) dot);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // an interrupted touch draws nothing
                pattern.setLength(0);
                // fall through: the dots are reset
            case MotionEvent.ACTION_UP:
                finish();
                return true;
        }
        return true;
    }

    // Each dot counts once per pattern
    private void add(TextView dot) {
        String number = dot.getText().toString();
        if (pattern.indexOf(number) < 0) {
            pattern.append(number);
            dot.setBackgroundResource(R.drawable.vault_dot_on);
            dot.setTextColor(Color.WHITE);
        }
    }

    private void finish() {
        String drawn = pattern.toString();
        pattern.setLength(0);
        for (int i = 0; i < getChildCount(); i++) {
            TextView dot = (TextView) getChildAt(i);
            dot.setBackgroundResource(R.drawable.vault_dot);
            dot.setTextColor(Color.BLACK);
        }
        if (!drawn.isEmpty() && listener != null) {
            listener.accept(drawn);
        }
    }
}
