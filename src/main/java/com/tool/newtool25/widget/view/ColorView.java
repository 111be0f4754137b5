/*
 * Draws a filled dot in the stored colour, with a coral ring around it when selected. setColor
 * stores both values and redraws. Sizes come from the smaller half-side r. The ring is r/6 wide on
 * the outer edge, and the dot ends at r − 2·ring, leaving a gap between them.
 */
package com.tool.newtool25.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A colour dot, ringed when selected. */
public class ColorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;
    private boolean selected;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        float ring = r / 6;
        if (selected) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ring);
            paint.setColor(0xFFF6695F);
            // The stroke is centred at r − ring/2, so its outer edge just meets r.
            canvas.drawCircle(cx, cy, r - ring / 2, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Example: a 60 px view gives r=30 and ring=5. The ring spans 25–30, the dot has radius
        // 20, and a 5 px gap lies between.
        canvas.drawCircle(cx, cy, r - 2 * ring, paint);
    }
}
