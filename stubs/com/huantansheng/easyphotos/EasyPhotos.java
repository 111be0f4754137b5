// Stand-in for the photo picker library (not served by any registry): opens the system image picker and hands back the picked file's path, and draws a view into a bitmap.
package com.huantansheng.easyphotos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class EasyPhotos {

    /**
     * The engine and both flags are ignored: this stub opens the system picker for one image,
     * unlike EasyPhotos, which shows its own album drawn through the engine.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(activity);
    }

    public static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static class AlbumBuilder {
        private final FragmentActivity activity;
        private ActivityResultLauncher<String> launcher;

        AlbumBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * The count is ignored here, so at most one photo comes back, unlike EasyPhotos, where it
         * caps the selection.
         */
        public AlbumBuilder setCount(int count) {
            return this;
        }

        public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
            return this;
        }

        public void start(SelectCallback callback) {
            launcher = activity.getActivityResultRegistry().register("easyphotos_" + System.nanoTime(),
                    new ActivityResultContracts.GetContent(), uri -> {
                        launcher.unregister();
                        File file = uri == null ? null : copy(uri);
                        if (file == null) {
                            callback.onCancel();
                            return;
                        }
                        ArrayList<Photo> photos = new ArrayList<>();
                        photos.add(new Photo(file.getAbsolutePath()));
                        callback.onResult(photos, false);
                    });
            launcher.launch("image/*");
        }

        private File copy(Uri uri) {
            File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis());
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return file;
            } catch (IOException ex) {
                return null;
            }
        }
    }
}
