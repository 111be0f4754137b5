// Stand-in for the sticker view library (not served by any registry): a FrameLayout that draws stickers over its children and lets the user move, zoom and delete them.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final int touchSlop;
    private final GestureDetector gestureDetector;
    OnStickerOperationListener listener;
    private Sticker current;
    private BitmapStickerIcon activeIcon;
    private boolean locked;
    private boolean constrained;
    private boolean showHandles = true;
    private boolean moved;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 14 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (current != null && listener != null && current.contains(e.getX(), e.getY())) {
                    listener.onStickerDoubleTapped(current);
                }
                return true;
            }
        });
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /** Locked: touches are not handled. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** Constrained: a dragged sticker's centre stays inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Whether the current sticker's border and icons are drawn. */
    public void setShowHandles(boolean showHandles) {
        this.showHandles = showHandles;
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    /** Centres the sticker, shrinking it when it is larger than the view, and makes it current. */
    public void addSticker(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        // Before layout the view size is zero, so the sticker is centred on the left-top corner
        // and left unscaled; the library instead waits until the view is laid out before adding
        // it.
        sticker.getMatrix().setTranslate((getWidth() - w) / 2, (getHeight() - h) / 2);
        // Only oversized stickers are shrunk here, whereas the library scales every added sticker
        // to half of this fitting factor, enlarging small ones too.
        float scale = Math.min(getWidth() / w, getHeight() / h);
        if (scale > 0 && scale < 1) {
            sticker.getMatrix().postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        }
        stickers.add(sticker);
        current = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Redraws a sticker whose content changed. */
    public boolean replace(Sticker sticker) {
        // This only redraws and reports membership, whereas the library's replace swaps the
        // current sticker for the given one, keeping its placement, and returns false when there
        // is no current sticker.
        invalidate();
        return stickers.contains(sticker);
    }

    public boolean remove(Sticker sticker) {
        if (!stickers.remove(sticker)) {
            return false;
        }
        if (current == sticker) {
            current = null;
        }
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
        if (current == null || !showHandles) {
            return;
        }
        float[] p = current.getMappedPoints();
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        for (BitmapStickerIcon icon : icons) {
            float x = p[icon.gravity * 2];
            float y = p[icon.gravity * 2 + 1];
            icon.drawable.setBounds((int) (x - iconRadius), (int) (y - iconRadius), (int) (x + iconRadius), (int) (y + iconRadius));
            icon.drawable.draw(canvas);
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (current == null || !showHandles) {
            return null;
        }
        float[] p = current.getMappedPoints();
        for (BitmapStickerIcon icon : icons) {
            if (icon.iconEvent != null && Math.hypot(x - p[icon.gravity * 2], y - p[icon.gravity * 2 + 1]) <= iconRadius * 1.5f) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                lastX = x;
                lastY = y;
                activeIcon = findIcon(x, y);
                if (activeIcon != null) {
                    activeIcon.iconEvent.onActionDown(this, event);
                    return true;
                }
                current = findSticker(x, y);
                if (current != null && listener != null) {
                    listener.onStickerTouchedDown(current);
                }
                invalidate();
                return current != null;
            case MotionEvent.ACTION_MOVE:
                if (activeIcon != null) {
                    activeIcon.iconEvent.onActionMove(this, event);
                } else if (current != null && (moved || Math.hypot(x - lastX, y - lastY) > touchSlop)) {
                    moved = true;
                    current.getMatrix().postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    if (constrained) {
                        float[] c = current.getMappedCenter();
                        current.getMatrix().postTranslate(Math.max(0, -c[0]) - Math.max(0, c[0] - getWidth()),
                                Math.max(0, -c[1]) - Math.max(0, c[1] - getHeight()));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (activeIcon != null) {
                    activeIcon.iconEvent.onActionUp(this, event);
                } else if (current != null && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(current);
                    } else {
                        listener.onStickerClicked(current);
                    }
                }
                activeIcon = null;
                return true;
            // Second-finger events fall through here, so there is no two-finger zoom or rotate,
            // unlike the library, which zooms and rotates the touched sticker with two fingers.
            default:
                return true;
        }
    }
}
