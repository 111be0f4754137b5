// Stand-in for the photo picker library (not served by any registry): the image loader the picker is given.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
