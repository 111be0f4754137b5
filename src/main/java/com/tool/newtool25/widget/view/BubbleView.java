/*
 * setTilt clamps both axes to ±90 and redraws. onDraw derives every size from the view. r is the
 * ring radius, b = r/5 is the bubble radius, and k is pixels per degree, chosen so 90° puts the
 * bubble's edge on the ring. An inner ring of radius b+4 marks the level position.
 */
package com.tool.newtool25.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A level's vial: a ring with a bubble moved off centre by the tilt in degrees (90° reaches the rim). */
public class BubbleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x, y;

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTilt(float x, float y) {
        this.x = Math.max(-90, Math.min(90, x));
        this.y = Math.max(-90, Math.min(90, y));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 200×200 view gives r=98, b=19.6 and k≈0.871, so a 45° tilt shifts the bubble
        // 39.2 px.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 2, b = r / 5, k = (r - b) / 90;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawCircle(cx, cy, b + 4, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF4CAF50);
        // Positive x moves the bubble right and positive y moves it down, because screen y grows
        // downward.
        canvas.drawCircle(cx + x * k, cy + y * k, b, paint);
    }
}
