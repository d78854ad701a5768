package com.jalnolin.storagecleaner.filemanager.domain.utils;

import app.pairs.FloatPair;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import util.AppUtils;

/**
 * Pie chart of freeSpace against totalSpace, both read once from AppUtils.dataStorageGb() when the view is
 * constructed. The setters do not call invalidate(), so a new value appears only on the next
 * redraw.
 */
public final class StoragePieChartView extends View {


    public float totalSpace;
    public float freeSpace;
    public final int trackColor;
    public final int usedColor;
    public final int accentColor;
    public final int centerColor;
    public final Paint paint;

    public StoragePieChartView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        trackColor = Color.parseColor("#b0d9d9");
        usedColor = Color.parseColor("#0047FF");
        accentColor = Color.parseColor("#00D7F4");
        centerColor = Color.WHITE;
        paint = new Paint(1);
        Paint paint2 = new Paint(1);
        paint2.setColor(-1);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setTextSize(30.0f);
        paint2.setTypeface(Typeface.DEFAULT);
        Paint paint3 = new Paint(1);
        paint3.setColor(-1);
        paint3.setTextAlign(Paint.Align.CENTER);
        paint3.setTextSize(42.0f);
        paint3.setTypeface(Typeface.DEFAULT_BOLD);
        FloatPair spaceInfo = AppUtils.dataStorageGb();

        setTotalSpace(((Number) spaceInfo.first).floatValue());
        setFreeSpace(((Number) spaceInfo.second).floatValue());
    }

    public final float getTotalSpace() {
        return totalSpace;
    }

    public final void setTotalSpace(float f) {
        totalSpace = f;
    }

    public final float getFreeSpace() {
        return freeSpace;
    }

    public final void setFreeSpace(float f) {
        freeSpace = f;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = ((float) getWidth()) / 2.0f;
        float height = ((float) getHeight()) / 2.0f;
        // Outer radius is half the smaller side divided by 2.2. For a 440 px view: radius 200,
        // inner radius f = 185. The 16 px stroke reaches 208, still inside the 220 px half-width.
        float min = (float) (((double) Math.min(getWidth(), getHeight())) / 2.2d);
        float f = min - 15.0f;
        RectF rectF = new RectF(width - min, height - min, width + min, height + min);

        RectF rectF2 = new RectF(width - f, height - f, width + f, height + f);
        // Sweep angle in degrees. Free 32 of total 128 gives 90°. A totalSpace of 0 makes the
        // quotient infinite or NaN.
        float freeSpace = ((this.freeSpace / this.totalSpace) * 360.0f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(trackColor);

        // The full track disc is drawn first so the sweep below paints over it. Swapping the two
        // calls hides the sweep.
        canvas.drawArc(rectF2, 0.0f, 360.0f, true, paint);

        paint.setColor(usedColor);
        // A start of -90° puts the sweep at twelve o'clock and runs it clockwise.
        canvas.drawArc(rectF2, -90.0f, freeSpace, true, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16.0f);
        paint.setColor(accentColor);

        canvas.drawArc(rectF, -90.0f, freeSpace, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(centerColor);

        // Centre dot radius is f / 4.8; with f = 185 it is about 38.5 px.
        canvas.drawCircle(width, height, f / 4.8f, paint);
        double radians = Math.toRadians((double) ((freeSpace / 2) + -90.0f));
        Math.cos(radians);
        Math.sin(radians);

    }
}
