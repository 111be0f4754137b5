/*
 * Draws a 0–180° dial whose base line sits PAD pixels above the bottom edge, with a red pointer at
 * the stored angle. point turns a touch into an angle through the static angle helper, stores it
 * and redraws. The pointer starts at 90°, straight up. onDraw and point use the same centre, so
 * the pointer always runs through the touched spot.
 */
package com.tool.newtool25.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A half-round protractor on the bottom edge, with a pointer from the centre of its base line. */
public class ProtractorView extends View {
    private static final int PAD = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle = 90;

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns the pointer towards (x, y) and returns its angle from the base line. */
    public float point(float x, float y) {
        angle = angle(getWidth() / 2f, getHeight() - PAD, x, y);
        invalidate();
        return angle;
    }

    /** Degrees of (x, y) from the base line through (cx, cy), 0 to the right up to 180; below the line it clamps to the nearer end. */
    public static float angle(float cx, float cy, float x, float y) {
        // cy − y flips screen y, so points above the base line give positive angles.
        float a = (float) Math.toDegrees(Math.atan2(cy - y, x - cx));
        // Example: a point below and left gives atan2 in (−180, −90), clamped to 180. Below and
        // right gives (−90, 0), clamped to 0.
        return a >= 0 ? a : a < -90 ? 180 : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r keeps the half circle inside both the half width and the height, less PAD.
        float cx = getWidth() / 2f, cy = getHeight() - PAD, r = Math.min(cx, cy) - PAD;
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2);
        paint.setTextSize(r / 12);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.STROKE);
        // Start 180 with sweep 180 covers the upper half. useCenter closes the shape with the base
        // line.
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 180, 180, true, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int d = 0; d <= 180; d++) {
            float cos = (float) Math.cos(Math.toRadians(d)), sin = (float) Math.sin(Math.toRadians(d));
            // Ticks are 12% of r long every 10°, 8% every 5° and 4% otherwise. Labels every 30°
            // sit at 0.8r.
            float in = r * (d % 10 == 0 ? 0.88f : d % 5 == 0 ? 0.92f : 0.96f);
            canvas.drawLine(cx + in * cos, cy - in * sin, cx + r * cos, cy - r * sin, paint);
            if (d % 30 == 0) {
                canvas.drawText(String.valueOf(d), cx + r * 0.8f * cos, cy - r * 0.8f * sin, paint);
            }
        }
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4);
        double t = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + r * (float) Math.cos(t), cy - r * (float) Math.sin(t), paint);
    }
}
