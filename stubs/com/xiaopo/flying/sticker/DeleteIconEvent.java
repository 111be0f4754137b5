// Stand-in for the sticker view library (not served by any registry): the handle that removes the current sticker.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.remove(view.getCurrentSticker());
    }
}
