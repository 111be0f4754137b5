// Stand-in for the sticker view library (not served by any registry): the handle that flips the current sticker horizontally.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        Sticker sticker = view.getCurrentSticker();
        if (sticker == null) {
            return;
        }
        sticker.getMatrix().preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        view.invalidate();
        if (view.listener != null) {
            view.listener.onStickerFlipped(sticker);
        }
    }
}
