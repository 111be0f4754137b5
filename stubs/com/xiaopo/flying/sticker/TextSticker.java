// Stand-in for the sticker view library (not served by any registry): a sticker showing a line of text.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int maxWidth;
    private String text = "";
    private StaticLayout layout;

    public TextSticker(Context context) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()));
        maxWidth = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        resizeText();
    }

    /** Callers re-measure with resizeText() afterwards. */
    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /** Re-measures the text: one line up to 4/5 of the screen width, wrapping beyond it. */
    public TextSticker resizeText() {
        // The sticker takes the size of its text here, whereas the library keeps a fixed box and
        // shrinks the text size until the text fits.
        int width = Math.max(1, Math.min(maxWidth, (int) Math.ceil(Layout.getDesiredWidth(text, paint))));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        layout.draw(canvas);
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }
}
