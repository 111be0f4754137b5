// Stand-in for the sticker view library (not served by any registry): what a handle does when touched.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView view, MotionEvent event);

    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
