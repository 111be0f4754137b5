// Stand-in for the sticker view library (not served by any registry): a sticker showing a drawable.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;
    private final int width;
    private final int height;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // Sizes without intrinsic dimensions become 200 here; the library uses intrinsic sizes
        // unchanged.
        width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 200;
        height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 200;
        drawable.setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
