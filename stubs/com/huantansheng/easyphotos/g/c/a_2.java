// Stand-in for the photo picker library (not served by any registry): draws a view into a bitmap.
package com.huantansheng.easyphotos.g.c;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class a_2 {
    public static Bitmap c(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
