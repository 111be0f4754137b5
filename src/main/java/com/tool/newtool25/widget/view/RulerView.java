/*
 * mm holds pixels per millimetre from the display's vertical dpi, so tick spacing matches physical
 * length. mark stores a touch y and converts it back to centimetres. onDraw lays ticks down to the
 * view height and draws the red marker line. A marker of −1 means no marker is drawn yet.
 */
package com.tool.newtool25.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A ruler at true scale down the left edge, zero at the top: millimetre ticks, longer at 5 mm, numbered each cm; a marker where touched. */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Field initialisers run after the View constructor, so getResources is already usable here.
     */
    private final float mm = pxPerMm(getResources().getDisplayMetrics().ydpi);
    private float marker = -1;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static float pxPerMm(float dpi) {
        // Example: 254 dpi gives 10 px per mm, so 1 cm spans 100 px.
        return dpi / 25.4f;
    }

    /** Moves the marker to y and returns its distance from zero in cm. */
    public float mark(float y) {
        // A negative y clamps to 0, which also makes the marker visible.
        marker = Math.max(0, y);
        invalidate();
        // Example: at 10 px/mm, y=250 gives 250/10/10 = 2.5 cm.
        return marker / mm / 10;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setTextSize(4 * mm);
        for (int i = 0; i * mm < getHeight(); i++) {
            float y = i * mm;
            canvas.drawLine(0, y, (i % 10 == 0 ? 8 : i % 5 == 0 ? 6 : 4) * mm, y, paint);
            if (i % 10 == 0) {
                // i/10 is whole centimetres. The label sits right of the longest (8 mm) tick, with
                // its baseline 4 mm below the line.
                canvas.drawText(String.valueOf(i / 10), 9 * mm, y + 4 * mm, paint);
            }
        }
        if (marker >= 0) {
            paint.setColor(Color.RED);
            canvas.drawLine(0, marker, getWidth(), marker, paint);
        }
    }
}
