package com.jalnolin.storagecleaner.filemanager.domain.utils;

import app.pairs.FloatPair;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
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
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        FloatPair spaceInfo = AppUtils.dataStorageGb();

        setTotalSpace(((Number) spaceInfo.first).floatValue());
        setFreeSpace(((Number) spaceInfo.second).floatValue());
    }

    public final float getTotalSpace() {
        return totalSpace;
    }

    public final void setTotalSpace(float totalSpace) {
        this.totalSpace = totalSpace;
    }

    public final float getFreeSpace() {
        return freeSpace;
    }

    public final void setFreeSpace(float freeSpace) {
        this.freeSpace = freeSpace;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float centerX = ((float) getWidth()) / 2.0f;
        float centerY = ((float) getHeight()) / 2.0f;
        // Outer radius is half the smaller side divided by 2.2. For a 440 px view: radius 200,
        // innerRadius = 185. The 16 px stroke reaches 208, still inside the 220 px half-width.
        float outerRadius = (float) (((double) Math.min(getWidth(), getHeight())) / 2.2d);
        float innerRadius = outerRadius - 15.0f;
        RectF outerRect = new RectF(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);

        RectF innerRect = new RectF(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
        // Sweep angle in degrees. Free 32 of total 128 gives 90°. A totalSpace of 0 makes the
        // quotient infinite or NaN.
        float sweepAngle = ((this.freeSpace / this.totalSpace) * 360.0f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(trackColor);

        // The full track disc is drawn first so the sweep below paints over it. Swapping the two
        // calls hides the sweep.
        canvas.drawArc(innerRect, 0.0f, 360.0f, true, paint);

        paint.setColor(usedColor);
        // A start of -90° puts the sweep at twelve o'clock and runs it clockwise.
        canvas.drawArc(innerRect, -90.0f, sweepAngle, true, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16.0f);
        paint.setColor(accentColor);

        canvas.drawArc(outerRect, -90.0f, sweepAngle, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(centerColor);

        // Centre dot radius is innerRadius / 4.8; with 185 it is about 38.5 px.
        canvas.drawCircle(centerX, centerY, innerRadius / 4.8f, paint);

    }
}
