// Stand-in for the sticker view library (not served by any registry): a sticker placed on the view by its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    /** Draws in the sticker's own coordinates, 0..getWidth() x 0..getHeight(). */
    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** View coordinates of the left-top, right-top, left-bottom and right-bottom corners. */
    public float[] getMappedPoints() {
        float[] p = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    public float[] getMappedCenter() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return p;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }
}
