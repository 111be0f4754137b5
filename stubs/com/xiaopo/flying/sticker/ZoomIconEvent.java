// Stand-in for the sticker view library (not served by any registry): the handle that scales and rotates the current sticker around its centre.
package com.xiaopo.flying.sticker;

import android.graphics.Matrix;
import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {
    private final Matrix start = new Matrix();
    private float cx;
    private float cy;
    private float startDistance;
    private float startAngle;

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
        Sticker sticker = view.getCurrentSticker();
        if (sticker == null) {
            return;
        }
        start.set(sticker.getMatrix());
        float[] c = sticker.getMappedCenter();
        cx = c[0];
        cy = c[1];
        startDistance = distance(event);
        startAngle = angle(event);
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        Sticker sticker = view.getCurrentSticker();
        if (sticker == null || startDistance == 0) {
            return;
        }
        float scale = distance(event) / startDistance;
        Matrix matrix = sticker.getMatrix();
        matrix.set(start);
        matrix.postScale(scale, scale, cx, cy);
        matrix.postRotate(angle(event) - startAngle, cx, cy);
        view.invalidate();
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        Sticker sticker = view.getCurrentSticker();
        if (sticker != null && view.listener != null) {
            view.listener.onStickerZoomFinished(sticker);
        }
    }

    private float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX() - cx, event.getY() - cy);
    }

    private float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx));
    }
}
